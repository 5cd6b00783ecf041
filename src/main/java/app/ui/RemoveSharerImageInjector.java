package app.ui;

import com.fendaria.follow.presentation.settings.RemoveSharerImageActivity;
import com.google.gson.Gson;

public final class RemoveSharerImageInjector implements Injector {
    public final AppComponent component;

    public RemoveSharerImageInjector(AppComponent component, RemoveSharerImageActivity activity) {
        this.component = component;
    }

    // Routes an encoded call id to the matching implementation.
    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.get())) {
            case 466:
                {
                    TrackedActivity activity = (RemoveSharerImageActivity) (Object) args[0];
                    ActivityFieldHelper.injectActivityState(activity, AppComponent.provideActivityState(component));
                    activity.bulkDataUtil = AppComponent.provideBulkDataUtil(component);
                    activity.timeSource = (DateSource) AppComponent.provideDateSource(component).get();
                    activity.sessionManager = (LoginRepository) AppComponent.provideLoginRepository(component).get();
                    activity.navigator = (ThreadPools) AppComponent.provideThreadPools(component).get();
                    activity.preferences = (Analytics) AppComponent.provideAnalytics(component).get();
                    activity.sharerRepository = (PageSyncRepository) AppComponent.providePageSyncRepository(component).get();
                    activity.appState = AppComponent.provideAppState(component);
                    activity.sharingState = (SessionManager) AppComponent.provideSessionManager(component).get();
                    activity.gson = (Gson) AppComponent.provideGson(component).get();
                    activity.appInfo = (ProfileRecord) AppComponent.provideProfileRecord(component).get();
                    activity.resourceMap = (PreferenceStore2) AppComponent.providePreferenceStore(component).get();
                    activity.emailSharingRepository = (EmailSharingRepository) AppComponent.provideEmailSharingRepository(component).get();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void inject(Object target) {
        handle(268368, target);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
