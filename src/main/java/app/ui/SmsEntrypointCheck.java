// Obfuscator runtime helper: seed source.
package app.ui;

public class SmsEntrypointCheck {
    public static int getKey() { return 0x119C595B; }
}
