// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringTransformer {
    public static String transformValue(String s, short a, short b) { return s; }
}
