package app.ui;

import com.fendaria.follow.presentation.menu.ProductOverviewActivity;
import com.google.gson.Gson;

public final class ProductOverviewInjector2 implements InstanceInjector {
	public final AppComponent component;
  public ProductOverviewInjector2(AppComponent singletons, ProductOverviewActivity injectee) {
    component = singletons;
  }

  @Override
  public void injectMembers(Object obj) { dispatchInject(255405, obj);
  }

  private Object dispatchInject(int opcode, Object... args) {
    switch (opcode % (0x119c49ba ^ Constants.seed())) {
      case 466:
        final ProductOverviewActivity injectee = (ProductOverviewActivity) (Object)args[0];
				ActivityFieldHelper.injectFields(injectee, AppComponent.getInjector(component));
        injectee.bulkData = AppComponent.getBulkData(component);
        injectee.dateSource = (DateSource) AppComponent.getDateSourceProvider(component).get();
        injectee.loginRepository = (LoginRepository) AppComponent.getLoginRepositoryProvider(component).get();
        injectee.threadPools = (ThreadPools) AppComponent.getThreadPoolsProvider(component).get();
        injectee.analytics = (Analytics) AppComponent.getAnalyticsProvider(component).get();
        injectee.networkStatus = (NetworkStatus) AppComponent.getNetworkStatusProvider(component).get();
        injectee.clock = AppComponent.getClock(component);
        injectee.sessionManager = (SessionManager) AppComponent.getSessionManagerProvider(component).get();
        injectee.gson = (Gson) AppComponent.getGsonProvider(component).get();
        injectee.profileRecord = (ProfileRecord) AppComponent.getProfileRecordProvider(component).get();
				injectee.keyValueStore = (KeyValueStore) AppComponent.getKeyValueStoreProvider(component).get();
        injectee.networkHelper = (NetworkHelper) AppComponent.getNetworkHelperProvider(component).get();
        injectee.timeSource = AppComponent.getTimeSource(component);
        injectee.resourceMap = AppComponent.getResourceMap(component);
        break;
      default:
        break;
    }
    return null;
  }

  @Override public Object dispatch(int opcode, Object... args) {
    return dispatchInject(opcode, args);
  }
}
