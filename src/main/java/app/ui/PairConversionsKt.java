/*
 * Converts between android.util.Pair and kotlin.Pair and reads the two slots of an Android pair.
 * Each public function packs its argument into an array and calls dispatch with a fixed selector.
 * The matching case requires the argument to be non-null, with a message from one of several
 * decoders, and then returns a field or copies both fields. Conversions create a new pair holding
 * the same first and second references.
 */
package app.ui;

import android.util.Pair;

public final class PairConversionsKt {
    public static final <F, S> Pair<F, S> toAndroidPair(kotlin.Pair<? extends F, ? extends S> toAndroidPair) {
        Object[] objArr = {toAndroidPair};
        return (Pair) dispatch(233337, objArr);
    }

    public static final <F, S> kotlin.Pair<F, S> toKotlinPair(Pair<F, S> toKotlinPair) {
        Object[] objArr = {toKotlinPair};
        return (kotlin.Pair) dispatch(298153, objArr);
    }

    public static final <F, S> F component1(Pair<F, S> component1) {
        Object[] objArr = {component1};
        return (F) dispatch(38890, objArr);
    }

    public static final <F, S> S component2(Pair<F, S> component2) {
        Object[] objArr = {component2};
        return (S) dispatch(380250, objArr);
    }

    public static Object dispatch(int selector, Object... args) {
        // The case comes from the selector's remainder against a value from Constants.next(). An
        // unmatched remainder returns null, which the casting callers pass on.
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 1: {
                Pair component1 = (Pair) args[0];
                int seed = IntSourceB.next();
                Preconditions2.requireStateNonNull(component1,
                        ShortKeyTable.decode("", (short) (~16789 & seed | ~seed & 0x4195)));
                return component1.first;
            }
            case 2: {
                Pair component2 = (Pair) args[0];
                // XOR with 0xfffff24e keeps only the low 16 bits after the short cast; the second
                // key below is seed XOR -20949.
                short offset = (short) (IntSourceB2.next() ^ 0xfffff24e);
                int seed = IntSourceB2.next();
                Preconditions2.requireStateNonNull(component2,
                        StreamCodec.decodeString("", offset, (short) (~-20949 & seed | ~seed & ~0x51d4)));
                return component2.second;
            }
            case 3: {
                kotlin.Pair toAndroidPair = (kotlin.Pair) args[0];
                int seed = Constants.next();
                // (seed | 0x7189) & (~seed | ~29065) is seed XOR 29065, kept as a short.
                short offset = (short) ((seed | 0x7189) & (~seed | ~29065));
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each decoded code point is lowered by offset + index before re-encoding.
                    chars[index] = codec.encode(codec.decode(codePoint) - (offset + index));
                    index = (index & 1) + (index | 1);
                }
                Preconditions2.requireStateNonNull(toAndroidPair, new String(chars, 0, index));
                // Only the pair itself is checked; null components are copied as they are.
                return new Pair<>(toAndroidPair.getFirst(), toAndroidPair.getSecond());
            }
            case 4: {
                Pair toKotlinPair = (Pair) args[0];
                int seed = OffsetSource.next();
                // offset is seed XOR 0x5b10 (23312); shift is the next value XOR 0x2604.
                short offset = (short) (~23312 & seed | ~seed & 0x5b10);
                short shift = (short) (OffsetSource.next() ^ 0x2604);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.decode(codePoint);
                    int position = offset + index;
                    // (position & value) + (position | value) equals position + value, so each
                    // code point becomes value + offset + index - shift.
                    chars[index] = codec.encode((position & value) + (position | value) - shift);
                    index++;
                }
                Preconditions2.requireStateNonNull(toKotlinPair, new String(chars, 0, index));
                // The Android pair's public fields are copied directly into the new Kotlin pair.
                return new kotlin.Pair<>(toKotlinPair.first, toKotlinPair.second);
            }
            default:
                return null;
        }
    }
}
