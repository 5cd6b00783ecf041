// Obfuscator runtime helper: code-point cursor.
package app.ui;

public class CharCursor {
    private final String s;
    private int i;
    public CharCursor(String s) { this.s = s; }
    public boolean hasMore() { return i < s.length(); }
    public int decodeStage() { int c = s.codePointAt(i); i += Character.charCount(c); return c; }
    public boolean hasNext() { return hasMore(); }
    public int next() { return decodeStage(); }
    public int nextChar() { return decodeStage(); }
    public int nextCode() { return decodeStage(); }
    public int nextCodePoint() { return decodeStage(); }
}
