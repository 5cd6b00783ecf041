/*
 * Fills the appExecutors and bulkDataUtil fields of a BulkUploaderService from two Providers.
 * injectMembers routes to a case that reads each provider once and writes the values through the
 * static inject methods. Those methods go through routeStatic, which assigns the public fields
 * directly with no null check. create also uses routeStatic to build the injector, and every other
 * static case returns null because only the constructing case sets the returned variable.
 */
package com.fendaria.follow.presentation.utils.bulkdata;

import app.ui.ThreadPools;
import app.ui.Constants;
import app.ui.MembersInjector;

import javax.inject.Provider;

public final class BulkUploaderService_MembersInjector implements MembersInjector<BulkUploaderService> {
  public final Provider<ThreadPools> appExecutorsProvider;

  public final Provider<BulkDataUtil> bulkDataUtilProvider;

  public BulkUploaderService_MembersInjector(Provider<ThreadPools> appExecutorsProvider,
      Provider<BulkDataUtil> bulkDataUtilProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.bulkDataUtilProvider = bulkDataUtilProvider;
  }

  public static MembersInjector<BulkUploaderService> create(
      Provider<ThreadPools> appExecutorsProvider, Provider<BulkDataUtil> bulkDataUtilProvider) {
    return (MembersInjector) routeStatic(337042, appExecutorsProvider, bulkDataUtilProvider);
  }

  public static void injectAppExecutors(BulkUploaderService instance, ThreadPools appExecutors) {
    routeStatic(86425, instance, appExecutors);
  }

  public static void injectBulkDataUtil(BulkUploaderService instance, BulkDataUtil bulkDataUtil) {
    routeStatic(47537, instance, bulkDataUtil);
  }

  // Routes static call codes to the matching implementation.
  public static Object routeStatic(int code, Object... args) {
    BulkUploaderService_MembersInjector injector = null;
    switch (code % (0x119c49ba ^ Constants.value())) {
      case 4:
        {
          Provider appExecutorsProvider = (Provider) args[0];
          Provider bulkDataUtilProvider = (Provider) args[1];
          injector = new BulkUploaderService_MembersInjector(appExecutorsProvider, bulkDataUtilProvider);
          break;
        }
      case 5:
        ((BulkUploaderService) args[0]).appExecutors = (ThreadPools) args[1];
        break;
      case 6:
        ((BulkUploaderService) args[0]).bulkDataUtil = (BulkDataUtil) args[1];
        break;
      default:
        return null;
    }
    return injector;
  }

  // Routes instance call codes to the matching implementation.
  private Object route(int code, Object... args) {
    switch (code % (0x119c49ba ^ Constants.value())) {
      case 1:
        {
          BulkUploaderService instance = (BulkUploaderService) args[0];
          // The executors are injected before the BulkDataUtil, and each provider's get() is
          // called once for each injection.
          injectAppExecutors(instance, appExecutorsProvider.get());
          injectBulkDataUtil(instance, bulkDataUtilProvider.get());
          break;
        }
      case 2:
        injectMembers((BulkUploaderService) args[0]);
        break;
      default:
        return null;
    }
    // Every instance case returns null, because this router produces no result.
    return null;
  }

  @Override
  public void injectMembers(BulkUploaderService instance) {
    route(112347, instance);
  }

  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }
}
