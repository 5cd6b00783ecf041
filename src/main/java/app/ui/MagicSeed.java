// Obfuscator runtime helper: seed source.
package app.ui;

public class MagicSeed {
    public static int next() { return 0x1E7D9A45; }
}
