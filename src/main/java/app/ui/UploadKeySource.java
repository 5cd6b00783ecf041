// Obfuscator runtime helper: seed source.
package app.ui;

public class UploadKeySource {
    public static int value() { return 0x119C595B; }
}
