// Obfuscator runtime helper: seed source.
package app.ui;

public class StreamKeySeed {
    public static int value() { return 0x119C595B; }
}
