// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringDecoderC {
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeAlt(String s, short a, short b) { return s; }
    public static String decodeBeta(String s, short a) { return s; }
    public static String decodeDelta(String s, short a, short b) { return s; }
    public static String decodeGamma(String s, short a, short b) { return s; }
    public static String decodeKeyed(String s, short a, short b) { return s; }
    public static String decodeShort(String s, short a) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
}
