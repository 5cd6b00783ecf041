/*
 * Holds a coroutine context given at construction and exposes it through one selector-based
 * dispatcher, which also cancels the context's job on close. The getter and close each pass a
 * fixed selector, and the reduced selector picks the branch that runs.
 */
package app.ui;

import java.io.Closeable;

public final class CoroutineScopeHolder implements Closeable, ContextHolder {
    public final CoroutineContext coroutineContext;

    // Routes each call by its selector value.
    private Object dispatchState(int i, Object... args) {
        // The selector is reduced modulo a value computed at run time, and any remainder other
        // than the two cases returns null.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 789:
                // Cancelling goes through the getter, so this branch relies on the getter
                // resolving to the stored context.
                CoroutineUtilsKt.cancelJob(getCoroutineContext(), null, 1, null);
                return null;
            case 1289:
                return coroutineContext;
            default:
                return null;
        }
    }

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        int first = RandomSource.next();
        int second = RandomSource.next();
        Preconditions2.requireStateNonNull(coroutineContext, StringDecoder.decode(";HHOAUR", (short) ((first | 0xfffffc2c) & (~first | ~-980)), (short) (~-5890 & second | ~second & ~0x1701)));
        // The context is checked for null before it is stored.
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) dispatchState(346969, new Object[0]);
    }

    @Override
    public void close() {
        dispatchState(355111, new Object[0]);
    }

    @Override
    public Object dispatch(int dispatchId, Object... args) {
        return dispatchState(dispatchId, args);
    }
}
