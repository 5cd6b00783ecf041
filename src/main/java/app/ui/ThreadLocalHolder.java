/*
 * Keeps one ThreadState per thread in a static ThreadLocal. One case reads it and, if it is empty,
 * creates a ThreadStateImpl for the calling thread, stores it and returns it. The other cases
 * store a given state or clear the slot. getCurrent, setCurrent and clearCurrent each send a fixed
 * code through dispatchState, which selects a case from the code's remainder against a divisor
 * derived from Constants.value(). Unmatched codes change nothing and return null.
 */
package app.ui;

public final class ThreadLocalHolder {
    public static final ThreadLocalHolder INSTANCE = new ThreadLocalHolder();
    /**
     * Static, so every instance shares it, and each thread sees only its own value.
     */
    public static final ThreadLocal<ThreadState> current = new ThreadLocal<>();

    private Object dispatchState(int msg, Object... args) {
        switch (msg % (0x119c49ba ^ ((Constants.value())))) {
            case 1: {
                ThreadState state = current.get();
                // After a clear, or on a thread's first access, a fresh state is created rather
                // than null returned.
                if (state == null) {
                    state = new ThreadStateImpl(Thread.currentThread());
                    current.set(state);
                }
                return state;
            }
            case 2: {
                current.set((ThreadState) args[0]);
                return null;
            }
            case 3: {
                // Sets the slot to null instead of calling remove, so the ThreadLocal entry stays
                // in place with an empty value.
                current.set(null);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public final ThreadState getCurrent() {
        return (ThreadState) dispatchState(168520);
    }

    public final void setCurrent(ThreadState state) {
        dispatchState(51854, state);
    }

    public final void clearCurrent() {
        dispatchState(272226);
    }

    public Object dispatch(int msg, Object... args) {
        return dispatchState(msg, args);
    }
}
