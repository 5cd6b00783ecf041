package app.ui;

/** An application that hands out the injector for its fragments. */
public interface HasSupportInjector {
    AndroidInjector<Object> supportInjector();
}
