// Obfuscator runtime helper: seed source.
package app.ui;

public class KeyStep {
    public static int get() { return 0x119C595B; }
}
