/*
 * Wraps an Action as a Runnable: run passes a fixed code to dispatch, and the matching branch
 * hands the action to ThreadPools.scheduleIo instead of running it on the calling thread.
 */
package app.ui;

public final class DeferredDispatchRunnable implements Runnable {
    public final Action task;

    public DeferredDispatchRunnable(Action action) {
        this.task = action;
    }

    @Override
    public final void run() {
        dispatch(119808, new Object[0]);
    }

    private Object dispatch(int i, Object... args) {
        // A remainder other than 3141 does nothing, and every path returns null.
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 3141:
                ThreadPools.scheduleIo(this.task);
                break;
        }
        return null;
    }

    public Object dispatchIndexed(int i, Object... args) {
        return dispatch(i, args);
    }
}
