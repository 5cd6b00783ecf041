// Obfuscator runtime helper: seed source.
package app.ui;

public class AlertSound2Source {
    public static int nextInt() { return 0x119C595B; }
}
