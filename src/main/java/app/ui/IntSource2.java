// Obfuscator runtime helper: seed source.
package app.ui;

public class IntSource2 {
    public static int nextInt() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
}
