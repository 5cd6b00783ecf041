// Obfuscator runtime helper: seed source.
package app.ui;

public class MultiColorButton {
    public static int keyValue() { return 0x119C595B; }
}
