/*
 * Exception with no stored message: each getMessage call rebuilds the text from two IntSourceB
 * values through ReflectiveSingletons.decode.
 */
package app.ui;

/**
 * <p>Exception whose message is decoded on demand.</p>
 */
public final class LookupException3 extends Exception {
    @Override
    public String getMessage() {
        int s1 = IntSourceB.value();
        int s2 = IntSourceB.value();
        short s = (short) ((s1 | 0x70a0) & (~s1 | ~28832));
        return ReflectiveSingletons.decode("", s, (short) ((s2 | 0x2734) & (~s2 | ~10036)));
    }

}
