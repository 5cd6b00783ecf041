// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringRotor {
    public static String unrotate(String s, short a) { return s; }
}
