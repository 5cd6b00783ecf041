// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class MaskedStringDecoder {
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
}
