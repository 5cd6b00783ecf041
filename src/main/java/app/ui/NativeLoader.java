// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class NativeLoader {
    public static String buildMethodName(String s, short a) { return s; }
    public static String check(String s, short a) { return s; }
    public static String compose(String s, short a) { return s; }
    public static String decode(String s, short a) { return s; }
    public static String decodeFlag(String s, short a) { return s; }
    public static String decodeKey(String s, short a) { return s; }
    public static String decodeLabel(String s, short a) { return s; }
    public static String decodeMessage(String s, short a) { return s; }
    public static String decodeName(String s, short a) { return s; }
    public static String decodeNamed(String s, short a) { return s; }
    public static String decodeOne(String s, short a) { return s; }
    public static String decodeShort(String s, short a) { return s; }
    public static String decodeString(String s, short a) { return s; }
    public static String decodeText(String s, short a) { return s; }
    public static String decodeText(String s, short a, short b) { return s; }
    public static String decodeValue(String s, short a) { return s; }
    public static String describe(String s, short a) { return s; }
    public static String expandResource(String s, short a) { return s; }
    public static String label(String s, short a) { return s; }
    public static String loadString(String s, short a) { return s; }
    public static String lookup(String s, short a) { return s; }
}
