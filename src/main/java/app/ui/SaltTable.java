// Obfuscator runtime helper: seed source.
package app.ui;

public class SaltTable {
    public static int nextValue() { return 0x119C595B; }
}
