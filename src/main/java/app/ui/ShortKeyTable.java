// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class ShortKeyTable {
    public static final short[] KEYS = {0};
    public static String decode(String s, short a) { return s; }
}
