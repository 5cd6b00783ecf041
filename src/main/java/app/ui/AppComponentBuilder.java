package app.ui;

import android.app.Application;

/** Builds the application's component. */
public final class AppComponentBuilder {
    public Application application;

    public AppComponentBuilder application(Application application) {
        this.application = application;
        return this;
    }

    public AppComponent build() {
        return new AppComponent(application);
    }
}
