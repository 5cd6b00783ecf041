// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ScrollType {
    public static String wrap(String s, short a, short b) { return s; }
}
