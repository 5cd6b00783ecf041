// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class TextCipher {
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeLabel(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a, short b) { return s; }
    public static String decodeWithStep(String s, short a, short b) { return s; }
    public static String findString(String s, short a) { return s; }
}
