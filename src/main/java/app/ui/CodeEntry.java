// Obfuscator runtime helper: codec that keeps code points.
package app.ui;

public class CodeEntry {
    public static CodeEntry of(int c) { return new CodeEntry(); }
    public int rawCode(int c) { return cp(c); }
    public int toChar(int c) { return cp(c); }
    private static int cp(int c) { return Character.isValidCodePoint(c) ? c : c & 0xFFFF; }
}
