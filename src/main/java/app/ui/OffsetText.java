// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class OffsetText {
    public static String unoffset(String s, short a) { return s; }
}
