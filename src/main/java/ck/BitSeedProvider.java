// Obfuscator runtime helper: seed source.
package ck;

public class BitSeedProvider {
    public static int seed() { return 0x377A66EE; }
}
