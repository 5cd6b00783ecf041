/*
 * A shared singleton clock whose nanoTime reads System.nanoTime through dispatch, boxing the value
 * in the case and unboxing it in nanoTime. The reading has an arbitrary origin and is only
 * meaningful as a difference between two calls.
 */
package app.ui;

public final class SystemClock2 extends BaseClock {

    public static final SystemClock2 INSTANCE = new SystemClock2();

    @Override
    public long nanoTime() {
        return ((Long) dispatch(276545, new Object[0])).longValue();
    }

    private final Object dispatchNanoTime(int _what, Object... _args) {
        switch (_what % (0x119c49ba ^ Constants.seed())) {
            case 1:
                return Long.valueOf(System.nanoTime());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int _what, Object... _args) {
        return dispatchNanoTime(_what, _args);
    }
}
