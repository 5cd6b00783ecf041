// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class NdkJniUtils {
    public static String decodeA(String s, short a, short b) { return s; }
}
