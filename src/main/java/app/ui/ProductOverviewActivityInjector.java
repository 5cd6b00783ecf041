/*
 * Fills the fields of a ProductOverviewActivity from an AppComponent. inject sends the activity to
 * dispatchInject with a fixed opcode. Case 466 attaches an injector registry, then assigns each
 * field from a component accessor or a provider get() call, casting where needed. Only the
 * component is stored; the constructor's activity argument is not kept.
 */
package app.ui;

import com.fendaria.follow.presentation.menu.ProductOverviewActivity;
import app.NetworkStatus;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.google.gson.Gson;

public final class ProductOverviewActivityInjector implements Injector {
	public final AppComponent component;
  public ProductOverviewActivityInjector(AppComponent singletons, ProductOverviewActivity injectee) {
    component = singletons;
  }

  @Override
  public void inject(Object obj) { dispatchInject(255405, obj);
  }

  private Object dispatchInject(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 466:
        // Throws ClassCastException if the object passed to inject is not a
        // ProductOverviewActivity.
        final ProductOverviewActivity injectee = (ProductOverviewActivity) args[0];
				ComponentInjection.attachRegistry(injectee, AppComponent.provideInjector(component));
        injectee.bulkDataUtil = AppComponent.provideBulkData(component);
        injectee.timeSource = (DateSource) AppComponent.dateSourceProvider(component).get();
        injectee.sessionManager = (CacheStore) AppComponent.getLoginRepository(component).get();
        injectee.navigator = (ThreadPools) AppComponent.threadPoolsProvider(component).get();
        injectee.preferences = (Analytics) AppComponent.analyticsProvider(component).get();
        injectee.sharerRepository = (NetworkStatus) AppComponent.networkStatusProvider(component).get();
        injectee.appState = AppComponent.appState(component);
        injectee.sharingState = (SessionManager) AppComponent.sessionManagerProvider(component).get();
        injectee.gson = (Gson) AppComponent.gsonProvider(component).get();
        injectee.appInfo = (ProfileRecord) AppComponent.profileRecordProvider(component).get();
				injectee.resourceMap = (KeyValueStore) AppComponent.preferenceStoreProvider(component).get();
        injectee.observerHub = (EventRelay) AppComponent.networkHelperProvider(component).get();
        // Overwrites the appState value set above, so the field ends up holding getTimeSource's
        // result.
        injectee.appState = AppComponent.getTimeSource(component);
        // Replaces the resourceMap set above with a second get() on the same provider.
        injectee.resourceMap = AppComponent.preferenceStoreProvider(component).get();
        break;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchInject(opcode, args);
  }
}
