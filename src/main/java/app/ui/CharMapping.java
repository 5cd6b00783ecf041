// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class CharMapping {
    public static CharMapping of(int c) { return new CharMapping(); }
    public int fromIndex(int c) { return cp(c); }
    public int toIndex(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
