// Obfuscator runtime helper: seed source.
package app.ui;

public class ConstantProvider {
    public static int current() { return 0x119C595B; }
    public static int getConstant() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int nextConstant() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
