package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs server tasks in the background and hands their outcome (status and payload) to its receiver. */
public abstract class AppContext {
    private static final ExecutorService TASKS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "server-task");
        thread.setDaemon(true);
        return thread;
    });

    /** Receives a task's outcome: 1 = success with its value, 2 = the service's error, 3 = a failure. */
    public abstract void onResult(int status, Object payload);

    public void start(Runnable task) {
        TASKS.execute(task);
    }

    public Delivery post(int status, Object payload) {
        return new Delivery(this, status, payload);
    }

    /** One outcome on its way to the receiver. */
    public static final class Delivery {
        public final AppContext target;
        public final int status;
        public final Object payload;

        Delivery(AppContext target, int status, Object payload) {
            this.target = target;
            this.status = status;
            this.payload = payload;
        }

        public void send() {
            target.onResult(status, payload);
        }
    }
}
