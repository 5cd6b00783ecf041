package app.ui;

import com.fendaria.follow.presentation.menu.HelpActivity;
import com.google.gson.Gson;

// Injector for HelpActivity
public final class HelpActivityInjector implements Injector {
    public final AppComponent component;

    private Object dispatchPrivate(int i, Object... os) {
        switch (i % (0x119c49ba ^ Constants.seed())) {
            case 466:
                HelpActivity helpActivity = (HelpActivity) os[0];
                ActivityFieldHelper.inject(helpActivity, AppComponent.context(this.component));
                helpActivity.resources = AppComponent.resources(this.component);
                helpActivity.accountStore = (AccountStore) AppComponent.accountStore(this.component).get();
                helpActivity.cacheStore = (CacheStore) AppComponent.cacheStore(this.component).get();
                helpActivity.threadPools = (ThreadPools) AppComponent.threadPools(this.component).get();
                helpActivity.analytics = (Analytics) AppComponent.analytics(this.component).get();
                helpActivity.networkStatus = (NetworkStatus) AppComponent.networkStatus(this.component).get();
                helpActivity.timeSource = AppComponent.timeSource(this.component);
                helpActivity.sessionManager = (SessionManager) AppComponent.sessionManager(this.component).get();
                helpActivity.gson = (Gson) AppComponent.gson(this.component).get();
                helpActivity.profileRecord = (ProfileRecord) AppComponent.profileRecord(this.component).get();
                helpActivity.keyValueStore = (KeyValueStore) AppComponent.keyValueStore(this.component).get();
                helpActivity.networkHelper = (NetworkHelper) AppComponent.networkHelper(this.component).get();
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

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
