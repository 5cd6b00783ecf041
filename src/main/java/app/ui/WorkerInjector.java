package app.ui;

/** Injects the members of one background worker. */
public interface WorkerInjector {
    void init(Object worker);

    Object dispatch(int id, Object... args);
}
