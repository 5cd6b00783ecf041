// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class WrapCodec {
    public static String checkRangeWrap(String s, short a, short b) { return s; }
}
