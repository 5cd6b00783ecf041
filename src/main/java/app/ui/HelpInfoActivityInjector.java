/*
 * Fills the dependencies of a HelpInfoActivity from an AppComponent when injectMembers is called.
 * The constructor stores only the component and does not keep the activity argument. Injection
 * runs through dispatch, which picks its branch from the code's remainder against a value derived
 * from Constants.getValue(). Any other remainder does nothing.
 */
package app.ui;

import com.fendaria.follow.presentation.dashboard.HelpInfoActivity;
import app.NetworkStatus;
import com.google.gson.Gson;

public final class HelpInfoActivityInjector implements MembersInjector3 {

    public HelpInfoActivityInjector(AppComponent componentArg, HelpInfoActivity helpInfoActivityArg) {
        component = componentArg;
    }

    private Object dispatch(int dispatchCode, Object... dispatchArgs) {
        switch (dispatchCode % (0x119c49ba ^ Constants.getValue())) {
            case 466:
                // Passing an object that is not a HelpInfoActivity throws ClassCastException
                // before any field is set.
                HelpInfoActivity fixtureArg = (HelpInfoActivity) dispatchArgs[0];
                // The registry is attached first, and then each field is set in order. A provider
                // whose get() returns an incompatible type throws at its cast, and every field
                // after it stays unset.
                ComponentInjection.attachRegistry(fixtureArg, AppComponent.getActivityHelper(component));
                // bulkDataUtil, like appState further down, is taken straight from the component
                // with no provider get() call.
                fixtureArg.bulkDataUtil = AppComponent.getBulkDataUtil(component);
                fixtureArg.timeSource = (DateSource) AppComponent.getDateSource(component).get();
                fixtureArg.sessionManager = (CacheStore) AppComponent.getLoginRepository(component).get();
                fixtureArg.navigator = (ThreadPools) AppComponent.getThreadPools(component).get();
                fixtureArg.preferences = (Analytics) AppComponent.getAnalytics(component).get();
                fixtureArg.sharerRepository = (NetworkStatus) AppComponent.getPageSyncRepository(component).get();
                fixtureArg.appState = AppComponent.provideAppState(component);
                fixtureArg.sharingState = (SessionManager) AppComponent.getSessionManager(component).get();
                fixtureArg.gson = (Gson) AppComponent.getGson(component).get();
                fixtureArg.appInfo = (ProfileRecord) AppComponent.getProfileRecord(component).get();
                fixtureArg.resourceMap = (PreferenceStore2) AppComponent.getPreferenceStore(component).get();
                fixtureArg.observerHub = (EventRelay) AppComponent.getEventRelay(component).get();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void injectMembers(Object injectorArg) {
        dispatch(108491, injectorArg);
    }

    public Object invoke(int dispatchCode, Object... dispatchArgs) {
        return dispatch(dispatchCode, dispatchArgs);
    }

    /**
     * The component is final and shared by every injection made by this instance.
     */
    public final AppComponent component;
}
