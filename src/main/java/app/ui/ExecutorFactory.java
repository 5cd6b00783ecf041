/*
 * Wraps an Android Handler in a HandlerExecutor through a code-selected branch and returns it
 * typed as an Executor.
 */
package app.ui;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ExecutorFactory {

    public static Object createInternal(int cdInt, Object... args) {
        // The branch is picked by the remainder of cdInt modulo a value derived from
        // Constants.value(); any unmatched remainder yields null.
        switch (cdInt % (0x119c49ba ^ Constants.value())) {
            case 2: {
                Handler handler = (Handler) args[0];
                return new HandlerExecutor(handler);
            }
            default:
                return null;
        }
    }

    @NonNull
    public static Executor create(@NonNull Handler handler) {
        return (Executor) createInternal(138274, handler);
    }
}
