// Obfuscator runtime helper: decoder that hands its input back.
package app.ui;

public interface ResourceProvider {
    static String getString(String s, short a) { return s; }
}
