// Obfuscator runtime helper: seed source.
package app.ui;

public class BufferSeed {
    public static int value() { return 0x0D26A266; }
}
