// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class GlucoseDisplay {
    public static String createHandler(String s, short a) { return s; }
    public static String resolve(String s, short a, short b) { return s; }

    // Build flag: whether web page addresses carry the language, country and version (not in this build).
    public static boolean isTrendArrowsEnabled() { return false; }
}
