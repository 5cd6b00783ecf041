/*
 * Fills the fields of a NotificationPermissionActivity from an AppComponent. injectMembers calls
 * injectActivity, whose only case casts the target, attaches the component's injector registry and
 * then assigns each field. Some values come straight from component accessors and others from
 * providers through get(). Any other remainder of the call id does nothing.
 */
package app.ui;

import android.content.Context;

import app.NetworkStatus;

import com.fendaria.follow.database.realm.KeyValueStore;

import com.fendaria.follow.presentation.menu.NotificationPermissionActivity;
import com.google.gson.Gson;

public final class NotificationPermissionInjector implements FieldInjector {

    /**
     * Source of every injected value; the constructor stores it and ignores its second argument.
     */
    public final AppComponent component;

    private Object injectActivity(int approvedCall, Object... initialLifetime) {
        int invocationId = approvedCall % (0x119c49ba ^ Constants.seed());
        switch (invocationId) {
            case 466:
                // The target must be a NotificationPermissionActivity, or this cast throws
                // ClassCastException.
                NotificationPermissionActivity activity = (NotificationPermissionActivity) initialLifetime[0];
                ComponentInjection.attachRegistry(activity, AppComponent.provideInjector(this.component));
                activity.bulkDataUtil = AppComponent.bulkDataUtil(this.component);
                // Provider results are cast to the field types here, so a provider yielding
                // another type fails with ClassCastException during injection.
                activity.timeSource = (DateSource) AppComponent.dateSourceProvider(this.component).get();
                activity.sessionManager = (CacheStore) AppComponent.provideCacheStore(this.component).get();
                activity.navigator = (ThreadPools) AppComponent.threadPoolsProvider(this.component).get();
                activity.preferences = (Analytics) AppComponent.analyticsProvider(this.component).get();
                activity.sharerRepository = (NetworkStatus) AppComponent.networkStatusProvider(this.component).get();
                activity.appState = AppComponent.appState(this.component);
                activity.sharingState = (SessionManager) AppComponent.sessionManagerProvider(this.component).get();
                activity.gson = (Gson) AppComponent.gsonProvider(this.component).get();
                activity.appInfo = (ProfileRecord) AppComponent.profileRecordProvider(this.component).get();
                activity.resourceMap = (KeyValueStore) AppComponent.preferenceStoreProvider(this.component).get();
                activity.observerHub = (EventRelay) AppComponent.networkHelperProvider(this.component).get();
                activity.presenter = AppComponent.getPreferences(this.component);
                // A new NotificationGate is built on each injection, and the preference store
                // provider is read a second time for it, so whether it shares resourceMap's
                // instance depends on that provider.
                activity.notificationManager = new NotificationGate((KeyValueStore) AppComponent.preferenceStoreProvider(this.component)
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
