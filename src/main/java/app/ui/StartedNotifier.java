/*
 * A Runnable that tells the owning GnssCallbackWrapper's callback it has started, but only if the
 * owner still holds the executor that was captured when this runnable was created.
 */
package app.ui;

import java.util.concurrent.Executor;

/**
 * Notifies the wrapped callback that it started, if the executor is still the current one.
 */
public class StartedNotifier implements Runnable {

    public final GnssCallbackWrapper owner;

    public final Executor executor;

    public StartedNotifier(final GnssCallbackWrapper owner, final Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    private Object dispatchRun(int methodId, Object... args) {
        switch (methodId % (0x119c49ba ^ Constants.code())) {
            case 3141:
                // This is a reference comparison: if the owner switched to another executor after
                // this runnable was queued, the stale start notification is dropped.
                if (owner.executor == executor) {
                    owner.callback.onStarted();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchRun(128450);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchRun(methodId, args);
    }
}
