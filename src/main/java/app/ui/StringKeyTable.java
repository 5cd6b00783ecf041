// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class StringKeyTable {
    public static final short[] keys = {0};
    public static String decodeMemberName(String s, short a) { return s; }
    public static String decodeMessage(String s, short a) { return s; }
}
