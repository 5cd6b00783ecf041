/*
 * Member injector that fills a settings activity's fields from an application component. inject
 * routes to the keyed dispatch, and the matching case attaches the component's Android injector to
 * the activity. It then assigns each field from a component getter, calling get() on
 * provider-style getters and using direct getters as returned. The presenter is built last, from
 * the component's context, preference store, sharer id and screen title.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.menu.IxsaLorSettingsActivity;
import com.google.gson.Gson;

import app.NetworkStatus;

public final class IxsaLorSettingsInjector implements Injector {
    /**
     * The only state kept; the activity passed to the constructor is not stored.
     */
    public final AppComponent component;

    public IxsaLorSettingsInjector(AppComponent appComponent, IxsaLorSettingsActivity ixsaLorSettingsActivity) {
        this.component = appComponent;
    }

    // Runs the body picked by the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 466:
                IxsaLorSettingsActivity ixsaLorSettingsActivity = (IxsaLorSettingsActivity) objArr[0];
                // Registers the component's Android injector with the activity before any field is
                // assigned.
                ComponentInjection.attachRegistry(ixsaLorSettingsActivity, AppComponent.getAndroidInjector(this.component));
                // getSharerId and getSharingState results are assigned as returned, while the
                // other getters are providers whose get() result is cast to the field's type; a
                // provider yielding another type fails with ClassCastException at that line.
                ixsaLorSettingsActivity.bulkDataUtil = AppComponent.getSharerId(this.component);
                ixsaLorSettingsActivity.timeSource = (DateSource) AppComponent.getDateSource(this.component).get();
                ixsaLorSettingsActivity.sessionManager = (CacheStore) AppComponent.getLoginRepository(this.component).get();
                ixsaLorSettingsActivity.navigator = (ThreadPools) AppComponent.getThreadPools(this.component).get();
                ixsaLorSettingsActivity.preferences = (Analytics) AppComponent.getAnalytics(this.component).get();
                ixsaLorSettingsActivity.sharerRepository = (NetworkStatus) AppComponent.getPageSyncRepository(this.component).get();
                ixsaLorSettingsActivity.appState = AppComponent.getSharingState(this.component);
                ixsaLorSettingsActivity.sharingState = (SessionManager) AppComponent.getSessionManager(this.component).get();
                ixsaLorSettingsActivity.gson = (Gson) AppComponent.getGson(this.component).get();
                ixsaLorSettingsActivity.appInfo = (ProfileRecord) AppComponent.getProfileRecord(this.component).get();
                ixsaLorSettingsActivity.resourceMap = (PreferenceStore2) AppComponent.getPreferenceStore(this.component).get();
                ixsaLorSettingsActivity.observerHub = (EventRelay) AppComponent.getEventRelay(this.component).get();
                // The preference store provider is queried again here instead of reusing the field
                // set above, so the presenter receives whatever this second get() yields.
                ixsaLorSettingsActivity.presenter = new IxsaLorController((Context) AppComponent.getContext(this.component).get(), (PreferenceStore2) AppComponent.getPreferenceStore(this.component).get(), AppComponent.getSharerId(this.component), AppComponent.getScreenTitle(this.component));
            // Case 466 has no break and falls into default, so inject always ends by returning
            // null.
            default:
                return null;
        }
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void inject(Object obj) {
        dispatch(78244, obj);
    }
}
