// Obfuscator runtime helper: seed source.
package app.ui;

public class IntSourceF {
    public static int get() { return 0x377A66EE; }
    public static int getConstant() { return 0x119C595B; }
    public static int getSeed() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int nextValueF() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int seedValue() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
