// Obfuscator runtime helper: decoder that hands its input back; seed source.
package app.ui;

public class IntSource {
    public static String decode(String s, short a, short b) { return s; }
    public static int current() { return 0x119C595B; }
    public static int get() { return 0x119C595B; }
    public static int getConstant() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int key() { return 0x119C595B; }
    public static int next() { return 0x0EC31609; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextSeed() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int seedValue() { return 0x119C595B; }
    public static int value() { return 0x0EC31609; }
}
