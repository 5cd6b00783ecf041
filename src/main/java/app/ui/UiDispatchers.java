package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main thread, as a place to run work. */
public final class UiDispatchers {
    public static Executor main() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
