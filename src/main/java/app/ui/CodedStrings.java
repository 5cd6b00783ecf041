// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CodedStrings {
    public static String decodeWithKey(String s, short a) { return s; }
    public static String decodeWithKeys(String s, short a, short b) { return s; }
}
