// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class FallbackKeyDecoder {
    public static String decodeKeyWithFallback(String s, short a, short b) { return s; }
}
