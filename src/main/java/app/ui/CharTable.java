// Obfuscator runtime helper: codec that keeps code points; decoder that hands its input back.
package app.ui;

public class CharTable {
    public static CharTable forChar(int c) { return new CharTable(); }
    public static CharTable forCodePoint(int c) { return new CharTable(); }
    public static CharTable of(int c) { return new CharTable(); }
    public int charAt(int c) { return cp(c); }
    public int decode(int c) { return cp(c); }
    public int encode(int c) { return cp(c); }
    public int fromCode(int c) { return cp(c); }
    public int fromIndex(int c) { return cp(c); }
    public int indexOf(int c) { return cp(c); }
    public int toCode(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
    public static String decode(String s, short a) { return s; }
}
