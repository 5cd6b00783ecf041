// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringDecoderB {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeTwelve(String s, short a, short b) { return s; }
}
