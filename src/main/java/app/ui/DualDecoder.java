// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class DualDecoder {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeTwo(String s, short a, short b) { return s; }
}
