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
                AppCompatWarningActivity target = (AppCompatWarningActivity) args[0];
                ActivityFieldHelper.inject(target, AppComponent.provideHelper(component));
                target.displayName = AppComponent.provideDisplayName(component);
                target.accountStore = AppComponent.provideAccountStore(component).get();
                target.cacheStore = AppComponent.provideCacheStore(component).get();
                target.threadPools = AppComponent.provideThreadPools(component).get();
                target.analytics = AppComponent.provideAnalytics(component).get();
                target.networkStatus = AppComponent.provideNetworkStatus(component).get();
                target.startup = AppComponent.provideStartup(component);
                target.sessionManager = AppComponent.provideSessionManager(component).get();
                target.gson = AppComponent.provideGson(component).get();
                target.profileRecord = AppComponent.provideProfileRecord(component).get();
                target.keyValueStore = AppComponent.provideKeyValueStore(component).get();
                target.networkHelper = AppComponent.provideNetworkHelper(component).get();
                target.timeSource = AppComponent.provideTimeSource(component);
                target.apiClient = AppComponent.provideApiClient(component).get();
                target.notificationGate = new NotificationGate2(AppComponent.provideKeyValueStore(component).get(),
                        AppComponent.provideContext(component).get());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void injectMembers(Object target) {
        handle(112812, target);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
