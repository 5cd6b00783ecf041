// Obfuscator runtime helper: seed source.
package app.ui;

public class SecondaryKeySeed {
    public static int seed() { return 0x119C595B; }
}
