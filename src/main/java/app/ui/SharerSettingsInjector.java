package app.ui;

import com.fendaria.follow.presentation.settings.SharerSettingsActivity;
import com.google.gson.Gson;

public final class SharerSettingsInjector implements MembersInjector4 {
    public final AppComponent component;

    public SharerSettingsInjector(AppComponent component, SharerSettingsActivity instance) {
        this.component = component;
    }

    // Runs the member picked by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (295455162 ^ Constants.value())) {
            case 466:
                SharerSettingsActivity instance = (SharerSettingsActivity) args[0];
                ActivityFieldHelper.inject(instance, AppComponent.provideFieldInjector(this.component));
                instance.bulkDataUtil = AppComponent.provideBulkDataUtil(this.component);
                instance.timeSource = AppComponent.provideDateSource(this.component).get();
                instance.sessionManager = AppComponent.provideLoginRepository(this.component).get();
                instance.navigator = AppComponent.provideThreadPools(this.component).get();
                instance.preferences = AppComponent.provideAnalytics(this.component).get();
                instance.sharerRepository = AppComponent.providePageSyncRepository(this.component).get();
                instance.appState = AppComponent.provideAppState(this.component);
                instance.sharingState = AppComponent.provideSessionManager(this.component).get();
                instance.gson = (Gson) AppComponent.provideGson(this.component).get();
                instance.appInfo = AppComponent.provideProfileRecord(this.component).get();
                instance.resourceMap = AppComponent.providePreferenceStore(this.component).get();
                instance.observerHub = AppComponent.provideEventRelay(this.component).get();
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.MembersInjector4
    public void injectMembers(Object instance) {
        dispatch(302936, instance);
    }

    @Override // app.ui.MembersInjector4
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
