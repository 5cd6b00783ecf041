/*
 * Builds BulkDataUtil objects from nine javax.inject Providers, keeping one provider for each
 * constructor dependency. On every get() it takes a value from each provider and builds a new
 * BulkDataUtil, so no instance is cached here. create and newInstance pass their arguments in a
 * fixed order to routeStatic, which unpacks them by position and calls the matching constructor.
 * get and dispatch go through a private router. Both routers choose a case from the call code
 * modulo a divisor derived from Constants.value() and return null for any remainder they do not
 * handle.
 */
package com.fendaria.follow.presentation.utils.bulkdata;

import android.content.Context;

import app.ui.KeyValuePair;
import app.ui.DateSource;
import app.ui.ThreadPools;
import app.ui.ProfileRecord;
import app.ui.Constants;
import app.ui.Analytics;
import app.ui.ProviderFactory3;
import app.ui.CacheAdapter;
import app.ui.CredentialStore;
import app.ui.BulkUploadTask;
import app.ui.PreferenceStore2;

import javax.inject.Provider;

public final class BulkDataUtil_Factory implements ProviderFactory3 {
  /**
   * Providers are stored instead of values, so each get() reads fresh values from them.
   */
  public final Provider<BulkUploadTask> bulkDataServiceProvider;

  public final Provider<ThreadPools> appExecutorsProvider;

  public final Provider<CredentialStore> accountStatusProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfileRecord> appConfigProvider;

  public final Provider<DateSource> timeSourceProvider;

  public final Provider<PreferenceStore2<String, KeyValuePair>> keyValueRepositoryProvider;

  public final Provider<CacheAdapter> bulkDataRepositoryProvider;

  public final Provider<Analytics> sharerRepositoryProvider;

  public BulkDataUtil_Factory(Provider<BulkUploadTask> bulkDataServiceProvider,
      Provider<ThreadPools> appExecutorsProvider, Provider<CredentialStore> accountStatusProvider,
      Provider<Context> contextProvider, Provider<ProfileRecord> appConfigProvider,
      Provider<DateSource> timeSourceProvider,
      Provider<PreferenceStore2<String, KeyValuePair>> keyValueRepositoryProvider,
      Provider<CacheAdapter> bulkDataRepositoryProvider,
      Provider<Analytics> sharerRepositoryProvider) {
    // Fields are assigned in parameter order, and none is checked for null here.
    this.bulkDataServiceProvider = bulkDataServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountStatusProvider = accountStatusProvider;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.keyValueRepositoryProvider = keyValueRepositoryProvider;
    this.bulkDataRepositoryProvider = bulkDataRepositoryProvider;
    this.sharerRepositoryProvider = sharerRepositoryProvider;
  }

  public static BulkDataUtil_Factory create(Provider<BulkUploadTask> bulkDataServiceProvider,
      Provider<ThreadPools> appExecutorsProvider, Provider<CredentialStore> accountStatusProvider,
      Provider<Context> contextProvider, Provider<ProfileRecord> appConfigProvider,
      Provider<DateSource> timeSourceProvider,
      Provider<PreferenceStore2<String, KeyValuePair>> keyValueRepositoryProvider,
      Provider<CacheAdapter> bulkDataRepositoryProvider,
      Provider<Analytics> sharerRepositoryProvider) {
    // Arguments are passed by position, so their order must match the args indices that
    // routeStatic unpacks.
    return (BulkDataUtil_Factory) routeStatic(384572, bulkDataServiceProvider, appExecutorsProvider, accountStatusProvider, contextProvider, appConfigProvider, timeSourceProvider, keyValueRepositoryProvider, bulkDataRepositoryProvider, sharerRepositoryProvider);
  }

  public static BulkDataUtil newInstance(BulkUploadTask bulkDataService,
      ThreadPools appExecutors, CredentialStore accountStatus, Context context,
      ProfileRecord appConfig, DateSource timeSource,
      PreferenceStore2<String, KeyValuePair> keyValueRepository, CacheAdapter bulkDataRepository,
      Analytics sharerRepository) {
    return (BulkDataUtil) routeStatic(319758, bulkDataService, appExecutors, accountStatus, context, appConfig, timeSource, keyValueRepository, bulkDataRepository, sharerRepository);
  }

  // Routes static call codes to the matching implementation.
  public static Object routeStatic(int code, Object... args) {
    Object result;
    // Unlisted remainders reach default and give null, which create and newInstance then cast and
    // return.
    switch (code % (0x119c49ba ^ Constants.value())) {
      case 3:
        {
          // args must hold the nine providers in constructor order. Because the casts use the raw
          // Provider type, a provider of the wrong element type is not detected here.
          Provider bulkDataServiceProvider = (Provider) args[0];
          Provider appExecutorsProvider = (Provider) args[1];
          Provider accountStatusProvider = (Provider) args[2];
          Provider contextProvider = (Provider) args[3];
          Provider appConfigProvider = (Provider) args[4];
          Provider timeSourceProvider = (Provider) args[5];
          Provider keyValueRepositoryProvider = (Provider) args[6];
          Provider bulkDataRepositoryProvider = (Provider) args[7];
          Provider sharerRepositoryProvider = (Provider) args[8];
          result = new BulkDataUtil_Factory(bulkDataServiceProvider, appExecutorsProvider, accountStatusProvider, contextProvider, appConfigProvider, timeSourceProvider, keyValueRepositoryProvider, bulkDataRepositoryProvider, sharerRepositoryProvider);
          break;
        }
      case 4:
        {
          // Each argument is cast to its exact dependency type, so arguments of different types
          // passed in the wrong order throw ClassCastException here.
          BulkUploadTask bulkDataService = (BulkUploadTask) args[0];
          ThreadPools appExecutors = (ThreadPools) args[1];
          CredentialStore accountStatus = (CredentialStore) args[2];
          Context context = (Context) args[3];
          ProfileRecord appConfig = (ProfileRecord) args[4];
          DateSource timeSource = (DateSource) args[5];
          PreferenceStore2 keyValueRepository = (PreferenceStore2) args[6];
          CacheAdapter bulkDataRepository = (CacheAdapter) args[7];
          Analytics sharerRepository = (Analytics) args[8];
          result = new BulkDataUtil(bulkDataService, appExecutors, accountStatus, context, appConfig, timeSource, keyValueRepository, bulkDataRepository, sharerRepository);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  // Routes instance call codes to the matching implementation.
  private Object route(int code, Object... args) {
    BulkDataUtil util;
    switch (code % (0x119c49ba ^ Constants.value())) {
      case 1:
        // Every provider is queried on each call, in constructor order, and the values pass
        // through newInstance, so each call builds a separate BulkDataUtil.
        util = newInstance(bulkDataServiceProvider.get(), appExecutorsProvider.get(), accountStatusProvider.get(), contextProvider.get(), appConfigProvider.get(), timeSourceProvider.get(), keyValueRepositoryProvider.get(), bulkDataRepositoryProvider.get(), sharerRepositoryProvider.get());
        break;
      case 1146:
        // This case calls get() again, which routes once more with its own code.
        util = get();
        break;
      default:
        return null;
    }
    return util;
  }

  @Override
  public BulkDataUtil get() {
    return (BulkDataUtil) route(38890);
  }

  public Object dispatch(int code, Object... args) {
    // Lets callers reach the instance router with any code.
    return route(code, args);
  }
}
