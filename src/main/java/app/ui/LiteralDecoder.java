// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class LiteralDecoder {
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
}
