// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CheckCodec {
    public static String decodeCheck(String s, short a) { return s; }
}
