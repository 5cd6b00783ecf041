package app.ui;

import javax.inject.Provider;

public class ServiceProvider2 implements Provider {

    public final AppComponent module;

    public ServiceProvider2(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new ActivityPresenterFactory(module, null);
    }
}
