// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class TableDecoder {
    public static final short[] KEY_TABLE = {0}, TABLE = KEY_TABLE, keys = KEY_TABLE;
    public static String decode(String s, short a) { return s; }
    public static String decodeField(String s, short a) { return s; }
    public static String decodeLabel(String s, short a) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithSeed(String s, short a) { return s; }
}
