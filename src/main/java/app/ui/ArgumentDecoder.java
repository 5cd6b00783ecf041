// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ArgumentDecoder {
    public static String decode(String s, short a) { return s; }
}
