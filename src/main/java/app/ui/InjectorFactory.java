package app.ui;

import dagger.android.AndroidInjector;

/** Creates the injector of one screen (the legal time-out and product overview screens' sub-factories). */
public interface InjectorFactory {
    AndroidInjector create(Object instance);

    default Object invoke(int id, Object... args) {
        return null;
    }
}
