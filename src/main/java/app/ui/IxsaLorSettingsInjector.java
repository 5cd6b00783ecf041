package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;
import com.google.gson.Gson;

public final class IxsaLorSettingsInjector implements ActivityInjector {
    public final AppComponent component;

    public IxsaLorSettingsInjector(AppComponent appComponent, IxsaLorSettingsActivity ixsaLorSettingsActivity) {
        this.component = appComponent;
    }

    // Runs the body picked by the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 466:
                IxsaLorSettingsActivity ixsaLorSettingsActivity = (IxsaLorSettingsActivity) objArr[0];
                ActivityFieldHelper.injectAndroidInjector(ixsaLorSettingsActivity, AppComponent.getAndroidInjector(this.component));
                ixsaLorSettingsActivity.sharerId = AppComponent.getSharerId(this.component);
                ixsaLorSettingsActivity.dateSource = (DateSource) AppComponent.getDateSource(this.component).get();
                ixsaLorSettingsActivity.loginRepository = (LoginRepository) AppComponent.getLoginRepository(this.component).get();
                ixsaLorSettingsActivity.threadPools = (ThreadPools) AppComponent.getThreadPools(this.component).get();
                ixsaLorSettingsActivity.analytics = (Analytics) AppComponent.getAnalytics(this.component).get();
                ixsaLorSettingsActivity.pageSyncRepository = (PageSyncRepository) AppComponent.getPageSyncRepository(this.component).get();
                ixsaLorSettingsActivity.sharingState = AppComponent.getSharingState(this.component);
                ixsaLorSettingsActivity.sessionManager = (SessionManager) AppComponent.getSessionManager(this.component).get();
                ixsaLorSettingsActivity.gson = (Gson) AppComponent.getGson(this.component).get();
                ixsaLorSettingsActivity.profileRecord = (ProfileRecord) AppComponent.getProfileRecord(this.component).get();
                ixsaLorSettingsActivity.preferenceStore = (PreferenceStore2) AppComponent.getPreferenceStore(this.component).get();
                ixsaLorSettingsActivity.eventRelay = (EventRelay) AppComponent.getEventRelay(this.component).get();
                ixsaLorSettingsActivity.ixsaLorController = new IxsaLorController((Context) AppComponent.getContext(this.component).get(), (PreferenceStore2) AppComponent.getPreferenceStore(this.component).get(), AppComponent.getSharerId(this.component), AppComponent.getScreenTitle(this.component));
            default:
                return null;
        }
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void inject(Object obj) {
        dispatch(78244, obj);
    }
}
