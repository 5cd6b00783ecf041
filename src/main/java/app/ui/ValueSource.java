// Obfuscator runtime helper: seed source.
package app.ui;

public class ValueSource {
    public static int nextValue() { return 0x119C595B; }
}
