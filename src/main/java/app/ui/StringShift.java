// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringShift {
    public static String unshift(String s, short a, short b) { return s; }
}
