// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringScrambler {
    public static String unscramble(String s, short a, short b) { return s; }
}
