/*
 * A shared function of one argument that accepts a Throwable and discards it, returning null. The
 * constructor passes arity 1 to the base class, and unmatched labels go to the superclass
 * dispatch.
 */
package app.ui;

public final class ErrorIgnorer extends ArityFunction implements Callback2 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 2040: {
                // The cast rejects a non-Throwable argument with ClassCastException; the error
                // itself is never rethrown or recorded.
                Throwable e = (Throwable)args[0];
                return null;
            }
        }
        return super.dispatch(temp, args);
    }

    @Override
    public Object invoke(Object o) {
        return dispatch(209448, o);
    }
}
