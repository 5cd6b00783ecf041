/*
 * Fills the dependency fields of a ProductOverviewIntroActivity from an AppComponent. inject()
 * forwards its argument to handle(), whose matching branch casts it to that activity and assigns
 * each field, so the argument must be that activity type or the cast throws ClassCastException.
 */
package app.ui;

import com.fendaria.follow.presentation.menu.ProductOverviewIntroActivity;

public final class ProductOverviewInjector implements Injector {

    public final AppComponent component;

    /**
     * Only the component is kept; each injection reads fresh values from it at call time.
     */
    public ProductOverviewInjector(final AppComponent component1, final ProductOverviewIntroActivity ref) {
        component = component1;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 466:
                {
                    ProductOverviewIntroActivity ref = (ProductOverviewIntroActivity) args[0];
                    // The registry is attached first, before any of the activity's fields are
                    // assigned.
                    ComponentInjection.attachRegistry(ref, AppComponent.getActivityView(component));
                    // Some getters return the value itself while others return a holder whose
                    // get() is called here, so each field gets the value current at injection
                    // time.
                    ref.bulkDataUtil = AppComponent.getConstantSource(component);
                    ref.timeSource = AppComponent.getDateSource(component).get();
                    ref.sessionManager = AppComponent.getLoginRepository(component).get();
                    ref.navigator = AppComponent.getThreadPools(component).get();
                    ref.preferences = AppComponent.getAnalytics(component).get();
                    ref.sharerRepository = AppComponent.getPageSyncRepository(component).get();
                    ref.appState = AppComponent.getIntSource(component);
                    ref.sharingState = AppComponent.getSessionManager(component).get();
                    ref.gson = AppComponent.getGson(component).get();
                    ref.appInfo = AppComponent.getProfileRecord(component).get();
                    ref.resourceMap = AppComponent.getPreferenceStore(component).get();
                    ref.observerHub = AppComponent.getEventRelay(component).get();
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

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
