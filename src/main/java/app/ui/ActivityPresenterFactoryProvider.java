package app.ui;

import javax.inject.Provider;

public class ActivityPresenterFactoryProvider implements Provider {

    public final AppComponent module;

    public ActivityPresenterFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new ActivityPresenterFactory(module, null);
    }
}
