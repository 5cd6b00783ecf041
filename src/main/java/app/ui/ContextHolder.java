package app.ui;

/** An owner of background work: the work stops when the owner ends. */
public interface ContextHolder {
    ScopeContext getCoroutineContext();
}
