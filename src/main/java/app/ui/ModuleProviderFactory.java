/*
 * Provider-style factory. Each get() takes a fresh Context from the injected provider and passes
 * it, with the stored AppModule, to the static provide.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class ModuleProviderFactory implements ProviderFactory3 {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public ModuleProviderFactory(
            AppModule module,
            Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provide(module, contextProvider.get());
    }

    /**
     * Asks the module for a ContextHelper, builds a string one character at a time, hands both to
     * CacheWriter.write and then returns the same helper. The write happens before the return, so
     * callers only ever receive a helper that has already been passed to CacheWriter.
     */
    public static ContextHelper provide(AppModule instance, Context context) {
        ContextHelper helper = instance.provideContextHelper(context);
        int seed = OffsetKey.value();
        short key = (short) ((seed | 0x2925) & (~seed | ~10533));
        short step = (short) (OffsetKey.value() ^ 0xe62);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.table;
            short tableKey = table[length % table.length];
            int scaled = length * step;
            // Because + binds tighter than ^ and (a & b) + (a | b) equals a + b, the shift is
            // tableKey XOR (index * step + key). The table is cycled by index modulo its length.
            codes[length] = mapper.fromCode(code - (tableKey ^ (scaled & key) + (scaled | key)));
            length = (length & 1) + (length | 1);
        }
        CacheWriter.write(helper, new String(codes, 0, length));
        return helper;
    }

}
