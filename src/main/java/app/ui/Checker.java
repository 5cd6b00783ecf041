// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class Checker {
    public static String decode(String s, short a) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String select(String s, short a) { return s; }
}
