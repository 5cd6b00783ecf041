// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class GlucoseDisplay {
    public static String createHandler(String s, short a) { return s; }
    public static String resolve(String s, short a, short b) { return s; }
}
