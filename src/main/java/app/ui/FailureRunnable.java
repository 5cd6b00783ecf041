/*
 * Carries a stored error and a ResponseContext so that running it later, on whichever thread
 * executes the Runnable, reports the error with the context's call through its callback.
 */
package app.ui;

public class FailureRunnable implements Runnable {

    public final ResponseContext dispatcher;
    public final Throwable error;

    public FailureRunnable(ResponseContext dispatcher, Throwable error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        this.dispatcher.callback.onError(this.dispatcher.call, this.error);
    }

    // Routes an ordinal to the matching member.
    public Object dispatch(int ordinal, Object... data) {
        FailureRunnable thiz = this;

        // Only remainder 3141 runs run(), and the result is always null.
        switch (ordinal % (0x119c49ba ^ DispatchKey.value())) {
            case 3141: {
                thiz.run();
                break;
            }
        }

        return null;
    }
}
