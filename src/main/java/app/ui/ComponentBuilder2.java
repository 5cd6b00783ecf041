package app.ui;

import android.app.Application;

/** Builds the application's component. */
public final class ComponentBuilder2 {
    public Application application;

    public ComponentBuilder2 application(Application application) {
        this.application = application;
        return this;
    }

    public AppComponent build() {
        return new AppComponent(application);
    }
}
