/*
 * Supplies a SharedDataLoader built by the module from the current context and region values. get
 * passes a fixed id to the private handler, which selects the case by the id modulo a divisor
 * built from DispatchSeed. The case builds the loader, decodes a message string, and passes both
 * to CacheWriter.write before returning the loader. The module and both providers are called again
 * on every get, so this class keeps no cached instance.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

public final class ContextBoundProvider implements ProviderFactory3 {

    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<RegionInfo> sourceProvider;

    public ContextBoundProvider(AppModule module,
                                Provider<Context> contextProvider,
                                Provider<RegionInfo> sourceProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
    }

    // Routes call ids to member bodies.
    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 1146:
                {
                    SharedDataLoader loader = module.provideServiceRegistry(contextProvider.get(), sourceProvider.get());
                    int baseSeed = PrimarySeed.value();
                    // (a | b) & (~a | ~b) is a XOR b, so base is the seed XORed with the constant,
                    // cut to 16 bits.
                    short base = (short) ((baseSeed | 0x3b14) & (~baseSeed | ~15124));
                    short step = (short) (PrimarySeed.value() ^ 0x4f30);
                    // Decode the message passed along with the provided value.
                    int[] chars = new int[""
                            .length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(code);
                        int value = codec.decode(code);
                        short[] table = KeyTable.values;
                        // Table entries are used in turn and wrap around: with a table of four
                        // entries, index 5 uses entry 1.
                        short key = table[length % table.length];
                        // (b & b) + (b | b) is 2 * base, and the carry loop below adds index *
                        // step bitwise, so offset = 2 * base + index * step.
                        int offset = (base & base) + (base | base);
                        int carry = length * step;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // mask is key XOR offset, and the next line's (mask & value) + (mask |
                        // value) equals mask + value, so each code point is shifted up by that
                        // mask.
                        int mask = (key | offset) & (~key | ~offset);
                        chars[length] = codec.encode((mask & value) + (mask | value));
                        // (i & 1) + (i | 1) advances the index by exactly one.
                        length = (length & 1) + (length | 1);
                    }
                    CacheWriter.write(loader, new String(chars, 0, length));
                    return loader;
                }
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return handle(282011);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
