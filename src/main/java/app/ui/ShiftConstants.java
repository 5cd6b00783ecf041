// Obfuscator runtime helper: seed source.
package app.ui;

public class ShiftConstants {
    public static int value() { return 0x1E7D9A45; }
}
