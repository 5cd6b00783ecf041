// Obfuscator runtime helper: seed source.
package app.ui;

public class SeedSource2 {
    public static int next() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
}
