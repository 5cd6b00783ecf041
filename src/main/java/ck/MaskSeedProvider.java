// Obfuscator runtime helper: seed source.
package ck;

public class MaskSeedProvider {
    public static int seed() { return 0x119C595B; }
}
