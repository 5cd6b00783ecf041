/*
 * Supplies a BulkUploadTask built by the module from four injected providers. get passes a fixed
 * code to dispatch. dispatch calls each provider in the order source, session, settings, registry
 * and passes the results to provideRepository. The result goes through
 * Preconditions2.requireNotNull before it is returned. Nothing is cached, so every get repeats the
 * provider lookups and the module call.
 */
package app.ui;

import javax.inject.Provider;

public final class ServiceFactory implements ProviderFactory3 {
public final ShareServiceModule module;

public final Provider<CacheAdapter> source;

public final Provider<SharedDataLoader> session;

public final Provider<RepositoryAdapter> settings;

public final Provider<PreferenceStore2<String, KeyValuePair>> registry;

public ServiceFactory(ShareServiceModule module, Provider<CacheAdapter> source,
        Provider<SharedDataLoader> session, Provider<RepositoryAdapter> settings,
        Provider<PreferenceStore2<String, KeyValuePair>> registry) {
    this.module = module;
    this.source = source;
    this.session = session;
    this.settings = settings;
    this.registry = registry;
}

private Object dispatch(int i, Object... parameters) {
    switch (i % (0x119c49ba ^ Constants.value())) {
        case 1146: {
            // Java evaluates the arguments left to right, so the providers are queried in
            // declaration order on each call.
            BulkUploadTask switchMap = this.module.provideRepository(this.source.get(),
                    this.session.get(), this.settings.get(), this.registry.get());
            // decode the message for the null check
            int seed = Constants.value();
            short base = (short) (seed ^ 0xa1);
            short shift = (short) (Constants.value() ^ 0x364);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Adds base plus position and subtracts shift. For example, base 8 and shift 3 at
                // position 1 add 6 to a code.
                codes[index] = mapper.fromCode(base + index + code - shift);
                index++;
            }
            Preconditions2.requireNotNull(switchMap, new String(codes, 0, index));
            return switchMap;
        }
        default:
            return null;
    }
}

@Override
public Object get() {
    return dispatch(377073);
}

@Override
public Object invoke(int i, Object... parameters) {
    return dispatch(i, parameters);
}
}
