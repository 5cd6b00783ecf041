/*
 * Fills the dependency fields of a WhatsNewInfoActivity from an AppComponent. inject and apply
 * both pass through dispatch, which reduces the code modulo a value derived from
 * Constants.value(). Only a remainder of 466 performs injection, and every path returns null. The
 * injecting branch first attaches the component's field context to the activity. It then assigns
 * each field either directly from a component getter or from get() on a returned provider, cast to
 * the field's type, and last builds a NotificationGate from the key-value store and the context.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.menu.WhatsNewInfoActivity;
import app.NetworkStatus;

import com.google.gson.Gson;

public final class WhatsNewInfoActivityInjector implements MembersInjector5 {
    /**
     * The only source of dependencies, set once in the constructor and read on every injection.
     */
    public final AppComponent component;

    public WhatsNewInfoActivityInjector(AppComponent appComponent, WhatsNewInfoActivity whatsNewInfoActivity) {
        component = appComponent;
    }

    @Override
    public void inject(Object activity) {
        // The fixed code is reduced inside dispatch, and the returned value is discarded.
        dispatch(402319, activity);
    }

    public Object apply(int i, Object... objects) {
        return dispatch(i, objects);
    }

    // Injects the activity's dependencies from the component.
    private Object dispatch(int i, Object... objects) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 466: {
                // objects[0] must be a WhatsNewInfoActivity. An empty array throws
                // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
                WhatsNewInfoActivity instance = (WhatsNewInfoActivity) objects[0];
                // Runs before the field assignments, so the registry is already attached even if a
                // later get() or cast fails.
                ComponentInjection.attachRegistry(instance, AppComponent.getFieldContext(component));
                instance.bulkDataUtil = AppComponent.getAppState(component);
                AppComponent accountStoreComponent = component;
                // get() is called anew on each injection, so whether the activity receives a
                // shared or a fresh instance is decided by the provider, not here.
                instance.timeSource = (DateSource) AppComponent.getAccountStore(accountStoreComponent).get();
                AppComponent cacheStoreComponent = component;
                instance.sessionManager = (CacheStore) AppComponent.getCacheStore(cacheStoreComponent).get();
                AppComponent threadPoolsComponent = component;
                instance.navigator = (ThreadPools) AppComponent.getThreadPools(threadPoolsComponent).get();
                AppComponent analyticsComponent = component;
                instance.preferences = (Analytics) AppComponent.getAnalytics(analyticsComponent).get();
                AppComponent networkStatusComponent = component;
                instance.sharerRepository = (NetworkStatus) AppComponent.getNetworkStatus(networkStatusComponent).get();
                instance.appState = AppComponent.getPreferenceSource(component);
                AppComponent sessionManagerComponent = component;
                instance.sharingState = (SessionManager) AppComponent.getSessionManager(sessionManagerComponent).get();
                AppComponent gsonComponent = component;
                instance.gson = (Gson) AppComponent.getGson(gsonComponent).get();
                AppComponent profileRecordComponent = component;
                instance.appInfo = (ProfileRecord) AppComponent.getProfileRecord(profileRecordComponent).get();
                AppComponent keyValueStoreComponent = component;
                instance.resourceMap = (PreferenceStore2) AppComponent.getKeyValueStore(keyValueStoreComponent).get();
                AppComponent networkHelperComponent = component;
                instance.observerHub = (EventRelay) AppComponent.getNetworkHelper(networkHelperComponent).get();
                // Assigned straight from the component getter, with no get() call or cast, like
                // bulkDataUtil and appState.
                instance.preferences2 = AppComponent.getPreferences(component);
                AppComponent gateStoreComponent = component;
                // The key-value store is fetched a second time, apart from resourceMap, and passed
                // with the context into the new NotificationGate.
                PreferenceStore2 gateStore = (PreferenceStore2) AppComponent.getKeyValueStore(gateStoreComponent).get();
                AppComponent gateContextComponent = component;
                instance.onboardingState = new NotificationGate(gateStore, (Context) AppComponent.getContext(gateContextComponent).get());
            }
        }
        // Reached both after injection and for unhandled codes, so apply always returns null.
        return null;
    }
}
