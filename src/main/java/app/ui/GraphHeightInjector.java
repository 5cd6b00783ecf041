package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.GraphHeightSettingActivity;
import com.google.gson.Gson;

public final class GraphHeightInjector implements Injector {
    public final AppComponent source;

    public GraphHeightInjector(AppComponent appComponent, GraphHeightSettingActivity graphHeightSettingActivity) {
        this.source = appComponent;
    }

    @Override
    public void inject(Object obj) {
        dispatch(393677, obj);
    }

    // Routes each call id to its handler.
    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 466: {
                GraphHeightSettingActivity graphHeightSettingActivity = (GraphHeightSettingActivity) objArr[0];
                ActivityFieldHelper.inject(graphHeightSettingActivity, AppComponent.activityInjector(this.source));
                graphHeightSettingActivity.bulkData = AppComponent.bulkData(this.source);
                graphHeightSettingActivity.dateSource = (DateSource) AppComponent.timeSource(this.source).get();
                graphHeightSettingActivity.loginRepository = (LoginRepository) AppComponent.loginRepository(this.source).get();
                graphHeightSettingActivity.threadPools = (ThreadPools) AppComponent.threadPools(this.source).get();
                graphHeightSettingActivity.analytics = (Analytics) AppComponent.analytics(this.source).get();
                graphHeightSettingActivity.pageSyncRepository = (PageSyncRepository) AppComponent.pageSyncRepository(this.source).get();
                graphHeightSettingActivity.appState = AppComponent.appState(this.source);
                graphHeightSettingActivity.sessionManager = (SessionManager) AppComponent.sessionManager(this.source).get();
                graphHeightSettingActivity.gson = (Gson) AppComponent.gson(this.source).get();
                graphHeightSettingActivity.profileRecord = (ProfileRecord) AppComponent.profileRecord(this.source).get();
                graphHeightSettingActivity.preferenceStore = (PreferenceStore2) AppComponent.preferenceStore(this.source).get();
                graphHeightSettingActivity.eventRelay = (EventRelay) AppComponent.eventRelay(this.source).get();
                graphHeightSettingActivity.viewModelFactory = new SharerViewModelFactory((ApiClient) AppComponent.apiClient(this.source).get(), AppComponent.sessionSource(this.source), (SessionStore) AppComponent.sessionStore(this.source).get(), (DateSource) AppComponent.timeSource(this.source).get(), (ThreadPools) AppComponent.threadPools(this.source).get(), AppComponent.bulkData(this.source), AppComponent.navigator(this.source), new IxsaLorController((Context) AppComponent.context(this.source).get(), (PreferenceStore2) AppComponent.preferenceStore(this.source).get(), AppComponent.bulkData(this.source), AppComponent.sessionSource(this.source)));
                return null;
            }
            default:
                return null;
        }
    }
}
