// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CharTransformer {
    public static String transformChars(String s, short a, short b) { return s; }
    public static String transformText(String s, short a, short b) { return s; }
}
