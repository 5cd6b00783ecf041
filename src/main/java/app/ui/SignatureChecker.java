// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class SignatureChecker {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeCompact(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeWith(String s, short a, short b) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }

    public static int mixWords(int a, int b, int c) { return (a & b) ^ (a & c) ^ (b & c); }
}
