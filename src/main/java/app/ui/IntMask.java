// Obfuscator runtime helper: seed source.
package app.ui;

public class IntMask {
    public static int current() { return 0x119C595B; }
}
