package app.ui;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs a task the network pool refuses on the calling thread, up to a number of tasks at once; past that it drops it. */
public final class BoundedRejectionPolicy implements RejectedExecutionHandler {
    public final int limit;
    private int running;

    public BoundedRejectionPolicy(int limit) {
        this.limit = limit;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        synchronized (this) {
            if (running >= limit || executor.isShutdown()) {
                return;
            }
            running++;
        }
        try {
            task.run();
        } finally {
            synchronized (this) {
                running--;
            }
        }
    }
}
