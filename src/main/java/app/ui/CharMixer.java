// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CharMixer {
    public static String mix(String s, short a) { return s; }
    public static String mix(String s, short a, short b) { return s; }
}
