// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class MixedText {
    public static String unmix(String s, short a, short b) { return s; }
}
