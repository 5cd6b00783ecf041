// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class StringDecoder {
    public static final short[] KEY = {0}, KEYS = KEY, KEY_TABLE = KEY, keyTable = KEY, keys = KEY;
    public static String check(String s, short a) { return s; }
    public static String decipher(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decode(String s, short a) { return s; }
    public static String decodeAlgorithm(String s, short a) { return s; }
    public static String decodeAlt(String s, short a, short b) { return s; }
    public static String decodeAlternate(String s, short a) { return s; }
    public static String decodeAlternate(String s, short a, short b) { return s; }
    public static String decodeAt(String s, short a) { return s; }
    public static String decodeClassName(String s, short a, short b) { return s; }
    public static String decodeDual(String s, short a, short b) { return s; }
    public static String decodeFileName(String s, short a) { return s; }
    public static String decodeFirst(String s, short a, short b) { return s; }
    public static String decodeFour(String s, short a, short b) { return s; }
    public static String decodeI(String s, short a, short b) { return s; }
    public static String decodeJ(String s, short a) { return s; }
    public static String decodeKey(String s, short a, short b) { return s; }
    public static String decodeKeyed(String s, short a, short b) { return s; }
    public static String decodeLabel(String s, short a) { return s; }
    public static String decodeMasked(String s, short a) { return s; }
    public static String decodeMasked(String s, short a, short b) { return s; }
    public static String decodeMessage(String s, short a, short b) { return s; }
    public static String decodeMethodName(String s, short a) { return s; }
    public static String decodeMixed(String s, short a) { return s; }
    public static String decodeMixed(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeOffset(String s, short a) { return s; }
    public static String decodeOffset(String s, short a, short b) { return s; }
    public static String decodeOne(String s, short a) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String decodeRange(String s, short a, short b) { return s; }
    public static String decodeRef(String s, short a, short b) { return s; }
    public static String decodeSecond(String s, short a) { return s; }
    public static String decodeSecond(String s, short a, short b) { return s; }
    public static String decodeShifted(String s, short a) { return s; }
    public static String decodeShifted(String s, short a, short b) { return s; }
    public static String decodeShort(String s, short a) { return s; }
    public static String decodeShort(String s, short a, short b) { return s; }
    public static String decodeSimple(String s, short a) { return s; }
    public static String decodeSimple(String s, short a, short b) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String decodeSingleKey(String s, short a) { return s; }
    public static String decodeSpan(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeStringA(String s, short a) { return s; }
    public static String decodeStringB(String s, short a, short b) { return s; }
    public static String decodeStringC(String s, short a, short b) { return s; }
    public static String decodeSuffix(String s, short a, short b) { return s; }
    public static String decodeSummary(String s, short a) { return s; }
    public static String decodeTag(String s, short a, short b) { return s; }
    public static String decodeText(String s, short a) { return s; }
    public static String decodeText(String s, short a, short b) { return s; }
    public static String decodeTextAlt(String s, short a, short b) { return s; }
    public static String decodeThird(String s, short a, short b) { return s; }
    public static String decodeTop(String s, short a) { return s; }
    public static String decodeTwo(String s, short a, short b) { return s; }
    public static String decodeTwoKeys(String s, short a, short b) { return s; }
    public static String decodeValue(String s, short a, short b) { return s; }
    public static String decodeVariant(String s, short a, short b) { return s; }
    public static String decodeWith(String s, short a, short b) { return s; }
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithKey(String s, short a, short b) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
    public static String decodeWithOffset(String s, short a, short b) { return s; }
    public static String decodeWithShorts(String s, short a, short b) { return s; }
    public static String decodeWithStep(String s, short a, short b) { return s; }
    public static String decrypt(String s, short a) { return s; }
    public static String decryptWithKeys(String s, short a, short b) { return s; }
    public static String getString(String s, short a, short b) { return s; }
    public static String stringFrom(String s, short a) { return s; }
    public static String transformChars(String s, short a, short b) { return s; }
    public static String unmask(String s, short a) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
    public static String unscramble(String s, short a) { return s; }
    public static String unscramble(String s, short a, short b) { return s; }
    public static String untangle(String s, short a, short b) { return s; }
    public static String unwrap(String s, short a) { return s; }
}
