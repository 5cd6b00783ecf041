// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StoreTypeDecoder {
    public static String decode(String s, short a) { return s; }
}
