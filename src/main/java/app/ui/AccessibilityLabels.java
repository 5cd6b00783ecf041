// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class AccessibilityLabels {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeText(String s, short a) { return s; }
}
