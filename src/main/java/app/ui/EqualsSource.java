// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class EqualsSource {
    public static EqualsSource withMask(int c) { return new EqualsSource(); }
    public int lookup(int c) { return cp(c); }
    public int toChar(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
