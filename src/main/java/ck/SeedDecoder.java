// Obfuscator runtime helper: decoder that hands its input back.
package ck;

public class SeedDecoder {
    public static String decode(String s, short a, short b) { return s; }
}
