// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class GammaCodec {
    public static String codeGamma(String s, short a, short b) { return s; }
}
