// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public interface Envelope {
    static String decode(String s, short a, short b) { return s; }
}
