// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class DualKeyDecoder {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String decodeWide(String s, short a, short b) { return s; }
}
