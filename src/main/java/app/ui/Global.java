// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class Global {
    public static String encode(String s, short a) { return s; }
}
