package app.ui;

import java.util.concurrent.Executor;

/** Where an owner's background work lives: its lifetime and the thread its results go to. */
public final class ScopeContext {
    public final ServiceScope job;
    public final Executor resultThread;

    public ScopeContext(ServiceScope job, Executor resultThread) {
        this.job = job;
        this.resultThread = resultThread;
    }
}
