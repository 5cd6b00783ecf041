// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class StringCipher {
    public static final short[] KEY = {0}, KEY_TABLE = KEY, keys = KEY;
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeKeyed(String s, short a, short b) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String decrypt(String s, short a) { return s; }
    public static String decrypt(String s, short a, short b) { return s; }
    public static String unmask(String s, short a) { return s; }
    public static String unscramble(String s, short a) { return s; }
}
