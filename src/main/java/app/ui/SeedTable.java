// Obfuscator runtime helper: key table; seed source.
package app.ui;

public class SeedTable {
    public static final short[] values = {0};
    public static int nextValue() { return 0x119C595B; }
}
