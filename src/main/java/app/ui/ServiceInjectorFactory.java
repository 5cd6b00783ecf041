package app.ui;

import dagger.android.AndroidInjector;

/** Creates the injector of one service (the push-token job service's). */
public interface ServiceInjectorFactory {
    AndroidInjector create(Object service);

    Object dispatch(int id, Object... args);
}
