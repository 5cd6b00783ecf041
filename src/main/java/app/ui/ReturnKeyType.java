// Obfuscator runtime helper: seed source.
package app.ui;

public class ReturnKeyType {
    public static int key() { return 0x119C595B; }
}
