package app.ui;

/** Injects the invitation settings fragment: the screen registry, the service client and the view-model factory. */
public final class InvitationSettingsInjector implements Injector {
    public final AppComponent component;

    public InvitationSettingsInjector(AppComponent component, InvitationSettingsFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        InvitationSettingsFragment fragment = (InvitationSettingsFragment) instance;
        fragment.injector = component.activityInjector;
        fragment.presenter = component.apiClient.get();
        fragment.viewModelFactory = AppComponent.provideSharerViewModelFactory(component);
    }
}
