package app.ui;

import javax.inject.Provider;

public class ViewProvider implements Provider {

    public final AppComponent factory;

    public ViewProvider(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return new ViewController(this.factory, null);
    }
}
