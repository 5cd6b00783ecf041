// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringDecoderD {
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeNine(String s, short a, short b) { return s; }
    public static String decodeText(String s, short a, short b) { return s; }
    public static String decodeThirteen(String s, short a) { return s; }
    public static String decodeWithSeed(String s, short a) { return s; }
}
