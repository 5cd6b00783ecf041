// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class SplitDecoder {
    public static String decode(String s, short a) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
}
