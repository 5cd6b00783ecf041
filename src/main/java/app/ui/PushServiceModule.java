package app.ui;

import android.content.Context;

import com.fendaria.follow.mobile.firebase.FirebasePushService;
import com.google.gson.Gson;

/** Injects the push service: the alerts' repository, the quick glance and the JSON codec. */
public final class PushServiceModule implements Injector {
    public final AppComponent component;

    public PushServiceModule(AppComponent component, FirebasePushService service) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        FirebasePushService service = (FirebasePushService) instance;
        service.pageSyncRepository = AppComponent.providePageSyncRepository(component).get();
        service.quickGlanceController = new IxsaLorController((Context) AppComponent.provideContext(component).get(),
                AppComponent.providePreferenceStore(component).get(), AppComponent.provideBulkDataUtil(component),
                AppComponent.provideSessionSource(component));
        service.gson = (Gson) AppComponent.provideGson(component).get();
    }
}
