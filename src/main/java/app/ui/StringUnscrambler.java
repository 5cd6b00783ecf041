// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringUnscrambler {
    public static String lookup(String s, short a, short b) { return s; }
    public static String unscramble(String s, short a, short b) { return s; }
}
