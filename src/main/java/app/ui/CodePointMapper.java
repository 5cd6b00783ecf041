// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class CodePointMapper {
    public static CodePointMapper forCodePoint(int c) { return new CodePointMapper(); }
    public static CodePointMapper of(int c) { return new CodePointMapper(); }
    public int fromOffset(int c) { return cp(c); }
    public int fromValue(int c) { return cp(c); }
    public int toOffset(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
