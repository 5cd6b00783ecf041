// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class Localizer {
    public static String deobfuscate(String s, short a, short b) { return s; }
}
