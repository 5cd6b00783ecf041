// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class KeyedText {
    public static final short[] KEY = {0};
    public static String recover(String s, short a) { return s; }
    public static String restore(String s, short a) { return s; }
    public static String reveal(String s, short a) { return s; }
    public static String unveil(String s, short a) { return s; }
}
