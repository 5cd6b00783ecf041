package app.ui;

import dagger.android.AndroidInjector;

/** Creates the injector of one screen (the graph-height setting screen's sub-factory). */
public interface BinderFactoryBase {
    AndroidInjector createBinder(Object activity);

    Object dispatch(int code, Object... args);
}
