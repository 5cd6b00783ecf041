// Obfuscator runtime helper: seed source.
package app.ui;

public class ConstantProviderB {
    public static int get() { return 0x119C595B; }
    public static int getConstant() { return 0x119C595B; }
    public static int getSeed() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int nextConstant() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int value() { return 0x202D82E9; }
}
