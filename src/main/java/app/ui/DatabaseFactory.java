/*
 * Supplies a BulkDataRepository that AppModule builds from the current values of three injected
 * providers: an encrypted database provider, Gson and a date source. get() passes a fixed code to
 * dispatchCreate, which works only when that code, taken modulo a divisor derived from
 * Constants.value(), equals 1146, and returns null otherwise. Before the repository is handed
 * back, a message is decoded and both are registered with CacheWriter.
 */
package app.ui;

import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.fendaria.follow.database.realm.bulk.BulkDataRepository;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class DatabaseFactory implements ProviderFactory3 {
    public final AppModule module;
    public final Provider<EncryptedRealmProvider> databaseProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<DateSource> helperProvider;

    public DatabaseFactory(AppModule module, Provider<EncryptedRealmProvider> databaseProvider, Provider<Gson> gsonProvider, Provider<DateSource> helperProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        return dispatchCreate(87566);
    }

    private Object dispatchCreate(int arg, Object... args) {
        if (arg % (0x119c49ba ^ Constants.value()) != 1146)
            return null;
        // Each provider's get() is called once for each creation.
        BulkDataRepository rawOrHashedSecureStringBackedRepository = module.provideRealmRepository(databaseProvider.get(), gsonProvider.get(), helperProvider.get());

        // decode the message passed along with the created repository
        int seed = Constants.value();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XOR 7662, cut to 16 bits.
        short key = (short) ((seed | 0x1dee) & (~seed | ~7662));
        int[] cs = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int val = cursor.next();
            CharDecoder decoder = CharDecoder.of(val);
            int idx = decoder.mapIndex(val);
            // (~i & key | ~key & i) is i XOR key, so the offset changes with position; for i = 2
            // and key 5 the offset is 7.
            cs[i] = decoder.toChar(idx - (~i & key | ~key & i));
            // The carry loop adds one to i without +: for i = 3 it passes through 2 and then 0
            // before ending at 4, so i is both the write index and, at the end, the decoded
            // length.
            int j = 1;
            while (j != 0) {
                int tmp = i ^ j;
                j = (i & j) << 1;
                i = tmp;
            }
        }
        String text = new String(cs, 0, i);

        // The repository is registered before it is returned, so callers get one that CacheWriter
        // already knows.
        CacheWriter.register(rawOrHashedSecureStringBackedRepository, text);
        return rawOrHashedSecureStringBackedRepository;
    }

    public Object dispatch(int arg, Object... args) {
        return dispatchCreate(arg, args);
    }
}
