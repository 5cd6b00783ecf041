// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class DataProcessor {
    public static String getDataSegment(String s, short a, short b) { return s; }
}
