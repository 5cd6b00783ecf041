// Obfuscator runtime helper: seed source.
package ixsalor;

public class KeyRoll {
    public static int next() { return 0x119C595B; }
}
