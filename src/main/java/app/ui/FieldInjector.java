package app.ui;

import dagger.android.AndroidInjector;

/** Injects one screen's fields (the notification-permission screen's injector). */
public interface FieldInjector extends AndroidInjector<Object> {
    void injectMembers(Object target);

    Object dispatch(int id, Object... args);

    @Override
    default void inject(Object target) {
        injectMembers(target);
    }
}
