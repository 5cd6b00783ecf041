// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class StringTable {
    public static final short[] KEYS = {0}, SHIFTS = KEYS, TABLE = KEYS, keyTable = KEYS;
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeAlternate(String s, short a) { return s; }
    public static String decodeKeyed(String s, short a) { return s; }
    public static String decodeOffset(String s, short a) { return s; }
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithMask(String s, short a) { return s; }
    public static String decodeWithShift(String s, short a) { return s; }
    public static String decodeWithXor(String s, short a) { return s; }
}
