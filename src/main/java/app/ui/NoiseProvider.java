// Obfuscator runtime helper: seed source.
package app.ui;

public class NoiseProvider {
    public static int value() { return 0x119C595B; }
}
