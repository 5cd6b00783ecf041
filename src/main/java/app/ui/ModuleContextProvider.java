/*
 * Produces an HttpClient on request. get() forwards to dispatch, which asks the AppModule for the
 * client using the current Context from the provider. The client is then handed to
 * CacheWriter.write together with a string built at run time, and returned.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class ModuleContextProvider implements ProviderFactory3 {

    public final AppModule module;
    public final Provider<Context> contextProvider;

    public ModuleContextProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return dispatch(161023, new Object[0]);
    }

    private Object doDispatch(int n, Object ... objectArray) {
        // Any code other than the one handled here returns null.
        if (n % (0x119C49BA ^ Constants.value()) == 1146) {
            HttpClient httpClient = this.module.provideApiConfig(this.contextProvider.get());
            // The client is written out before it is returned, so every successful get() call also
            // performs this write.
            CacheWriter.write(httpClient, ObfuscationUtil.decodeText("", (short)(IntSource.next() ^ 0x267A), (short)(IntSource.next() ^ 0x52AD)));
            return httpClient;
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.doDispatch(n, objectArray);
    }
}
