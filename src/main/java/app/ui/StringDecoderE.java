// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringDecoderE {
    public static String decode(String s, short a) { return s; }
    public static String decodeEleven(String s, short a) { return s; }
}
