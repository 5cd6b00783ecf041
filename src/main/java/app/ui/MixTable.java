// Obfuscator runtime helper: seed source.
package app.ui;

public class MixTable {
    public static int nextValue() { return 0x119C595B; }
}
