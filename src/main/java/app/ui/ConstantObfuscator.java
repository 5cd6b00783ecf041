// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ConstantObfuscator {
    public static String obfuscateFactory(String s, short a) { return s; }
}
