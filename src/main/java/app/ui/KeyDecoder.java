// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class KeyDecoder {
    public static final short[] KEY_TABLE = {0}, table = KEY_TABLE;
    public static String decode(String s, short a) { return s; }
    public static String decodeKey(String s, short a) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
}
