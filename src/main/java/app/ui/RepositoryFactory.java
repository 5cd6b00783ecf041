/*
 * Builds the service repository on each get() call by passing a database instance from the
 * injected provider to AppModule.provideServiceRepository. The result must be non-null before it
 * is returned, and dispatch routes selector 1146 to get().
 */
package app.ui;

import com.fendaria.follow.database.realm.EncryptedRealmProvider;

import javax.inject.Provider;

public final class RepositoryFactory implements ProviderFactory3 {
    public final AppModule module;
    public final Provider<EncryptedRealmProvider> databaseProvider;

    public RepositoryFactory(AppModule module, Provider<EncryptedRealmProvider> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        RegionInfo r = module.provideServiceRepository(databaseProvider.get());
        int salt = ProviderSalt.value();
        // A null repository from the module fails here with NullChecks' error, carrying a message
        // decoded with a salt-derived key, instead of being handed to callers.
        NullChecks.checkNotNull(r,
                StringDecoder.decode("",
                (short) ((salt | 0xfffff602) & (~salt | ~-2558))));
        return r;
    }

    public Object dispatch(int i, Object... fArgs) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1146:
                return get();
            default:
                return null;
        }
    }
}
