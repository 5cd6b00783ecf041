// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CompactIntDeserializer {
    public static String keyDerivation(String s, short a) { return s; }
}
