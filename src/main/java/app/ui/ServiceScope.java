package app.ui;

import java.util.concurrent.Executor;

/** The lifetime of an owner's background work. */
public final class ServiceScope {
    public volatile boolean cancelled;

    public final ScopeContext plus(Executor resultThread) {
        return new ScopeContext(this, resultThread);
    }

    public final void cancel() {
        cancelled = true;
    }
}
