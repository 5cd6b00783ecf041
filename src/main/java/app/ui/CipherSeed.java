// Obfuscator runtime helper: seed source.
package app.ui;

public class CipherSeed {
    public static int value() { return 0x0EC31609; }
}
