package app.ui;

import com.fendaria.follow.mobile.firebase.FirebaseTokenJobService;

import dagger.android.AndroidInjector;

/** Injects the push-token job service: the token's store and check, the pools, the token registration. */
public final class TokenJobServiceComponent implements AndroidInjector<Object> {
    public final AppComponent component;

    public TokenJobServiceComponent(AppComponent component, FirebaseTokenJobService service) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        FirebaseTokenJobService service = (FirebaseTokenJobService) instance;
        service.tokenUploader = component.networkStatus.get();
        service.tokenRefresher = component.cacheStore.get();
        service.taskExecutor = component.threadPools.get();
        service.tokenRegistrar = component.bulkDataManager.get();
    }
}
