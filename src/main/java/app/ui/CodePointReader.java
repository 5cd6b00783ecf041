// Obfuscator runtime helper: code-point cursor.
package app.ui;

public class CodePointReader {
    private final String s;
    private int i;
    public CodePointReader(String s) { this.s = s; }
    public boolean hasMore() { return i < s.length(); }
    public int next() { int c = s.codePointAt(i); i += Character.charCount(c); return c; }
    public boolean hasNext() { return hasMore(); }
    public int nextCode() { return next(); }
    public int nextCodePoint() { return next(); }
}
