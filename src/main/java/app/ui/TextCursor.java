// Obfuscator runtime helper: code-point cursor.
package app.ui;

public class TextCursor {
    private final String s;
    private int i;
    public TextCursor(String s) { this.s = s; }
    public boolean hasNext() { return i < s.length(); }
    public int nextCodePoint() { int c = s.codePointAt(i); i += Character.charCount(c); return c; }
}
