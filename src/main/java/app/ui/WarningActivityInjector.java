/*
 * Fills the dependency fields of an AppCompatWarningActivity from an AppComponent. inject sends
 * the target to handle. On the matching branch, handle first attaches a registry and then sets
 * each field in turn. It calls get() where the component returns a provider and uses the value
 * directly elsewhere. The activity passed to the constructor is never stored; only the object
 * given to inject is filled.
 */
package app.ui;

import com.fendaria.follow.presentation.app_compat.AppCompatWarningActivity;

public final class WarningActivityInjector implements Injector {
    public final AppComponent component;

    public WarningActivityInjector(AppComponent component, AppCompatWarningActivity activity) {
        this.component = component;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x119c49ba ^ DispatchKey.value())) {
            case 466: {
                // A target that is not an AppCompatWarningActivity fails here with
                // ClassCastException before any field is set.
                AppCompatWarningActivity target = (AppCompatWarningActivity) args[0];
                // The registry is attached before any field assignment.
                ComponentInjection.attachRegistry(target, AppComponent.provideHelper(component));
                target.bulkDataUtil = AppComponent.provideDisplayName(component);
                target.timeSource = AppComponent.provideAccountStore(component).get();
                target.sessionManager = AppComponent.provideCacheStore(component).get();
                target.navigator = AppComponent.provideThreadPools(component).get();
                target.preferences = AppComponent.provideAnalytics(component).get();
                target.sharerRepository = AppComponent.provideNetworkStatus(component).get();
                target.appState = AppComponent.provideStartup(component);
                target.sharingState = AppComponent.provideSessionManager(component).get();
                target.gson = AppComponent.provideGson(component).get();
                target.appInfo = AppComponent.provideProfileRecord(component).get();
                target.resourceMap = AppComponent.provideKeyValueStore(component).get();
                target.observerHub = AppComponent.provideNetworkHelper(component).get();
                target.timeSource = AppComponent.provideTimeSource(component);
                target.apiClient = AppComponent.provideApiClient(component).get();
                // Each injection builds a new NotificationGate from the key-value store and the
                // context, so targets never share one.
                target.notificationGate = new NotificationGate(AppComponent.provideKeyValueStore(component).get(),
                        AppComponent.provideContext(component).get());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void inject(Object target) {
        // Runs handle with a fixed op code, whose remainder has to reach the injection branch. Any
        // other remainder does nothing.
        handle(112812, target);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
