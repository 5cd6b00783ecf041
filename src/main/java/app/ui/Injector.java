package app.ui;

/** Injects the members of one screen. */
public interface Injector {
    void inject(Object instance);
}
