// Obfuscator runtime helper: code-point cursor; decoder that hands its input back.
package app.ui;

public class CharStream {
    private final String s;
    private int i;
    public CharStream(String s) { this.s = s; }
    public boolean hasNext() { return i < s.length(); }
    public int next() { int c = s.codePointAt(i); i += Character.charCount(c); return c; }
    public static String decode(String s, short a) { return s; }
    public static String decodeOffset(String s, short a, short b) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
}
