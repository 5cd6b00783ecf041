// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class PairedText {
    public static String unpair(String s, short a, short b) { return s; }
}
