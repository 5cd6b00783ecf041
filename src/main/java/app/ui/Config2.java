// Obfuscator runtime helper: seed source.
package app.ui;

public class Config2 {
    public static int dispatchKey() { return 0x119C595B; }
    public static int get() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int seed() { return 0x119C595B; }
    public static int switchKey() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
