// Obfuscator runtime helper: key table; decoder that hands its input back.
package ck;

public class Deobfuscator {
    public static final short[] keys = {0};
    public static String decodeClassName(String s, short a) { return s; }
    public static String decodeMessage(String s, short a) { return s; }
    public static String getEncodedString(String s, short a) { return s; }
}
