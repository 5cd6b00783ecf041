package app.ui;

import com.fendaria.follow.presentation.menu.ContactActivity;

public final class ContactActivityInjector implements Injector {
    public ContactActivityInjector(AppComponent component, ContactActivity
                                             contactActivity) {
        this.component = component;

    }

    @Override
    public Object call(int dispatchKey, Object... objects) {

        switch(dispatchKey % (0x119c49ba ^ DispatchSeed.value())){
            case 466:
                ContactActivity instance = (ContactActivity) objects[0];

                ActivityFieldHelper.inject(instance, AppComponent.getInjector(component));
                instance.navigator = AppComponent.getNavigator(component);
                instance.dateSource = AppComponent.getDateSource(component).get();
                instance.cacheStore = AppComponent.getCacheStore(component).get();
                instance.threadPools = AppComponent.getThreadPools(component).get();
                instance.analytics = AppComponent.getAnalytics(component).get();
                instance.networkStatus = AppComponent.getNetworkStatus(component).get();
                instance.timeSource = AppComponent.getTimeSource(component);
                instance.sessionManager = AppComponent.getSessionManager(component).get();
                instance.gson = AppComponent.getGson(component).get();
                instance.profileRecord = AppComponent.getProfileRecord(component).get();
                instance.keyValueStore = AppComponent.getKeyValueStore(component).get();
                instance.eventRelay = AppComponent.getEventRelay(component).get();
                instance.presenter = AppComponent.getPresenter(component).get();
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
