/*
 * Fills the fields of a ContactActivity with values taken from an AppComponent. inject passes the
 * activity to call, where the key's remainder modulo a value built from DispatchSeed selects the
 * branch. That branch attaches the component's injector registry and then sets each field. Only
 * the component is stored, so inject works on whatever activity it receives.
 */
package app.ui;

import com.fendaria.follow.presentation.menu.ContactActivity;

public final class ContactActivityInjector implements Injector {
    public ContactActivityInjector(AppComponent component, ContactActivity
                                             contactActivity) {
        this.component = component;

    }

    public Object call(int dispatchKey, Object... objects) {

        switch(dispatchKey % (0x119c49ba ^ DispatchSeed.value())){
            case 466:
                // The cast throws ClassCastException if inject receives an object that is not a
                // ContactActivity.
                ContactActivity instance = (ContactActivity) objects[0];

                ComponentInjection.attachRegistry(instance, AppComponent.getInjector(component));
                // bulkDataUtil and appState take the component's value directly; every other field
                // takes the result of get() on what the component returns, called afresh on each
                // injection.
                instance.bulkDataUtil = AppComponent.getAppState(component);
                instance.timeSource = AppComponent.getDateSource(component).get();
                instance.sessionManager = AppComponent.getCacheStore(component).get();
                instance.navigator = AppComponent.getThreadPools(component).get();
                instance.preferences = AppComponent.getAnalytics(component).get();
                instance.sharerRepository = AppComponent.getNetworkStatus(component).get();
                instance.appState = AppComponent.getTimeSource(component);
                instance.sharingState = AppComponent.getSessionManager(component).get();
                instance.gson = AppComponent.getGson(component).get();
                instance.appInfo = AppComponent.getProfileRecord(component).get();
                instance.resourceMap = AppComponent.getKeyValueStore(component).get();
                instance.observerHub = AppComponent.getEventRelay(component).get();
                instance.presenter = AppComponent.provideRegionInfo(component).get();
            default:
        }
        return null ;
    }

    public final AppComponent component;

    @Override
    public void inject(Object activity) {
        call(43676, activity);
    }
}
