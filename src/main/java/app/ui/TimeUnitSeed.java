// Obfuscator runtime helper: seed source.
package app.ui;

public class TimeUnitSeed {
    public static int seedValue() { return 0x119C595B; }
}
