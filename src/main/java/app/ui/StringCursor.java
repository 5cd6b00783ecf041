// Obfuscator runtime helper: code-point cursor.
package app.ui;

public class StringCursor {
    private final String s;
    private int i;
    public StringCursor(String s) { this.s = s; }
    public boolean hasNext() { return i < s.length(); }
    public int next() { int c = s.codePointAt(i); i += Character.charCount(c); return c; }
}
