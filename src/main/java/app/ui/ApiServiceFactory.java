/*
 * Supplies an ApiService on request: get passes a fixed selector to dispatch, which reduces it
 * modulo a value built from Constants.nextInt() and, on the matching case, asks the AppModule to
 * build the service from the HttpClient, Gson and PushChannels taken from the three providers.
 * Before returning, the service is handed to CacheWriter.write along with a string rebuilt
 * character by character. A selector that reduces to any other case yields null.
 */
package app.ui;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ApiServiceFactory implements ProviderFactory3 {
    public final Provider<HttpClient> dataProvider;
    public final AppModule moduleFactory;
    public final Provider<Gson> gsonProvider;
    public final Provider<PushChannels> preferenceProvider;

    public ApiServiceFactory(AppModule appModule, Provider<HttpClient> dataProvider, Provider<Gson> gsonProvider, Provider<PushChannels> preferenceProvider) {
        this.moduleFactory = appModule;
        this.dataProvider = dataProvider;
        this.gsonProvider = gsonProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public Object get() {
        return dispatch(415962);
    }

    // routes a selector code to the member it stands for
    private Object dispatch(int i, Object... args) {
        // Selectors are compared only after this reduction, so which case a selector reaches
        // depends on the value Constants.nextInt() returns.
        int nextInt = i % (0x119c49ba ^ Constants.nextInt());
        switch (nextInt) {
            case 1146:
                // The three providers are asked for their values here, on each pass through this
                // case, not when the factory is built.
                ApiService provideApiService = this.moduleFactory.provideApiService(this.dataProvider.get(), this.gsonProvider.get(), this.preferenceProvider.get());
                // decode the text handed over together with the service
                int baseSeed = IntSourceF.nextInt();
                // base and offset are mixed from IntSourceF values with fixed masks; each rebuilt
                // character is its code minus (base + its index) plus offset.
                short base = (short) (~23429 & baseSeed | ~baseSeed & 0x5b85);
                int offsetSeed = IntSourceF.nextInt();
                short offset = (short) ((offsetSeed | 0x4b7b) & (~offsetSeed | ~19323));
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    chars[length] = mapper.fromCode(mapper.toCode(ch) - (base + length) + offset);
                    length++;
                }
                // The write happens before the return, so the caller receives the service only
                // after it has been passed to CacheWriter.
                CacheWriter.write(provideApiService, new String(chars, 0, length));
                return provideApiService;
            default:
                return null;
        }
    }

    public Object dispatchOther(int i, Object... args) {
        return dispatch(i, args);
    }
}
