// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class KeyedCipher {
    public static final short[] KEY = {0};
    public static String decodeClassName(String s, short a) { return s; }
    public static String decodeLabel(String s, short a) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeValue(String s, short a) { return s; }
}
