// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class DecodeTable {
    public static final short[] MASK = {0};
    public static String decode(String s, short a) { return s; }
}
