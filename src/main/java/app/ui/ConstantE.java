// Obfuscator runtime helper: seed source.
package app.ui;

public class ConstantE {
    public static int current() { return 0x119C595B; }
}
