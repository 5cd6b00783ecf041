/*
 * Runs tasks on the thread that owns the wrapped Handler's Looper. A caller already on that thread
 * gets the task run at once and synchronously; any other caller has it queued through the handler.
 * A refused post surfaces as RejectedExecutionException, as the Executor contract expects.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    @Override
    public void execute(@NonNull Runnable command) {
        // Matching loopers means a call from the handler's own thread runs inline, possibly ahead
        // of tasks already waiting in its queue.
        if (Looper.myLooper() == this.handler.getLooper()) {
            command.run();
        } else if (!this.handler.post(NullChecks.checkNotNull(command))) {
            int first;
            int second;
            throw new RejectedExecutionException(this.handler + CharTransformer.transformChars("",
                    (short)(((first = Constants.get()) | 0xffffe664) & (~first | ~-6556)),
                    (short)(~-23452 & (second = Constants.get()) | ~second & ~0x5b9b)));
        }
    }

    public MainThreadExecutor(@NonNull Handler handler) {
        this.handler = NullChecks.checkNotNull(handler);
    }

    public Object dispatch(int id, Object... args) {
        // The divisor comes from IntSource at run time, and only the id that leaves remainder 1064
        // reaches execute.
        switch (id % (0x119c49ba ^ IntSource.get())) {
            case 1064:
                execute((Runnable) args[0]);
                return null;
            default:
                return null;
        }
    }
}
