/*
 * Members injector for NotificationsOffActivity: injectMembers routes through dispatch, which
 * casts the object and fills its fields from AppComponent. It first attaches the activity-field
 * registry, then assigns each dependency from a direct accessor or from a provider's get.
 */
package app.ui;

import app.NetworkStatus;

import com.fendaria.follow.presentation.dashboard.NotificationsOffActivity;
import com.google.gson.Gson;

public final class NotificationsOffActivityInjector implements MembersInjector {
    public final AppComponent component;

    public NotificationsOffActivityInjector(AppComponent appComponent, NotificationsOffActivity notificationsOffActivity) {
        component = appComponent;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x119C49BA ^ Constants.value())) {
            case 466: {
                // The cast throws ClassCastException for anything other than a
                // NotificationsOffActivity; the fields are then set through its TrackedActivity
                // type.
                TrackedActivity trackedActivity = (NotificationsOffActivity) objArr[0];
                ComponentInjection.attachRegistry(trackedActivity, AppComponent.activityFields(this.component));
                trackedActivity.bulkDataUtil = AppComponent.bulkDataUtil(this.component);
                // Each provider result is cast to the field's type, and field names need not match
                // the types they receive, e.g. navigator holds ThreadPools and preferences holds
                // Analytics.
                trackedActivity.timeSource = (DateSource) AppComponent.timeSourceProvider(this.component).get();
                trackedActivity.sessionManager = (CacheStore) AppComponent.loginRepositoryProvider(this.component).get();
                trackedActivity.navigator = (ThreadPools) AppComponent.threadPoolsProvider(this.component).get();
                trackedActivity.preferences = (Analytics) AppComponent.analyticsProvider(this.component).get();
                trackedActivity.sharerRepository = (NetworkStatus) AppComponent.networkStatusProvider(this.component).get();
                // appState and bulkDataUtil come straight from static AppComponent accessors
                // rather than from providers.
                trackedActivity.appState = AppComponent.appState(this.component);
                trackedActivity.sharingState = (SessionManager) AppComponent.sessionManagerProvider(this.component).get();
                trackedActivity.gson = (Gson) AppComponent.gsonProvider(this.component).get();
                trackedActivity.appInfo = (ProfileRecord) AppComponent.profileRecordProvider(this.component).get();
                trackedActivity.resourceMap = (PreferenceStore2) AppComponent.keyValueStoreProvider(this.component).get();
                trackedActivity.observerHub = (EventRelay) AppComponent.networkHelperProvider(this.component).get();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void injectMembers(Object obj) {
        // Only the branch for remainder 466 does work; any other remainder returns without
        // injecting.
        dispatch(367751, obj);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
