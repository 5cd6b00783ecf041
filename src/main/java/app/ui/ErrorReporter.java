package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports exceptions to crash reporting (when it is on) and passes uncaught ones on to the previous handler. */
public final class ErrorReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public static void report(Throwable error) {
        if (FeatureFlags2.enabled) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        report(error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
