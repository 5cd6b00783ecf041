// Obfuscator runtime helper: seed source.
package app.ui;

public class ConstantsHelper {
    public static int getInt() { return 0x119C595B; }
}
