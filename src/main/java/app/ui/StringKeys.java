// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class StringKeys {
    public static final short[] KEY_TABLE = {0}, TABLE = KEY_TABLE;
    public static String decode(String s, short a) { return s; }
    public static String unmask(String s, short a) { return s; }
    public static String unscramble(String s, short a) { return s; }
    public static String unshift(String s, short a) { return s; }
}
