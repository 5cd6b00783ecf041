// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class KeyedTextDecoder {
    public static final short[] KEY_TABLE = {0};
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a) { return s; }
    public static String decodeText(String s, short a) { return s; }
}
