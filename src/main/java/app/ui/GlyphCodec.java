// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class GlyphCodec {
    public static GlyphCodec forChar(int c) { return new GlyphCodec(); }
    public static GlyphCodec forCode(int c) { return new GlyphCodec(); }
    public static GlyphCodec forCodePoint(int c) { return new GlyphCodec(); }
    public static GlyphCodec of(int c) { return new GlyphCodec(); }
    public int charOf(int c) { return cp(c); }
    public int codeOf(int c) { return cp(c); }
    public int decode(int c) { return cp(c); }
    public int encode(int c) { return cp(c); }
    public int fromCode(int c) { return cp(c); }
    public int fromIndex(int c) { return cp(c); }
    public int fromOrdinal(int c) { return cp(c); }
    public int fromValue(int c) { return cp(c); }
    public int toCode(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    public int toOrdinal(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
