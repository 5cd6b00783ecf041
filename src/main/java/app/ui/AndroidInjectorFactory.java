package app.ui;

import dagger.android.AndroidInjector;

/** Creates the injector of one screen (the high alert setting screen's sub-factory). */
public interface AndroidInjectorFactory {
    AndroidInjector create(Object obj);

    Object dispatch(int i, Object... objArr);
}
