// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class ContinuousDataCalculator {
    public static String deserializeString(String s, short a) { return s; }
}
