/*
 * Builds the sync repository on demand. get passes a fixed code to invokeInternal, whose case asks
 * both providers for an EncryptedRealmProvider and a ThreadPools and hands them to
 * AppModule.provideSyncRepository. It then builds a message string and passes it, with the result,
 * to Preconditions.checkNotNull before returning the result.
 */
package app.ui;

import com.fendaria.follow.database.realm.EncryptedRealmProvider;

import javax.inject.Provider;

public final class SyncRepositoryFactory implements ProviderFactory3 {

    public final AppModule module;
    public final Provider<EncryptedRealmProvider> realmProvider;
    public final Provider<ThreadPools> contextProvider;


    public SyncRepositoryFactory(AppModule module, Provider<EncryptedRealmProvider> realmProvider, Provider<ThreadPools> contextProvider) {
        this.module = module;
        this.realmProvider = realmProvider;
        this.contextProvider = contextProvider;
    }


    private Object invokeInternal(int i, Object... t) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1146:
                // Both providers are asked again on every call; this class keeps no result of its
                // own.
                Analytics provided = this.module.provideSyncRepository(realmProvider.get(), contextProvider.get());
                // Decode the message for the null check.
                int seed = DecodeKey.value();
                short shift = (short) (~21781 & seed | ~seed & 0x5515);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                // Each code point is converted to a value by its codec, lowered by shift plus its
                // position, and converted back; count records how many were written.
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    chars[count] = codec.fromValue(codec.toValue(code) - (shift + count));
                    count++;
                }
                Preconditions.checkNotNull(provided, new String(chars, 0, count));
                return provided;
            default:
                return null;
        }
    }


    @Override
    public Object get() {
        return this.invoke(9788);
    }


    public Object invoke(int i, Object... t) {
        return invokeInternal(i, t);
    }

}
