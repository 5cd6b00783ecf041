// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class DecodeCrypt {
    public static String decodeCrypt(String s, short a, short b) { return s; }
}
