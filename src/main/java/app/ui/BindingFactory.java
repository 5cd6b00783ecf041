package app.ui;

import dagger.android.AndroidInjector;

/** Creates the injector of one screen (the urgent-low setting screen's sub-factory). */
public interface BindingFactory {
    AndroidInjector bind(Object obj);

    Object dispatch(int i, Object... objArr);
}
