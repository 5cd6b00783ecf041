package app.ui;

import com.fendaria.follow.presentation.legal.LegalTimeoutActivity;

/** Injects the legal time-out screen: the tracked screen's fields. */
public final class LegalTimeoutInjector implements Injector {
    public final AppComponent component;

    public LegalTimeoutInjector(AppComponent component, LegalTimeoutActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        AppComponent.injectTracked(component, (TrackedActivity) instance);
    }
}
