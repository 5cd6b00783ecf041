// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class TransformRegistry {
    public static String run(String s, short a) { return s; }
}
