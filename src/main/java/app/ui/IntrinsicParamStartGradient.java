// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class IntrinsicParamStartGradient {
    public static String transformChars(String s, short a, short b) { return s; }
}
