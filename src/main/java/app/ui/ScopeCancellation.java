package app.ui;

/** Ends an owner's background work. */
public final class ScopeCancellation {
    public static void cancel(ContextHolder owner, Object cause, int mask) {
        owner.getCoroutineContext().job.cancel();
    }
}
