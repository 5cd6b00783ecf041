// Obfuscator runtime helper: seed source.
package app.ui;

public class ConstantSource {
    public static int current() { return 0x119C595B; }
    public static int get() { return 0x119C595B; }
    public static int getConstant() { return 0x119C595B; }
    public static int getInt() { return 0x119C595B; }
    public static int getMask() { return 0x119C595B; }
    public static int getSeed() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int key() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int nextConstant() { return 0x119C595B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextVal() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
