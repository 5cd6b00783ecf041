// Obfuscator runtime helper: seed source.
package app.ui;

public class SdkSeed {
    public static int value() { return 0x3D473E4B; }
}
