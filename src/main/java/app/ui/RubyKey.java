// Obfuscator runtime helper: seed source.
package app.ui;

public class RubyKey {
    public static int seed() { return 0x119C595B; }
}
