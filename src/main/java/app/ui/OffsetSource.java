// Obfuscator runtime helper: seed source.
package app.ui;

public class OffsetSource {
    public static int get() { return 0x3D473E4B; }
    public static int getInt() { return 0x119C595B; }
    public static int getKey() { return 0x119C595B; }
    public static int getValue() { return 0x119C595B; }
    public static int next() { return 0x119C595B; }
    public static int nextInt() { return 0x119C595B; }
    public static int nextValue() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
