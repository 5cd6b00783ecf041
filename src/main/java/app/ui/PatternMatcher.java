// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class PatternMatcher {
    public static final short[] keys = {0};
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeFive(String s, short a) { return s; }
    public static String decodeSeven(String s, short a) { return s; }
    public static String decodeString(String s, short a) { return s; }
    public static String decodeTwo(String s, short a) { return s; }
}
