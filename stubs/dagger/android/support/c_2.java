// Stands in for dagger-android's support application base (DaggerApplication), which the shrunk build
// renamed c_2 and whose renamed form no served artifact has: on create it asks the application for its
// injector, whose building injects the application. The real DaggerApplication can't stand here while
// app.ui.AndroidInjector is not dagger.android.AndroidInjector: its androidInjector() clashes with DashboardView's.
package dagger.android.support;

import android.app.Application;

import dagger.android.AndroidInjector;

public abstract class c_2 extends Application {
    public abstract AndroidInjector<? extends c_2> c();

    @Override
    public void onCreate() {
        super.onCreate();
        c();
    }
}
