// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ObfuscationUtil {
    public static String compressData(String s, short a) { return s; }
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeB(String s, short a) { return s; }
    public static String decodeConfig(String s, short a) { return s; }
    public static String decodeG(String s, short a) { return s; }
    public static String decodeKeyed(String s, short a, short b) { return s; }
    public static String decodeLabel(String s, short a) { return s; }
    public static String decodeMessage(String s, short a) { return s; }
    public static String decodeMixed(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeName(String s, short a, short b) { return s; }
    public static String decodeOne(String s, short a) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String decodeSafe(String s, short a) { return s; }
    public static String decodeShort(String s, short a) { return s; }
    public static String decodeSimple(String s, short a) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String decodeString(String s, short a) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeStringB(String s, short a, short b) { return s; }
    public static String decodeText(String s, short a) { return s; }
    public static String decodeText(String s, short a, short b) { return s; }
    public static String decodeTextAt(String s, short a) { return s; }
    public static String decodeValue(String s, short a) { return s; }
    public static String decodeWide(String s, short a, short b) { return s; }
    public static String decodeWith(String s, short a, short b) { return s; }
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithStep(String s, short a, short b) { return s; }
    public static String decompressData(String s, short a, short b) { return s; }
    public static String decrypt(String s, short a, short b) { return s; }
    public static String scramble(String s, short a) { return s; }
    public static String separator(String s, short a) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
    public static String unscramble(String s, short a) { return s; }
}
