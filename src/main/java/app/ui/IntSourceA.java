// Obfuscator runtime helper: seed source.
package app.ui;

public class IntSourceA {
    public static int nextInt() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
