// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class LifecycleOptimizer {
    public static String decodeKey(String s, short a) { return s; }
}
