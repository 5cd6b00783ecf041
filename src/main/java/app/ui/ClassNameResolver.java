// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ClassNameResolver {
    public static String decodeName(String s, short a, short b) { return s; }
    public static String resolve(String s, short a, short b) { return s; }
}
