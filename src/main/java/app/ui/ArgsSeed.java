// Obfuscator runtime helper: seed source.
package app.ui;

public class ArgsSeed {
    public static int value() { return 0x377A66EE; }
}
