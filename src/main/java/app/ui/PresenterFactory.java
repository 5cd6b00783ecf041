package app.ui;

import dagger.android.AndroidInjector;

/** Creates the injector of one screen (the sub-factory of the sharer detail screen and its siblings). */
public interface PresenterFactory {
    AndroidInjector createPresenter(Object target);
}
