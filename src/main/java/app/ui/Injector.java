package app.ui;

/** Injects the members of one screen. */
public interface Injector extends AndroidInjector<Object> {
    void inject(Object instance);
}
