// Obfuscator runtime helper: seed source.
package app.ui;

public class SipKey2 {
    public static int value() { return 0x119C595B; }
}
