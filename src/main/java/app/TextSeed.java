// Obfuscator runtime helper: seed source.
package app;

public class TextSeed {
    public static int get() { return 0x119C595B; }
}
