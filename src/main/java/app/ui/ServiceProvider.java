/*
 * Factory that builds a new ApiClient from an account store, a preference store and a navigator,
 * asking each injected Provider for its value on every get call. get and invoke both go through
 * one integer-keyed dispatch that returns null for unmatched codes.
 */
package app.ui;

import javax.inject.Provider;

public final class ServiceProvider
  implements ProviderFactory3
{
  public final Provider<AccountStore> repositoryProvider;
  public final Provider<PreferenceStore2<String, KeyValuePair>> cacheProvider;
  public final Provider<Navigator> settingsProvider;

  public ServiceProvider(Provider<AccountStore> repositoryProvider, Provider<PreferenceStore2<String, KeyValuePair>> cacheProvider, Provider<Navigator> settingsProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
  }

  private Object dispatch(int b, Object... know)
  {
    switch (b % (0x119c49ba ^ Constants.value()))
    {
      case 1146:
        // The providers are queried in constructor order on each build, and nothing is cached
        // here.
        return new ApiClient(
                repositoryProvider.get(),
                cacheProvider.get(),
                settingsProvider.get()
        );
    }
    return null;
  }

  @Override
  public Object get() {
    return dispatch(251764);
  }

  public Object invoke(int b, Object... z) {
    return dispatch(b, z);
  }
}
