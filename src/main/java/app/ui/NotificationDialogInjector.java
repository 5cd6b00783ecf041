package app.ui;

import com.fendaria.follow.presentation.NotificationDialogActivity;
import com.google.gson.Gson;

import app.NetworkStatus;

/** Injects the full-screen alert: the tracked screen's members, the alert state and the sound player. */
public final class NotificationDialogInjector implements Injector {
    public final AppComponent component;

    public NotificationDialogInjector(AppComponent component, NotificationDialogActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        NotificationDialogActivity activity = (NotificationDialogActivity) instance;
        ComponentInjection.attachRegistry(activity, AppComponent.provideInjector(component));
        activity.bulkDataUtil = AppComponent.provideBulkDataUtil(component);
        activity.timeSource = AppComponent.provideDateSource(component).get();
        activity.sessionManager = AppComponent.provideCacheStore(component).get();
        activity.navigator = AppComponent.provideThreadPools(component).get();
        activity.preferences = AppComponent.provideAnalytics(component).get();
        activity.sharerRepository = (NetworkStatus) AppComponent.provideNetworkStatus(component).get();
        activity.appState = AppComponent.provideAppState(component);
        activity.sharingState = AppComponent.provideSessionManager(component).get();
        activity.gson = (Gson) AppComponent.provideGson(component).get();
        activity.appInfo = AppComponent.provideProfileRecord(component).get();
        activity.resourceMap = AppComponent.providePreferenceStore(component).get();
        activity.observerHub = AppComponent.provideEventRelay(component).get();
        activity.notificationState = AppComponent.getSettings(component);
        activity.dataSync = AppComponent.provideSoundPlayer(component).get();
    }
}
