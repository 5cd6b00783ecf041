// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class CharMapper {
    public static CharMapper forChar(int c) { return new CharMapper(); }
    public static CharMapper forCode(int c) { return new CharMapper(); }
    public static CharMapper forCodePoint(int c) { return new CharMapper(); }
    public static CharMapper of(int c) { return new CharMapper(); }
    public int decode(int c) { return cp(c); }
    public int encode(int c) { return cp(c); }
    public int fromCode(int c) { return cp(c); }
    public int fromIndex(int c) { return cp(c); }
    public int fromInt(int c) { return cp(c); }
    public int fromOffset(int c) { return cp(c); }
    public int fromValue(int c) { return cp(c); }
    public int toCode(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    public int toInt(int c) { return cp(c); }
    public int toOffset(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
