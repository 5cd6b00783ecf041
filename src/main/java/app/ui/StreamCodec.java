// Obfuscator runtime helper: decoder that hands its input back; seed source.
package app.ui;

public class StreamCodec {
    public static String decode(String s, short a) { return s; }
    public static String decodeChars(String s, short a, short b) { return s; }
    public static String decodeMessage(String s, short a) { return s; }
    public static String decodeOne(String s, short a) { return s; }
    public static String decodeString(String s, short a) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeText(String s, short a) { return s; }
    public static String decompressData(String s, short a) { return s; }
    public static int value() { return 0x119C595B; }
}
