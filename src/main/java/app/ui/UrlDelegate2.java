// Obfuscator runtime helper: code-point cursor.
package app.ui;

public class UrlDelegate2 {
    private final String s;
    private int i;
    public UrlDelegate2(String s) { this.s = s; }
    public boolean hasMoreCodePoints() { return i < s.length(); }
    public int nextCodePoint() { int c = s.codePointAt(i); i += Character.charCount(c); return c; }
}
