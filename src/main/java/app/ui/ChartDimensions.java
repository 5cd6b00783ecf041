// Obfuscator runtime helper: seed source.
package app.ui;

public class ChartDimensions {
    public static int getKey() { return 0x119C595B; }
}
