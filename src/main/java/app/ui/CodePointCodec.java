// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class CodePointCodec {
    public static CodePointCodec forCodePoint(int c) { return new CodePointCodec(); }
    public int fromIndex(int c) { return cp(c); }
    public int toCodePoint(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
