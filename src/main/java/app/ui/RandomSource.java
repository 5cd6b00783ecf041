// Obfuscator runtime helper: seed source.
package app.ui;

public class RandomSource {
    public static int get() { return 0x119C595B; }
    public static int getConstant() { return 0x119C595B; }
    public static int getKey() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int next() { return 0x202D82E9; }
    public static int nextConstant() { return 0x119C595B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextRandom() { return 0x119C595B; }
    public static int nextSeed() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int seedValue() { return 0x119C595B; }
    public static int value() { return 0x0EC31609; }
}
