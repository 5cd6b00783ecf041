// Obfuscator runtime helper: seed source.
package ck;

public class SizeKey {
    public static int value() { return 0x0EC31609; }
}
