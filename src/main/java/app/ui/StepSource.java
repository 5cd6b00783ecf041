// Obfuscator runtime helper: seed source.
package app.ui;

public class StepSource {
    public static int nextValue() { return 0x119C595B; }
    public static int value() { return 0x119C595B; }
}
