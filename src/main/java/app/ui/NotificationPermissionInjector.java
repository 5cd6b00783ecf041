package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.menu.NotificationPermissionActivity;
import com.google.gson.Gson;

public final class NotificationPermissionInjector implements FieldInjector {

    public final AppComponent component;

    private Object injectActivity(int approvedCall, Object... initialLifetime) {
        int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
        switch (invocationId) {
            case 466:
                NotificationPermissionActivity activity = (NotificationPermissionActivity) (Object) initialLifetime[0];
                ActivityFieldHelper.inject(activity, AppComponent.injector(this.component));
                activity.bulkDataUtil = AppComponent.bulkDataUtil(this.component);
                activity.dateSource = (DateSource) AppComponent.dateSourceProvider(this.component).get();
                activity.cacheStore = (CacheStore) AppComponent.cacheStoreProvider(this.component).get();
                activity.threadPools = (ThreadPools) AppComponent.threadPoolsProvider(this.component).get();
                activity.analytics = (Analytics) AppComponent.analyticsProvider(this.component).get();
                activity.networkStatus = (NetworkStatus) AppComponent.networkStatusProvider(this.component).get();
                activity.appState = AppComponent.appState(this.component);
                activity.sessionManager = (SessionManager) AppComponent.sessionManagerProvider(this.component).get();
                activity.gson = (Gson) AppComponent.gsonProvider(this.component).get();
                activity.profile = (ProfileRecord) AppComponent.profileRecordProvider(this.component).get();
                activity.preferences = (KeyValueStore) AppComponent.keyValueStoreProvider(this.component).get();
                activity.networkHelper = (NetworkHelper) AppComponent.networkHelperProvider(this.component).get();
                activity.presenter = AppComponent.presenter(this.component);
                activity.notificationManager = new NotificationGate2((KeyValueStore) AppComponent.keyValueStoreProvider(this.component)
                        .get(), (Context) AppComponent.contextProvider(this.component).get());
                break;
        }

        return null;
    }

    @Override
    public void injectMembers(Object target) {
        this.injectActivity(225158, target);
    }

    @Override
    public Object dispatch(int approvedCall, Object... initialLifetime) {
        return injectActivity(approvedCall, initialLifetime);
    }

    public NotificationPermissionInjector(AppComponent component, NotificationPermissionActivity notificationPermiss) {
        this.component = component;
    }

}
