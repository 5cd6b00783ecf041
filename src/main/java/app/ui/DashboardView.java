package app.ui;

import dagger.android.AndroidInjector;

/** An object that hands out the injector for the objects it hosts. */
public interface DashboardView {
    AndroidInjector<Object> androidInjector();
}
