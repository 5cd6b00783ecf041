/*
 * Fills the dependency fields of a HelpActivity from an AppComponent. inject passes the target to
 * dispatchPrivate, whose matching case casts it to HelpActivity. That case attaches a registry
 * built from the component's context, then assigns each field. A field gets either a value
 * returned directly by an AppComponent accessor, or the cast result of get() on the provider that
 * accessor returns. Only the component is kept; the HelpActivity given to the constructor is not
 * stored.
 */
package app.ui;

import com.fendaria.follow.presentation.menu.HelpActivity;
import app.NetworkStatus;
import com.google.gson.Gson;

// Injector for HelpActivity
public final class HelpActivityInjector implements Injector {
    /**
     * The source of every injected value; one injector can fill any number of activities.
     */
    public final AppComponent component;

    private Object dispatchPrivate(int i, Object... os) {
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 466:
                // Throws ClassCastException if inject receives anything other than a HelpActivity.
                HelpActivity helpActivity = (HelpActivity) os[0];
                ComponentInjection.attachRegistry(helpActivity, AppComponent.context(this.component));
                // Some accessors return the value itself, while others return a provider whose
                // get() runs on each injection. Whether a field gets a shared or a fresh instance
                // therefore depends on that provider.
                helpActivity.bulkDataUtil = AppComponent.resources(this.component);
                // Field names and the accessors feeding them do not match by name, so trace each
                // field's source by the line that assigns it.
                helpActivity.timeSource = (DateSource) AppComponent.accountStore(this.component).get();
                helpActivity.sessionManager = (CacheStore) AppComponent.cacheStore(this.component).get();
                helpActivity.navigator = (ThreadPools) AppComponent.threadPools(this.component).get();
                helpActivity.preferences = (Analytics) AppComponent.analytics(this.component).get();
                helpActivity.sharerRepository = (NetworkStatus) AppComponent.networkStatus(this.component).get();
                helpActivity.appState = AppComponent.timeSource(this.component);
                helpActivity.sharingState = (SessionManager) AppComponent.sessionManager(this.component).get();
                helpActivity.gson = (Gson) AppComponent.gson(this.component).get();
                helpActivity.appInfo = (ProfileRecord) AppComponent.profileRecord(this.component).get();
                helpActivity.resourceMap = (PreferenceStore2) AppComponent.keyValueStore(this.component).get();
                helpActivity.observerHub = (EventRelay) AppComponent.networkHelper(this.component).get();
                helpActivity.analyticsInstance = AppComponent.analyticsInstance(this.component);
                helpActivity.regionInfo = (RegionInfo) AppComponent.regionInfo(this.component).get();
                return null;
            default:
                return null;
        }
    }

    public HelpActivityInjector(AppComponent appComponent, HelpActivity helpActivity) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        dispatchPrivate(177627, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
