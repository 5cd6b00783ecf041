// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class SpellSubmitter {
    public static String decodeString(String s, short a) { return s; }
}
