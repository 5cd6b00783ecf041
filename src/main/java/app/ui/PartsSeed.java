// Obfuscator runtime helper: seed source.
package app.ui;

public class PartsSeed {
    public static int value() { return 0x564AAFBA; }
}
