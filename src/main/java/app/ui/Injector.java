package app.ui;

import dagger.android.AndroidInjector;

/** Injects the members of one screen. */
public interface Injector extends AndroidInjector<Object> {
    void inject(Object instance);
}
