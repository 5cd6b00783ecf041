// Obfuscator runtime helper: seed source.
package app.ui;

public class BaseReading {
    public static int nextInt() { return 0x119C595B; }
}
