// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public class DayNightUiTokens {
    public static String decodeWithModulus(String s, short a, short b) { return s; }
}
