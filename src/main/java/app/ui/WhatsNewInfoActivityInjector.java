package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.menu.WhatsNewInfoActivity;
import com.google.gson.Gson;

public final class WhatsNewInfoActivityInjector implements MembersInjector5 {
    public final AppComponent component;

    public WhatsNewInfoActivityInjector(AppComponent appComponent, WhatsNewInfoActivity whatsNewInfoActivity) {
        component = appComponent;
    }

    @Override
    public void inject(Object activity) {
        dispatch(402319, activity);
    }

    @Override
    public Object apply(int i, Object... objects) {
        return dispatch(i, objects);
    }

    // Injects the activity's dependencies from the component.
    private Object dispatch(int i, Object... objects) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 466: {
                WhatsNewInfoActivity instance = (WhatsNewInfoActivity) objects[0];
                ActivityFieldHelper.attach(instance, AppComponent.getFieldContext(component));
                instance.appState = AppComponent.getAppState(component);
                AppComponent accountStoreComponent = component;
                instance.accountStore = (AccountStore) AppComponent.getAccountStore(accountStoreComponent).get();
                AppComponent cacheStoreComponent = component;
                instance.cacheStore = (CacheStore) AppComponent.getCacheStore(cacheStoreComponent).get();
                AppComponent threadPoolsComponent = component;
                instance.threadPools = (ThreadPools) AppComponent.getThreadPools(threadPoolsComponent).get();
                AppComponent analyticsComponent = component;
                instance.analytics = (Analytics) AppComponent.getAnalytics(analyticsComponent).get();
                AppComponent networkStatusComponent = component;
                instance.networkStatus = (NetworkStatus) AppComponent.getNetworkStatus(networkStatusComponent).get();
                instance.preferenceSource = AppComponent.getPreferenceSource(component);
                AppComponent sessionManagerComponent = component;
                instance.sessionManager = (SessionManager) AppComponent.getSessionManager(sessionManagerComponent).get();
                AppComponent gsonComponent = component;
                instance.gson = (Gson) AppComponent.getGson(gsonComponent).get();
                AppComponent profileRecordComponent = component;
                instance.profileRecord = (ProfileRecord) AppComponent.getProfileRecord(profileRecordComponent).get();
                AppComponent keyValueStoreComponent = component;
                instance.keyValueStore = (KeyValueStore) AppComponent.getKeyValueStore(keyValueStoreComponent).get();
                AppComponent networkHelperComponent = component;
                instance.networkHelper = (NetworkHelper) AppComponent.getNetworkHelper(networkHelperComponent).get();
                instance.preferences2 = AppComponent.getPreferences(component);
                AppComponent gateStoreComponent = component;
                KeyValueStore gateStore = (KeyValueStore) AppComponent.getKeyValueStore(gateStoreComponent).get();
                AppComponent gateContextComponent = component;
                instance.onboardingState = new NotificationGate2(gateStore, (Context) AppComponent.getContext(gateContextComponent).get());
            }
        }
        return null;
    }
}
