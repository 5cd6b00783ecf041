// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class KeyedStrings {
    public static final short[] keyTable = {0};
    public static String decode(String s, short a) { return s; }
    public static String unscramble(String s, short a) { return s; }
}
