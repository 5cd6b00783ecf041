// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class GrowthSettings {
    public static GrowthSettings of(int c) { return new GrowthSettings(); }
    public int decode(int c) { return cp(c); }
    public int encode(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
