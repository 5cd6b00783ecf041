// Obfuscator runtime helper: seed source.
package app.ui;

public class MarkerSeed {
    public static int value() { return 0x202D82E9; }
}
