// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class SupportCodec {
    public static String checkSupported(String s, short a, short b) { return s; }
}
