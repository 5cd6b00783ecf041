// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class NativeUtils {
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeWithSeed(String s, short a) { return s; }
}
