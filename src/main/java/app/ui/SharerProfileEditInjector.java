package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;
import com.google.gson.Gson;

public final class SharerProfileEditInjector implements ActivityInjector {
    public final AppComponent component;

    public SharerProfileEditInjector(AppComponent appComponent, SharerProfileEditActivity sharerProfileEditActivity) {
        this.component = appComponent;
    }

    // Fills the activity's dependencies from the component.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            case 466:
                SharerProfileEditActivity activity = (SharerProfileEditActivity)(Object)args[0];
                InjectorHelper.inject(activity, component.getActivityModule(component));
                activity.appState = component.getAppState(component);
                activity.accountStore = (AccountStore) component.getAccountStore(component).get();
                activity.loginRepository = (LoginRepository) component.getLoginRepository(component).get();
                activity.threadPools = (ThreadPools) component.getThreadPools(component).get();
                activity.analytics = (Analytics) component.getAnalytics(component).get();
                activity.pageSyncRepository = (PageSyncRepository) component.getPageSyncRepository(component).get();
                activity.sharerRepository = component.getSharerRepository(component);
                activity.sessionManager = (SessionManager) component.getSessionManager(component).get();
                activity.gson = (Gson) component.getGson(component).get();
                activity.profileRecord = (ProfileRecord) component.getProfileRecord(component).get();
                activity.preferenceStore = (PreferenceStore) component.getPreferenceStore(component).get();
                activity.networkHelper = (EventRelay) component.getNetworkHelper(component).get();
                activity.viewModel = new SharerViewModel((ApiClient) component.getApiClient(component).get(), component.getSharerRepositoryRef(component), (SessionStore) component.getSessionStore(component).get(), (AccountStore) component.getAccountStore(component).get(), (ThreadPools) component.getThreadPools(component).get(), component.getAppState(component), component.getResourceMap(component), new IxsaLorController((Context) component.getContext(component).get(), (PreferenceStore) component.getPreferenceStore(component).get(), component.getAppState(component), component.getSharerRepositoryRef(component)));
                activity.imageLoader = component.getResourceMap(component);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void injectMembers(Object o) {
        dispatch(307257, o);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
