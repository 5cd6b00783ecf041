// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringCodec {
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeOffset(String s, short a, short b) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String decodeShifted(String s, short a, short b) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
}
