// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class RangeCodec {
    public static String checkRange(String s, short a, short b) { return s; }
    public static String decodeComparable(String s, short a) { return s; }
    public static String isSupported(String s, short a, short b) { return s; }
}
