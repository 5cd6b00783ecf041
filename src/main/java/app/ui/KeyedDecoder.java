// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class KeyedDecoder {
    public static final short[] keys = {0};
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeMessage(String s, short a) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeText(String s, short a) { return s; }
}
