// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class StringKeyring {
    public static String unlock(String s, short a) { return s; }
}
