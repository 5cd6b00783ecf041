/*
 * Builds a SensorSyncRepository, typed as SubscriptionHub, from injected providers through two
 * token-keyed switches. get and dispatch route into dispatchInstance, which reads seven providers,
 * passes their values to create, then sets storage from the eighth. create routes through
 * dispatchStatic, which calls the constructor. A token whose remainder matches no case yields
 * null.
 */
package app.ui;

import javax.inject.Provider;

public final class InjectedFactory implements ProviderFactory3 {
  /**
   * Each provider is read again on every build, so whether instances are shared is decided by the
   * provider.
   */
  public final Provider<AccountStore> sourceProvider;

  public final Provider<Analytics> configProvider;

  public final Provider<CacheManager> cacheProvider;

  public final Provider<DateSource> clockProvider;

  public final Provider<Navigator> loggerProvider;

  public final Provider<PreferenceStore2<String, KeyValuePair>> registryProvider;

  public final Provider<RegionInfo> handlerProvider;

  public final Provider<ContextHelper> extraProvider;

  public InjectedFactory(Provider<AccountStore> sourceProvider,
      Provider<Analytics> configProvider, Provider<CacheManager> cacheProvider,
      Provider<DateSource> clockProvider, Provider<Navigator> loggerProvider,
      Provider<PreferenceStore2<String, KeyValuePair>> registryProvider,
      Provider<RegionInfo> handlerProvider, Provider<ContextHelper> extraProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.registryProvider = registryProvider;
    this.handlerProvider = handlerProvider;
    this.extraProvider = extraProvider;
  }

  // The body to run is chosen by the token modulo a key supplied at runtime.
  private Object dispatchInstance(int token, Object... args) {
    // Java's remainder keeps the token's sign, so a negative token never reaches a positive case.
    // A divisor of zero throws ArithmeticException.
    switch (token % (0x119c49ba^Config2.dispatchKey())) {
      case 1146:{
		Object __res;
		// The seven values go in create's parameter order; extraProvider is left out here and
		// applied below.
		SubscriptionHub subscriptionHub = create(sourceProvider.get(),
          configProvider.get(), cacheProvider.get(), clockProvider.get(), loggerProvider.get(),
          registryProvider.get(), handlerProvider.get());
      ((SensorSyncRepository) subscriptionHub).storage = extraProvider.get();
		__res = subscriptionHub;
		;
		return __res;}
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Whether this fixed token reaches a case depends on the runtime key; otherwise get returns
    // null.
    return dispatchInstance(372752);
  }

  public Object dispatch(int token, Object... args) {
    return dispatchInstance(token, args);
  }

  private static Object dispatchStatic(int token, Object... args) {
    switch (token % (0x119c49ba^Config2.dispatchKey())) {
      case 2:{
		Object __res;
		// args must hold seven values in exactly this order. Fewer throws
		// ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
		AccountStore accountStore = (AccountStore) args[0];
    Analytics analytics = (Analytics) args[1];
    CacheManager cacheManager = (CacheManager) args[2];
    DateSource dateSource = (DateSource) args[3];
    Navigator navigator = (Navigator) args[4];
    PreferenceStore2<String, KeyValuePair> keyValueStore = (PreferenceStore2<String, KeyValuePair>) args[5];
    RegionInfo regionInfo = (RegionInfo) args[6];
		__res = new SensorSyncRepository(accountStore, analytics, cacheManager, dateSource, navigator, keyValueStore,
            regionInfo);
		return __res;}
      default:
        return null;
    }
  }

  public static SubscriptionHub create(AccountStore accountStore, Analytics analytics,
      CacheManager cacheManager, DateSource dateSource, Navigator navigator,
      PreferenceStore2<String, KeyValuePair> keyValueStore, RegionInfo regionInfo) {
    // Unlike the instance path, this never sets storage.
    return (SubscriptionHub) dispatchStatic(21607, accountStore, analytics, cacheManager,
        dateSource, navigator, keyValueStore, regionInfo);
  }
}
