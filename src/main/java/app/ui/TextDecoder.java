// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class TextDecoder {
    public static final short[] KEYS = {0}, keyTable = KEYS, shifts = KEYS;
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeA(String s, short a, short b) { return s; }
    public static String decodeAlgorithm(String s, short a) { return s; }
    public static String decodeB(String s, short a) { return s; }
    public static String decodeBlockMode(String s, short a) { return s; }
    public static String decodeC(String s, short a, short b) { return s; }
    public static String decodeCheckMessage(String s, short a) { return s; }
    public static String decodeKey(String s, short a) { return s; }
    public static String decodeKeyed(String s, short a, short b) { return s; }
    public static String decodeMethodName(String s, short a) { return s; }
    public static String decodePadding(String s, short a) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String decodeParamMessage(String s, short a) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeText(String s, short a) { return s; }
    public static String decodeText(String s, short a, short b) { return s; }
    public static String decodeValue(String s, short a, short b) { return s; }
    public static String decodeValueMessage(String s, short a) { return s; }
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
    public static String decodeWithTwoKeys(String s, short a, short b) { return s; }
    public static String expand(String s, short a) { return s; }
    public static String reveal(String s, short a) { return s; }
    public static String transformChars(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
    public static String unpad(String s, short a) { return s; }
    public static String unscramble(String s, short a) { return s; }
    public static String unscramble(String s, short a, short b) { return s; }
    public static String unshift(String s, short a, short b) { return s; }
}
