// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StatusDecoder {
    public static String decodeName(String s, short a) { return s; }
}
