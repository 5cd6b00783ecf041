// Obfuscator runtime helper: seed source.
package app.ui;

public class RuntimeSeed {
    public static int seed() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
