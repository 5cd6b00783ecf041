// Obfuscator runtime helper: seed source.
package app.ui;

public class PadSeed {
    public static int next() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
