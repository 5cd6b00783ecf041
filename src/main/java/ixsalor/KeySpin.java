// Obfuscator runtime helper: seed source.
package ixsalor;

public class KeySpin {
    public static int next() { return 0x119C595B; }
}
