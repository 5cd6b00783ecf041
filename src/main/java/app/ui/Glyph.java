// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class Glyph {
    public static Glyph forCodePoint(int c) { return new Glyph(); }
    public int fromValue(int c) { return cp(c); }
    public int toValue(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
