// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class StringFog {
    public static final short[] KEY = {0};
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decrypt(String s, short a) { return s; }
    public static String reveal(String s, short a) { return s; }
    public static String unmask(String s, short a) { return s; }
}
