package app.ui;

/** Makes the injector of one background worker. */
public interface ProviderFactoryContract {
    WorkerInjector create(Object worker);

    Object dispatch(int id, Object... args);
}
