package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.LowNotificationSettingActivity;
import com.google.gson.Gson;

public final class SettingsActivityInjector implements ActivityInjector {
    public final AppComponent provider;
    public SettingsActivityInjector(AppComponent appComponent, LowNotificationSettingActivity target) {
        this.provider = appComponent;
    }

    private Object injectDispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.get())) {
            case 466: { // inject(Object)
                LowNotificationSettingActivity activity = (LowNotificationSettingActivity) args[0];
                ActivityFieldHelper.inject(activity, AppComponent.getInjectedFields(provider));
                activity.settings = AppComponent.getSettings(provider);
                activity.dateSource = (DateSource) AppComponent.getDateSource(provider).get();
                activity.loginRepository = (LoginRepository) AppComponent.getLoginRepository(provider).get();
                activity.threadPools = (ThreadPools) AppComponent.getThreadPools(provider).get();
                activity.analytics = (Analytics) AppComponent.getAnalytics(provider).get();
                activity.pageSyncRepository = (PageSyncRepository) AppComponent.getNetworkStatus(provider).get();
                activity.eventBus = AppComponent.getEventBus(provider);
                activity.sessionManager = (SessionManager) AppComponent.getSessionManager(provider).get();
                activity.gson = (Gson) AppComponent.getGson(provider).get();
                activity.profileRecord = (ProfileRecord) AppComponent.getProfileRecord(provider).get();
                activity.preferenceStore = (PreferenceStore2) AppComponent.getPreferenceStore(provider).get();
                activity.eventRelay = (EventRelay) AppComponent.getEventRelay(provider).get();
                activity.viewModelFactory = new SharerViewModelFactory(
                        (ApiClient) AppComponent.getApiClient(provider).get(),
                        AppComponent.getBulkDataUtil(provider),
                        (SessionStore) AppComponent.getSessionStore(provider).get(),
                        (DateSource) AppComponent.getDateSource(provider).get(),
                        (ThreadPools) AppComponent.getThreadPools(provider).get(),
                        AppComponent.getSettings(provider),
                        AppComponent.getNavigator(provider),
                        new IxsaLorController(
                                (Context) AppComponent.getContext(provider).get(),
                                (PreferenceStore2) AppComponent.getPreferenceStore(provider).get(),
                                AppComponent.getSettings(provider),
                                AppComponent.getBulkDataUtil(provider)
                        )
                );
                return null;
            }
        }
        return null;
    }

    @Override
    public void inject(Object instance) {
        injectDispatch(285652, instance);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.injectDispatch(selector, args);
    }
}
