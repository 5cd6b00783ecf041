// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class FormatStringResolver {
    public static String decodeSix(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
}
