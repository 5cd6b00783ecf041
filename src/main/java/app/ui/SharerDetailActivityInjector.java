package app.ui;

import com.fendaria.follow.presentation.detail.SharerDetailActivity;

/** Injects the sharer detail screen: the tracked screen's fields and the detail view model's factory. */
public final class SharerDetailActivityInjector implements Injector {
    public final AppComponent component;

    public SharerDetailActivityInjector(AppComponent component, SharerDetailActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        SharerDetailActivity activity = (SharerDetailActivity) instance;
        AppComponent.injectTracked(component, activity);
        activity.viewModelFactory = AppComponent.provideSharerViewModelFactory(component);
        activity.legalManager = AppComponent.provideLegalManager(component);
    }

}
