package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts background work for an owner: one worker thread runs the jobs in order. */
public final class CoroutineHelpers {
    public static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "background-work");
        thread.setDaemon(true);
        return thread;
    });

    public static ServiceScope createJob(Object parent, int mask, Object marker) {
        return new ServiceScope();
    }

    public static ServiceScope launch(ContextHolder owner, Object context, Object start, Callback2 block, int mask, Object marker) {
        ServiceScope job = owner.getCoroutineContext().job;
        worker.execute(() -> {
            if (!job.cancelled) {
                block.invoke(owner);
            }
        });
        return job;
    }
}
