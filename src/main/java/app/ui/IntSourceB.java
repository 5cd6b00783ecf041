// Obfuscator runtime helper: seed source.
package app.ui;

public class IntSourceB {
    public static int get() { return 0x119C595B; }
    public static int getSeed() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int key() { return 0x119C595B; }
    public static long longValue() { return 0xC1E5BA283D473E4BL; }
    public static int next() { return 0x3D473E4B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextIntB() { return 0x119C595B; }
    public static long nextLong() { return 0xC1E5BA283D473E4BL; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int seedValue() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
