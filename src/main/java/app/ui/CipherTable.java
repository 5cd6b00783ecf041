// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CipherTable {
    public static String decodeRolled(String s, short a) { return s; }
    public static String decodeShifted(String s, short a) { return s; }
}
