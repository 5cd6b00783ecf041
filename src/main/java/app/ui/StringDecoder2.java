// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringDecoder2 {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeC(String s, short a) { return s; }
    public static String decodeThree(String s, short a, short b) { return s; }
    public static String transformChars(String s, short a) { return s; }
    public static String transformChars(String s, short a, short b) { return s; }
    public static String transformWithKeys(String s, short a, short b) { return s; }
}
