/*
 * Supplies the object that AppModule.provideSessionStore builds from the injected Context. The
 * result is passed to Preconditions.checkNotNull with a message from TextDecoder.decode before
 * being returned. dispatch exposes get under one run-time-computed id.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class SharerProfileEditPresenterProvider implements ProviderFactory3 {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        // Each call fetches a Context and asks the module again, since nothing is cached in this
        // class.
        SoundPlayer sessionStorage = this.module.provideSessionStore(this.contextProvider.get());
        int seed = IntSource.get();
        Preconditions.checkNotNull(sessionStorage,
                TextDecoder.decode("",
                (short)(~28428 & seed | ~seed & 0x6f0c), (short)(IntSource.get() ^ 0x5e01)));
        // The same reference that went through the check is returned, typed as Object.
        return sessionStorage;
    }

    public SharerProfileEditPresenterProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x119c49ba ^ IntSource.get())) {
            case 1146:
                return get();
            default:
                return null;
        }
    }
}
