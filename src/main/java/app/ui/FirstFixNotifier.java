/*
 * Delivers a time-to-first-fix value to a listener's delegate from a posted task. Delivery is
 * skipped when the listener's executor is no longer the one the task was created with.
 */
package app.ui;

import java.util.concurrent.Executor;

public class FirstFixNotifier implements Runnable {
    public final FixListener fixListener;
    public final Executor executor;
    public final int timeToFirstFix;

    public FirstFixNotifier(final FixListener fixListener, final Executor executor,
                            final int timeToFirstFix) {
        this.fixListener = fixListener;
        this.executor = executor;
        this.timeToFirstFix = timeToFirstFix;
    }

    @Override
    public void run() {
        handle(258080);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getConstant())) {
            case 3141:
                // The identity check drops notifications that were queued before the listener's
                // executor changed.
                if (fixListener.executor == executor) {
                    fixListener.delegate.onFirstFix(timeToFirstFix);
                }

                return null;
        }
        return null;
    }
}
