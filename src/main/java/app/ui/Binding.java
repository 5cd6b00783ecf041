package app.ui;

import dagger.android.AndroidInjector;

/** Creates the injector for one instance of a bound class. */
public interface Binding<T> {
    AndroidInjector<T> create(T instance);
}
