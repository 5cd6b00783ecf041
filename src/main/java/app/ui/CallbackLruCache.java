/*
 * Adapts android.util.LruCache so that creating a value on a miss, sizing an entry and reacting to
 * a removal are each handed to a callback given at construction. Each override packs its arguments
 * into a varargs array and calls dispatch with a fixed integer. Dispatch picks a branch from that
 * integer's remainder by a divisor derived from SwitchSeed. Each branch checks its required
 * arguments before invoking the matching callback.
 */
package app.ui;

import android.util.LruCache;

/**
 * LRU cache that delegates create/size-of/eviction to externally supplied callbacks. Each override
 * is routed through an integer-keyed dispatch method.
 */
public final class CallbackLruCache extends LruCache {
    /**
     * Invoked with key and value by the sizing branch; whatever it returns is cast to Number and
     * narrowed with intValue().
     */
    public final ForEachAction $sizeOf;
    /**
     * Invoked with the key on a cache miss; its return value becomes create's result unchanged.
     */
    public final Callback2 $create;
    /**
     * Receives evicted, key, oldValue and newValue in the same order LruCache supplies them.
     */
    public final kotlin.jvm.functions.Function4 $onEntryRemoved;

    public CallbackLruCache(
            final ForEachAction sizeOfAction,
            final Callback2 createAction,
            final kotlin.jvm.functions.Function4 entryRemovedListener,
            int maxSize,
            final int intialCapacity) {
        super(intialCapacity);
        this.$sizeOf = sizeOfAction;
        this.$create = createAction;
        this.$onEntryRemoved = entryRemovedListener;
        this.$maxSize = maxSize;
    }

    public final int $maxSize;

    @Override
    public Object create(Object key) {
        // LruCache treats a null result from create as "no value", so a null from the callback
        // leaves the cache unchanged.
        return dispatch(267904, key);
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        dispatch(133954, evicted, key, oldValue, newValue);
    }

    @Override
    public int sizeOf(Object key, Object value) {
        // Unboxing requires dispatch to return a non-null Integer here; the sizing branch stores
        // an int in result, which autoboxes.
        return (Integer) dispatch(86424, key, value);
    }

    /**
     * Each branch reads args by fixed position, so callers must pass them in the order the
     * overrides use.
     */
    public Object dispatch(int method, Object... args) {
        Object result = null;
        // The divisor is recomputed on every call from SwitchSeed, so which branch an id reaches
        // depends on that value at call time.
        switch (method % (0x119c49ba ^ SwitchSeed.value())) {
            case 2: {
                Object key = args[0];
                short offset = (short) (OffsetSeed.value() ^ 0x245b);
                short shift = (short) (OffsetSeed.value() ^ 0x74fc);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Maps each code point to its codec index, subtracts offset plus its position
                    // plus shift, and maps it back to build the check's message text.
                    codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (offset + length) - shift);
                    length++;
                }
                Preconditions2.requireStateNonNull(key, new String(codes, 0, length));
                result = $create.invoke(key);
                break;
            }

            case 3: {
                boolean evicted = (Boolean) args[0];
                Object key = args[1];
                Object oldValue = args[2];
                Object newValue = args[3];
                int seed = BaseSeed.value();
                // (seed | 0x6fdf) & (~seed | ~28639) is seed XOR 0x6fdf, since 28639 equals
                // 0x6fdf.
                short offset = (short) ((seed | 0x6fdf) & (~seed | ~28639));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] table = StringKey.table;
                    short mask = table[length % table.length];
                    int shift = offset + length;
                    // (~shift & mask | ~mask & shift) equals shift XOR mask, with mask cycling
                    // through StringKey.table by position.
                    codes[length] = codec.fromIndex(index - (~shift & mask | ~mask & shift));
                    // (length & 1) + (length | 1) equals length + 1: length 2 gives 0 + 3 = 3, and
                    // length 3 gives 1 + 3 = 4.
                    length = (length & 1) + (length | 1);
                }
                Preconditions2.requireStateNonNull(key, new String(codes, 0, length));
                int keySeed = SwitchSeed.value();
                // newValue is not checked because LruCache passes null for it when an entry is
                // removed without a replacement.
                Preconditions2.requireStateNonNull(oldValue,
                        StringKey.decode("", (short) ((keySeed | 0x3503) & (~keySeed | ~13571))));
                $onEntryRemoved.invoke(evicted, key, oldValue, newValue);
                break;
            }

            case 4: {
                Object key = args[0];
                Object value = args[1];
                int pairSeed = PairSeed.value();
                Preconditions2.requireStateNonNull(key,
                        StringMask.decode("", (short) (~-8751 & pairSeed | ~pairSeed & ~0x222e),
                                (short) (PairSeed.value() ^ 0xffffc220)));
                int seed = BaseSeed.value();
                // Same XOR identity as above, here with 0x385e, which equals 14430.
                short offset = (short) ((seed | 0x385e) & (~seed | ~14430));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (offset + offset + offset + length));
                    // adds one to length through carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                // The value is checked only after the key, so a null key is reported first.
                Preconditions2.requireStateNonNull(value, new String(codes, 0, length));
                result = ((Number) $sizeOf.invoke(key, value)).intValue();
                break;
            }

            default:
                // Unmatched ids return null without invoking any callback.
                return null;
        }
        return result;
    }
}
