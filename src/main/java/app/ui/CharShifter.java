// Obfuscator runtime helper: codec that keeps code points; decoder that hands its input back.
package app.ui;

public class CharShifter {
    public static CharShifter forCodePoint(int c) { return new CharShifter(); }
    public static CharShifter of(int c) { return new CharShifter(); }
    public int fromValue(int c) { return cp(c); }
    public int toCodePoint(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String shift(String s, short a) { return s; }
    public static String shift(String s, short a, short b) { return s; }
}
