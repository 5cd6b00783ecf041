// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ProgressBarHelper {
    public static String decodeValue(String s, short a) { return s; }
}
