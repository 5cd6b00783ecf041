// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ReflectiveSingletons {
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeB(String s, short a, short b) { return s; }
    public static String decodeClass(String s, short a) { return s; }
    public static String decodeClassName(String s, short a, short b) { return s; }
    public static String decodeField(String s, short a, short b) { return s; }
    public static String decodeKeyed(String s, short a, short b) { return s; }
    public static String decodeMessage(String s, short a, short b) { return s; }
    public static String decodeMethod(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeName(String s, short a, short b) { return s; }
    public static String decodeOne(String s, short a) { return s; }
    public static String decodeOneKey(String s, short a) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String decodeParts(String s, short a, short b) { return s; }
    public static String decodePrefix(String s, short a) { return s; }
    public static String decodeRange(String s, short a, short b) { return s; }
    public static String decodeShifted(String s, short a, short b) { return s; }
    public static String decodeSingle(String s, short a) { return s; }
    public static String decodeSingleKey(String s, short a) { return s; }
    public static String decodeStr(String s, short a) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeTail(String s, short a) { return s; }
    public static String decodeText(String s, short a, short b) { return s; }
    public static String decodeTextPair(String s, short a, short b) { return s; }
    public static String decodeTwo(String s, short a, short b) { return s; }
    public static String decodeTwoKeys(String s, short a, short b) { return s; }
    public static String decodeValue(String s, short a, short b) { return s; }
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
    public static String decodeWrapped(String s, short a) { return s; }
    public static String fetch(String s, short a) { return s; }
    public static String find(String s, short a) { return s; }
    public static String format(String s, short a, short b) { return s; }
    public static String join(String s, short a) { return s; }
    public static String joinWith(String s, short a, short b) { return s; }
    public static String lookup(String s, short a) { return s; }
    public static String lookupName(String s, short a, short b) { return s; }
    public static String mix(String s, short a, short b) { return s; }
    public static String pad(String s, short a) { return s; }
    public static String readText(String s, short a, short b) { return s; }
    public static String resolve(String s, short a) { return s; }
    public static String transform(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
    public static String unscrambleOne(String s, short a) { return s; }
    public static String unscrambleTwo(String s, short a, short b) { return s; }
}
