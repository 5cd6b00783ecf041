// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CacheWriter {
    public static String decodeString(String s, short a, short b) { return s; }
}
