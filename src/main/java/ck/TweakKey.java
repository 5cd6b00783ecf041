// Obfuscator runtime helper: seed source.
package ck;

public class TweakKey {
    public static int value() { return 0x119C595B; }
}
