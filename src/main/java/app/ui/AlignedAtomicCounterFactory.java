// Obfuscator runtime helper: seed source.
package app.ui;

public class AlignedAtomicCounterFactory {
    public static int nextValue() { return 0x119C595B; }
}
