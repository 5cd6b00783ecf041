// Obfuscator runtime helper: seed source.
package app.ui;

public class IntSequence {
    public static int nextValue() { return 0x377A66EE; }
}
