// Obfuscator runtime helper: seed source.
package app.ui;

public class ShiftSource {
    public static int get() { return 0x119C595B; }
    public static int getInt() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
