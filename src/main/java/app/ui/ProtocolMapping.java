// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ProtocolMapping {
    public static String decodePair(String s, short a, short b) { return s; }
    public static String next(String s, short a) { return s; }
}
