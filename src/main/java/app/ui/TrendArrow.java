// Obfuscator runtime helper: seed source.
package app.ui;

public enum TrendArrow {
    None, RisingRapidly, Rising, RisingSlowly, Flat, FallingSlowly, Falling, FallingRapidly, OutOfRange;
    public static int nextInt() { return 0x119C595B; }
}
