// Obfuscator runtime helper: key table; decoder that hands its input back; seed source.
package app.ui;

public class StringKey {
    public static final short[] table = {0};
    public static String decode(String s, short a) { return s; }
    public static int getKey() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
