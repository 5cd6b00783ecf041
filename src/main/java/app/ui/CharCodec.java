// Obfuscator runtime helper: codec that keeps code points; decoder that hands its input back.
package app.ui;

public class CharCodec {
    public static CharCodec forChar(int c) { return new CharCodec(); }
    public static CharCodec forCode(int c) { return new CharCodec(); }
    public static CharCodec forCodePoint(int c) { return new CharCodec(); }
    public static CharCodec of(int c) { return new CharCodec(); }
    public int charFor(int c) { return cp(c); }
    public int charOf(int c) { return cp(c); }
    public int codeOf(int c) { return cp(c); }
    public int decode(int c) { return cp(c); }
    public int encode(int c) { return cp(c); }
    public int fromCode(int c) { return cp(c); }
    public int fromIndex(int c) { return cp(c); }
    public int fromInt(int c) { return cp(c); }
    public int fromValue(int c) { return cp(c); }
    public int offset(int c) { return cp(c); }
    public int toChar(int c) { return cp(c); }
    public int toCode(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    public int toInt(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
    public static String decode(String s, short a) { return s; }
}
