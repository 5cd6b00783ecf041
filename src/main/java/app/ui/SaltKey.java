// Obfuscator runtime helper: seed source.
package app.ui;

public class SaltKey {
    public static int get() { return 0x119C595B; }
    public static int value() { return 0x564AAFBA; }
}
