package app.ui;

/** Injects the sharer detail fragments: the detail view model's factory, the thread pools, the event tracker. */
public final class SharerDetailFragmentInjector implements Injector {
    public final AppComponent component;

    public SharerDetailFragmentInjector(AppComponent component, Object fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        if (instance instanceof SharerDetailFragment) {
            SharerDetailFragment fragment = (SharerDetailFragment) instance;
            fragment.injector = component.activityInjector;
            fragment.viewModelFactory = AppComponent.provideSharerViewModelFactory(component);
            fragment.threadPools = component.threadPools.get();
        } else {
            SharerDetailLandscapeFragment fragment = (SharerDetailLandscapeFragment) instance;
            fragment.injector = component.activityInjector;
            fragment.repository = AppComponent.provideSharerViewModelFactory(component);
            fragment.navigator = component.navigator == null ? null : component.navigator.get();
        }
    }
}
