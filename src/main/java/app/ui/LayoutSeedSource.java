// Obfuscator runtime helper: seed source.
package app.ui;

public class LayoutSeedSource {
    public static int seed() { return 0x119C595B; }
}
