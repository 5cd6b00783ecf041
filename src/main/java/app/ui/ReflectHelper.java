// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ReflectHelper {
    public static String build(String s, short a, short b) { return s; }
    public static String buildText(String s, short a, short b) { return s; }
    public static String codeEpsilon(String s, short a, short b) { return s; }
    public static String combine(String s, short a, short b) { return s; }
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeA(String s, short a, short b) { return s; }
    public static String decodeFlag(String s, short a, short b) { return s; }
    public static String decodeMasked(String s, short a, short b) { return s; }
    public static String decodeMessage(String s, short a, short b) { return s; }
    public static String decodeName(String s, short a, short b) { return s; }
    public static String decodeReflect(String s, short a, short b) { return s; }
    public static String decodeString(String s, short a, short b) { return s; }
    public static String decodeText(String s, short a, short b) { return s; }
    public static String decodeTwo(String s, short a, short b) { return s; }
    public static String decodeValue(String s, short a, short b) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
    public static String expandResource(String s, short a, short b) { return s; }
    public static String lookup(String s, short a, short b) { return s; }
    public static String resolveTag(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }

    public static int mixBits(int e, int f, int g) { return (e & f) ^ (~e & g); }
}
