// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class ScrambledText {
    public static final short[] keyTable = {0};
    public static String decode(String s, short a) { return s; }
    public static String open(String s, short a) { return s; }
    public static String openPair(String s, short a, short b) { return s; }
    public static String unmask(String s, short a) { return s; }
    public static String unmix(String s, short a) { return s; }
    public static String unshift(String s, short a) { return s; }
    public static String unswap(String s, short a) { return s; }
}
