/*
 * Tells an owner's listener that work has started, but only while the executor captured at
 * construction is still the owner's bound executor. run passes a fixed code into the private
 * dispatcher.
 */
package app.ui;

import java.util.concurrent.Executor;

public class StartedRunnable implements Runnable {

    public final FixListener owner;
    public final Executor executor;

    public StartedRunnable(final FixListener owner, final Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public void run() {
       run(318574);
    }

    public Object dispatch(int code, Object... args) {
        return run(code, args);
    }

    private Object run(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.key())) {
            case 3141:
                // Only notify if the executor is still the one bound to the owner
                if (owner.boundExecutor == executor) {
                    owner.listener.onStarted();
                }
                return null;
            // Codes whose remainder is not 3141 do nothing and return null.
            default:
                return null;
        }
    }


}
