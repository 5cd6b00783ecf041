// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class CallSiteFactory {
    public static String invoke(String s, short a, short b) { return s; }
}
