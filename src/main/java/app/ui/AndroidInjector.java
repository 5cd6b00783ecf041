package app.ui;

/** Injects the members of one instance. */
public interface AndroidInjector<T> {
    void inject(T instance);
}
