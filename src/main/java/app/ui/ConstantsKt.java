// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ConstantsKt {
    public static String decodeName(String s, short a, short b) { return s; }
}
