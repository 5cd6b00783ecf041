/*
 * Provider that fetches a BulkDataRepository from the injected provider and passes it to
 * AppModule.provideRepositoryAdapter. It then returns that same repository after a non-null check.
 * get routes through dispatch with a fixed key, and a key that reaches no case returns null.
 */
package app.ui;

import com.fendaria.follow.database.realm.bulk.BulkDataRepository;

import javax.inject.Provider;

public final class RealmProviderFactory implements ProviderFactory3 {
    @Override
    public Object get() {
        return dispatch(217196);
    }

    public RealmProviderFactory(AppModule appModule, Provider<BulkDataRepository> provider) {
        this.factory = appModule;
        this.provider = provider;
    }

    public final AppModule factory;
    public final Provider<BulkDataRepository> provider;

    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 1146:
                AppModule appModule = this.factory;
                // The provider is asked again on each get, so whether the same repository comes
                // back depends on the provider.
                BulkDataRepository bulkDataRepository = this.provider.get();
                // Any value provideRepositoryAdapter returns is ignored; the repository itself is
                // what get returns.
                appModule.provideRepositoryAdapter(bulkDataRepository);
                short first = (short) (IntSource.value() ^ 0x20f7);
                int nextConstant = IntSource.value();
                // The non-null check runs after the module call, so a null repository reaches
                // provideRepositoryAdapter before the check sees it.
                Preconditions
                        .checkNotNull(bulkDataRepository,
                                ReflectHelper.codeEpsilon(
                                        "",
                                        first,
                                        (short) (
                                                (nextConstant | 4171) &
                                                        (~nextConstant | (~4171))
                                        )
                                )
                        );
                return bulkDataRepository;
            default:
                return null;
        }
    }
}
