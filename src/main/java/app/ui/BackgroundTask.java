package app.ui;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a piece of work of the login repository off the main thread: a failure goes to the log and to the caller's
 * callback as an error outcome; the value goes to the step given with then.
 */
public final class BackgroundTask {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "login-repository");
        thread.setDaemon(true);
        return thread;
    });

    private final CompletableFuture<Object> value;

    private BackgroundTask(CompletableFuture<Object> value) {
        this.value = value;
    }

    public static BackgroundTask run(Callback2 callback, Navigator log, Action<Object, Object> work) {
        CompletableFuture<Object> value = CompletableFuture.supplyAsync(work::invoke, POOL);
        value.exceptionally(failure -> {
            ErrorDetail error = ErrorFactory.fromException(failure, "");
            log.report(error, new java.util.Date());
            callback.invoke(new ErrorOutcome(error));
            return null;
        });
        return new BackgroundTask(value);
    }

    public void then(Callback2 next) {
        value.thenAccept(next::invoke);
    }
}
