// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CharRotator {
    public static String rotate(String s, short a) { return s; }
}
