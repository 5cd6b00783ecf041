// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class GlyphMapper {
    public static GlyphMapper forChar(int c) { return new GlyphMapper(); }
    public static GlyphMapper of(int c) { return new GlyphMapper(); }
    public int fromCode(int c) { return cp(c); }
    public int fromIndex(int c) { return cp(c); }
    public int toCode(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
