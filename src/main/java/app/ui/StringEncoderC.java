// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringEncoderC {
    public static String decodeAlternate(String s, short a, short b) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String share(String s, short a, short b) { return s; }
}
