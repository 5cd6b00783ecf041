// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringDecoderF {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeEight(String s, short a, short b) { return s; }
}
