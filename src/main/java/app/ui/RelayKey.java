// Obfuscator runtime helper: seed source.
package app.ui;

public class RelayKey {
    public static int get() { return 0x119C595B; }
}
