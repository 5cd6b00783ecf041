// Obfuscator runtime helper: seed source.
package app.ui;

public class WrapAlgorithmKey {
    public static int value() { return 0x119C595B; }
}
