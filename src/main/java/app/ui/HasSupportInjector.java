package app.ui;

import dagger.android.AndroidInjector;

/** An application that hands out the injector for its fragments. */
public interface HasSupportInjector {
    AndroidInjector<Object> supportInjector();
}
