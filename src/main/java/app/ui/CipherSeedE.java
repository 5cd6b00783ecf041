// Obfuscator runtime helper: seed source.
package app.ui;

public class CipherSeedE {
    public static int nextSeed() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int seedValue() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
