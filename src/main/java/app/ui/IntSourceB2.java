// Obfuscator runtime helper: seed source.
package app.ui;

public class IntSourceB2 {
    public static int current() { return 0x119C595B; }
    public static int get() { return 0x119C595B; }
    public static int getConstant() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int key() { return 0x119C595B; }
    public static int next() { return 0x564AAFBA; }
    public static int nextAlt() { return 0x119C595B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int nextValueB() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
