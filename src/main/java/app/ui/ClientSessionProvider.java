/*
 * Builds the cache adapter that this factory supplies. get() and provideSession each pass an
 * integer code to a switch that reduces it modulo a value mixed from Constants.value(), and the
 * body runs only when the remainder matches its case label; any other remainder yields null. The
 * instance path fetches a repository from the provider and hands it to provideSession. That goes
 * through provideSessionImpl, which asks AppModule for the adapter, passes it to
 * CacheWriter.requireProvided and then returns it.
 */
package app.ui;

import com.fendaria.follow.database.realm.bulk.BulkDataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientSessionProvider implements Factory {
    public final AppModule module;

    /**
     * A new repository is fetched from this provider each time the instance case runs, never once
     * at construction.
     */
    public final Provider<BulkDataRepository> databaseProvider;

    public ClientSessionProvider(AppModule module,
            Provider<BulkDataRepository> database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public Object get() {
        return instanceDispatch(402999);
    }

    public static CacheAdapter provideSession(AppModule module,
            BulkDataRepository database) {
        return (CacheAdapter) provideSessionImpl(108027, module, database);
    }

    private Object instanceDispatch(int methodType, Object... objects) {
        // The modulus is computed on every call, so the matching case depends on what
        // Constants.value() returns at that moment.
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 1146:
                return provideSession(this.module, this.databaseProvider.get());
            default:
                return null;
        }
    }

    public static Object provideSessionImpl(int methodType, Object... objects) {
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 2:
                {
                    AppModule module = (AppModule) objects[0];
                    // Arguments arrive positionally in the varargs array: the module first, then
                    // the repository.
                    BulkDataRepository database = (BulkDataRepository) objects[1];
                    CacheAdapter adapter = module.provideCacheAdapter(database);
                    int seed = Constants.value();
                    // The check's message comes from KeyTable.decode, with a short key derived
                    // from Constants.value().
                    CacheWriter.requireProvided(adapter,
                            KeyTable.decode("", (short) (~22617 & seed | ~seed & 0x5859)));
                    return adapter;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int methodType, Object... objects) {
        return instanceDispatch(methodType, objects);
    }

}
