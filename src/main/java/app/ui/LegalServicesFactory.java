/*
 * Supplies a legal-services object that AppModule builds from the ProfileRecord the provider
 * yields. get and handle both go through resolve, which reduces the id modulo a value from
 * DispatchKey and acts only on case 1146. In that case the object is passed to CacheWriter.write
 * with a key string and then returned. The module is asked again on each matching call, so nothing
 * is held here between calls.
 */
package app.ui;

import com.fendaria.WebAPI.legal.FendariaLegalServices;

import javax.inject.Provider;

public final class LegalServicesFactory implements ProviderFactory3 {
    public final AppModule module;
    public final Provider<ProfileRecord> recordProvider;

    public LegalServicesFactory(AppModule appModule, Provider<ProfileRecord> provider) {
        this.module = appModule;
        this.recordProvider = provider;
    }

    // Routes a call by its case id; unknown ids yield null.
    private Object resolve(int id, Object... params) {
        // The divisor comes from DispatchKey at run time, so which ids reach case 1146 depends on
        // that value.
        switch (id % (0x119c49ba ^ DispatchKey.value())) {
            case 1146: {
                FendariaLegalServices fendariaLegalServices = this.module.provideLegalServices(this.recordProvider.get());
                short key = (short) (OffsetSource.value() ^ 0x7832);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[i] = codec.encode((key + i) + codec.decode(c));
                    i++;
                }
                CacheWriter.write(fendariaLegalServices, new String(chars, 0, i));
                return fendariaLegalServices;
            }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // This fixed id has to reduce to case 1146, otherwise get returns null.
        return resolve(27072);
    }

    public Object handle(int id, Object... params) {
        return resolve(id, params);
    }
}
