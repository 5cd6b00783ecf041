// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CodeTable {
    public static String lookupInt(String s, short a) { return s; }
}
