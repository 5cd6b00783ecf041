// Obfuscator runtime helper: seed source.
package ck;

public class IntSeedProvider {
    public static int seed() { return 0x119C595B; }
}
