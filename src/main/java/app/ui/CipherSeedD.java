// Obfuscator runtime helper: seed source.
package app.ui;

public class CipherSeedD {
    public static int nextSeed() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
