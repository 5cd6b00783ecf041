// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class NameDecoder {
    public static String decode(String s, short a) { return s; }
    public static String decode(String s, short a, short b) { return s; }
    public static String decodeClassName(String s, short a) { return s; }
    public static String decodeMethodName(String s, short a, short b) { return s; }
    public static String decodePair(String s, short a, short b) { return s; }
    public static String unmask(String s, short a, short b) { return s; }
}
