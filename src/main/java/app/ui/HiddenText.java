// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class HiddenText {
    public static String reveal(String s, short a) { return s; }
    public static String revealWithKeys(String s, short a, short b) { return s; }
}
