package app.ui;

import com.fendaria.follow.presentation.detail.SharerDetailActivity;

/** Injects the sharer detail screen: the tracked screen's fields and the detail view model's factory. */
public final class SharerDetailPresenter implements Injector {
    public final AppComponent component;

    public SharerDetailPresenter(AppComponent component, SharerDetailActivity activity) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        SharerDetailActivity activity = (SharerDetailActivity) instance;
        AppComponent.injectTracked(component, activity);
        activity.viewModelFactory = viewModelFactory(component);
    }

    /** The factory of the app's view models, over the component's sharers repository and services. */
    public static SharerViewModelFactory viewModelFactory(AppComponent c) {
        return new SharerViewModelFactory(c.apiClient.get(), (SensorSyncRepository) c.subscriptionHub.get(), c.sessionStore.get(),
                c.dateSource.get(), c.threadPools.get(), c.bulkDataUtil.get(), c.navigator.get(),
                new IxsaLorController(c.context.get(), c.preferenceStore.get(), c.bulkDataUtil.get(), c.subscriptionHub.get()));
    }
}
