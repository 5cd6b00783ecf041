// Obfuscator runtime helper: seed source.
package app.ui;

public class ArchivedEntry {
    public static int next() { return 0x119C595B; }
}
