// Obfuscator runtime helper: seed source.
package app.ui;

public class ShiftSeed {
    public static int get() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
