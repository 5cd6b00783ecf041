/*
 * Builds a NetworkStatus by taking one value from each of six providers and passing them all to
 * module.provideIconTitleTextView. get and call route through dispatch, which selects the building
 * branch by the remainder of the code modulo a value derived from Constants.getSeed(). The
 * building branch writes the new value with CacheWriter.write, together with a string assembled by
 * a decoding loop, and then returns it. Codes that match no case return null.
 */
package app.ui;

import app.NetworkStatus;
import javax.inject.Provider;

/**
 * get returns the built value typed only as Object, so callers must cast it.
 */
public final class ComponentFactory implements ProviderFactory3 {
  public final ShareServiceModule module;

  public final Provider<AccountStore> userProvider;

  public final Provider<PreferenceStore2<String, KeyValuePair>> cacheProvider;

  public final Provider<AlertNotifier> settingsProvider;

  public final Provider<PushChannels> networkProvider;

  public final Provider<DateSource> storageProvider;

  public final Provider<Navigator> clockProvider;

  public ComponentFactory(ShareServiceModule module, Provider<AccountStore> userProvider,
      Provider<PreferenceStore2<String, KeyValuePair>> cacheProvider,
      Provider<AlertNotifier> settingsProvider, Provider<PushChannels> networkProvider,
      Provider<DateSource> storageProvider, Provider<Navigator> clockProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
  }

  private Object dispatch(int op, Object... args) {
    // Any remainder other than the building case returns null, without touching the providers or
    // the module.
    switch (op % (0x119c49ba ^ Constants.getSeed())) {
      case 1146: {
        // Each provider is asked anew on every build, and nothing here caches the result, so each
        // matching call builds a fresh value.
        NetworkStatus v = module.provideIconTitleTextView(userProvider.get(), cacheProvider.get(), settingsProvider.get(), networkProvider.get(), storageProvider.get(), clockProvider.get());
        int _s = Constants.getSeed();
        short k = (short) (((0x00001891 | _s) & (~_s | ~0x00001891)));
        int[] out = new int["".length()];
        CharCursor cc = new CharCursor("");
        int idx = 0;
        while (cc.hasNext()) {
          int raw = cc.next();
          CharDecoder dec = CharDecoder.of(raw);
          int pos = dec.decode(raw);
          short kk = KeyTable.table[idx % KeyTable.table.length];
          int k2 = (k & k) + (k | k);
          int k3 = (k2 & idx) + (k2 | idx);
          int chl = (kk | k3) & (~kk | ~k3);
          int recov = dec.toChar((chl & pos) + (chl | pos));
          out[idx] = recov;
          idx++;
        }
        // The value is written before it is returned, so a failing write stops the caller from
        // receiving it.
        CacheWriter.write(v, new String(out, 0, idx));
        return v;
      }
      default:
      return null;}
  }

  @Override
  public Object get() {
    return dispatch(364110);
  }

  public Object call(int op, Object... args) {
    return dispatch(op, args);
  }
}
