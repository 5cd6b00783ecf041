package app.ui;

import com.fendaria.follow.presentation.menu.ProductOverviewIntroActivity;

public final class ProductOverviewInjector implements Injector {

    public final AppComponent component;

    public ProductOverviewInjector(final AppComponent component1, final ProductOverviewIntroActivity ref) {
        component = component1;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 466:
                {
                    ProductOverviewIntroActivity ref = (ProductOverviewIntroActivity) args[0];
                    ActivityFieldHelper.injectFields(ref, AppComponent.getActivityView(component));
                    ref.constantSource = AppComponent.getConstantSource(component);
                    ref.dateSource = AppComponent.getDateSource(component).get();
                    ref.loginRepository = AppComponent.getLoginRepository(component).get();
                    ref.threadPools = AppComponent.getThreadPools(component).get();
                    ref.analytics = AppComponent.getAnalytics(component).get();
                    ref.pageSyncRepository = AppComponent.getPageSyncRepository(component).get();
                    ref.intSource = AppComponent.getIntSource(component);
                    ref.sessionManager = AppComponent.getSessionManager(component).get();
                    ref.gson = AppComponent.getGson(component).get();
                    ref.profileRecord = AppComponent.getProfileRecord(component).get();
                    ref.preferenceStore = AppComponent.getPreferenceStore(component).get();
                    ref.eventRelay = AppComponent.getEventRelay(component).get();
                    ref.navigator = AppComponent.getNavigator(component);
                    ref.presenter = AppComponent.getPresenter(component);
                    ref.settings = AppComponent.getSettings(component);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void inject(final Object annotation) {
        handle(251084, annotation);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
