/*
 * Fills a DashboardActivity's fields from the AppComponent graph. inject forwards the instance to
 * dispatchInternal, and for its one recognised opcode that method attaches an injector registry to
 * the activity and then assigns each field from a provider of the component. Any other opcode
 * changes nothing. The component is the class's only state and is read afresh on every call.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import app.NetworkStatus;

import com.google.gson.Gson;

public final class DashboardInjector implements Injector {
    /**
     * The component graph that supplies every provider used during injection. It is set once in
     * the constructor.
     */
    public final AppComponent component;

    public DashboardInjector(AppComponent graph, DashboardActivity dashboardActivity) {
        this.component = graph;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // Any opcode whose remainder is not the injection branch returns null without touching the
        // activity.
        if (opcode % (0x119c49ba ^ Constants.value()) != 466) {
            return null;
        }
        // Throws ClassCastException if the instance passed to inject is not a DashboardActivity.
        DashboardActivity activity = (DashboardActivity) args[0];
        // The injector registry is attached before any field is assigned.
        ComponentInjection.attachRegistry(activity, AppComponent.provideInjector(this.component));
        activity.bulkDataUtil = AppComponent.provideBulkDataUtil(this.component);
        // Most dependencies come from provider objects read with get() and cast to the field type.
        // bulkDataUtil and appState are taken directly from the component.
        activity.timeSource = (DateSource) AppComponent.provideDateSource(this.component).get();
        activity.sessionManager = (CacheStore) AppComponent.provideLoginRepository(this.component).get();
        activity.navigator = (ThreadPools) AppComponent.provideThreadPools(this.component).get();
        activity.preferences = (Analytics) AppComponent.provideAnalytics(this.component).get();
        activity.sharerRepository = (NetworkStatus) AppComponent.provideSharerRepository(this.component).get();
        activity.appState = AppComponent.provideAppState(this.component);
        activity.sharingState = (SessionManager) AppComponent.provideSessionManager(this.component).get();
        activity.gson = (Gson) AppComponent.provideGson(this.component).get();
        activity.appInfo = (ProfileRecord) AppComponent.provideProfileRecord(this.component).get();
        activity.resourceMap = (PreferenceStore2) AppComponent.providePreferenceStore(this.component).get();
        activity.observerHub = (EventRelay) AppComponent.provideEventRelay(this.component).get();
        activity.soundPlayer = (SoundPlayer) AppComponent.provideSoundPlayer(this.component).get();
        activity.appState = AppComponent.provideNavigator(this.component);
        activity.sessionStore = (SessionStore) AppComponent.provideSessionStore(this.component).get();
        activity.regionInfo = (RegionInfo) AppComponent.provideRegionInfo(this.component).get();
        // A new IxsaLorController is built on every injection from the component's context,
        // preference store, bulk data utility and session source, so each activity gets its own
        // controller.
        activity.ixsaLorController = new IxsaLorController((Context) AppComponent.provideContext(this.component).get(), (PreferenceStore2) AppComponent.providePreferenceStore(this.component).get(), AppComponent.provideBulkDataUtil(this.component), AppComponent.provideSessionSource(this.component));
        return null;
    }

    @Override
    public void inject(Object instance) {
        dispatchInternal(4787, new Object[]{instance});
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
