// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CipherPool {
    public static String decrypt(String s, short a, short b) { return s; }
}
