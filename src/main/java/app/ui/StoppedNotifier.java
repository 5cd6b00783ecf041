/*
 * Runnable that reports a stop to the owning wrapper's callback, but only while the wrapper still
 * uses the executor captured at construction.
 */
package app.ui;

import java.util.concurrent.Executor;

public class StoppedNotifier implements Runnable {

    public final GnssCallbackWrapper owner;
    public final Executor executor;

    public StoppedNotifier(GnssCallbackWrapper wrapper, Executor executor) {
        owner = wrapper;
        this.executor = executor;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.get())) {
            case 3141:
                // Reference comparison: if the wrapper's executor was replaced after this task was
                // created, this notification is dropped.
                if ( owner.executor == executor ) {
                    owner.callback.onStopped();
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(115487,new Object[0]);
    }
}
