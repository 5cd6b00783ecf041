// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class MaskDecoder {
    public static final short[] masks = {0};
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
}
