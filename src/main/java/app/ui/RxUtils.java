/*
 * Offers static helpers that pass a fixed code to dispatch, which picks a branch by the code's
 * remainder modulo a divisor derived from Constants.value(). One branch null-checks a subscribe
 * action and wraps it in an ObservableSource. The other null-checks two throwables and attaches
 * the second to the first as suppressed. The message for each null check is built at call time.
 */
package app.ui;

public final class RxUtils {

    public static void addSuppressed(Throwable t1, Throwable t2) {
        dispatch(306793, t1, t2);
    }

    public static <T> Observable<T> fromSource(Action<? extends T> onSubscribe) {
        return (Observable<T>) dispatch(358644, onSubscribe);
    }

    /**
     * Because this method is public, callers can reach either branch directly with any code.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1: {
                Action onSubscribe = (Action) args[0];
                ReflectiveSingletons.requireNonNull(onSubscribe, KeyTable.lookup("", (short) (IntSourceB2.value() ^ 0xffffa242)));
                return new ObservableSource<>(onSubscribe, null, 2);
            }
            case 2:
                Throwable ex = (Throwable) args[0];
                Throwable suppressed = (Throwable) args[1];
                int token1k = ConstantSource.value();
                int token2k = ConstantSource.value();
                // Each message argument is decoded before its check runs, even when the value is
                // non-null. The second short works out to the complement of token2k ^ 0x7f38.
                ReflectiveSingletons.requireNonNull(ex, DualKeyDecoder.decodeWide("", (short) ((token1k | 0xfffff0e5) & (~token1k | ~-3867)), (short) (~-32569 & token2k | ~token2k & ~0x7f38)));
                int token3k = IntSource.value();
                // 0x614d is 24909, so shiftK is token3k XOR 24909; lenK below is token4k XOR 346
                // (0x15a).
                short shiftK = (short) (~24909 & token3k | ~token3k & 0x614d);
                int token4k = IntSource.value();
                short lenK = (short) ((token4k | 0x15a) & (~token4k | ~346));
                int[] buf = new int["".length()];
                CharCursor nc = new CharCursor("");
                int bi = 0;
                while (nc.hasNext()) {
                    int cp = nc.next();
                    CharDecoder rawHelper = CharDecoder.of(cp);
                    int masked = rawHelper.weight(cp);
                    int work = shiftK;
                    int cursor = bi;
                    // This adds bi to shiftK, and the next loop adds lenK, so each code point
                    // becomes weight - (shiftK + index) + lenK.
                    while (cursor != 0) { int xv = work ^ cursor; cursor = (work & cursor) << 1; work = xv; }
                    int sv = masked - work;
                    int lc = lenK;
                    while (lc != 0) { int xv = sv ^ lc; lc = (sv & lc) << 1; sv = xv; }
                    buf[bi] = rawHelper.decodeChar(sv);
                    // Equals bi + 1.
                    bi = (bi & 1) + (bi | 1);
                }
                ReflectiveSingletons.requireNonNull(suppressed, new String(buf, 0, bi));
                // An exception is never attached to itself; the standard Throwable.addSuppressed
                // throws IllegalArgumentException on self-suppression.
                if (ex != suppressed) {
                    InstanceProvider.instance.addSuppressed(ex, suppressed);
                }
                break;
        }
        return null;
    }
}
