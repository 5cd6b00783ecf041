// Obfuscator runtime helper: seed source.
package app.ui;

public class ConstantProviderC {
    public static int nextConstant() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
