/*
 * Runs submitted tasks on the main thread by posting them to a Handler bound to the main Looper;
 * execute and dispatch both go through perform, which checks the runnable with Preconditions2
 * before posting.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperExecutor implements MainExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        perform(126373, runnable);
    }

    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    private Object perform(int code, Object... args) {
        switch (code % (SipKey2.value() ^ 0x119c49ba)) {
            case 1064:
                Runnable runnable = (Runnable) args[0];
                int seed = IntSourceB.value();
                Preconditions2.requireArgument(runnable, ContinuousDataCalculator.deserializeString("", (short) ((seed | 18528) & ((seed ^ (-1)) | (18528 ^ (-1))))));
                // post queues the task and returns at once, so the task runs later on the main
                // thread even when execute is called from that thread.
                this.mainHandler.post(runnable);
                return null;
            default:
                return null;
        }
    }
}
