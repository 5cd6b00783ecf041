/*
 * Answers three boolean checks. Each public method sends its own code to dispatch, and dispatch
 * forwards to doDispatch. Each case there builds two strings, from seed-driven code-point loops or
 * from helper decoders, and returns whether Preconditions.equal finds them equal. The constructor
 * ignores its marker argument, and the object holds no state.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureFlags {
    public FeatureFlags(DefaultConstructorMarker activityHost) {
    }

    /**
     * The result is unboxed, so a code that reaches the null-returning path throws
     * NullPointerException here and in the two methods below.
     */
    public final boolean isAvailable() {
        return (Boolean)this.dispatch(380251, new Object[0]);
    }

    public final boolean isEnabled() {
        return (Boolean)this.dispatch(324077, new Object[0]);
    }

    public final boolean isSupported() {
        return (Boolean)this.dispatch(172841, new Object[0]);
    }

    // Each flag compares two decoded values.
    private Object doDispatch(int n, Object ... objectArray) {
        // The divisor is mixed from Constants.value(), so the case reached depends on that value
        // as well as on n.
        switch (n % (0x119C49BA ^ Constants.value())) {
            default: {
                break;
            }
            case 1: {
                int seed = ConstantSource.value();
                short shift = (short)(~-29018 & seed | ~seed & ~0x7159);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Each code point here moves down by three times the shift plus its index.
                    int offset = shift + shift + shift;
                    codePoints[index] = codec.encode(value - (offset + index));
                    index++;
                }
                String string = new String(codePoints, 0, index);
                int seed2 = IntSource.next();
                short shift2 = (short)(~8797 & seed2 | ~seed2 & 0x225d);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // This loop moves each code point up by the shift plus its index, the opposite
                    // direction to the first loop.
                    codePoints2[index2] = codec.encode(shift2 + index2 + codec.decode(codePoint));
                    index2++;
                }
                String string2 = new String(codePoints2, 0, index2);
                return Preconditions.equal((Object)string, (Object)string2);
            }
            case 2: {
                int seed = Constants.value();
                int seed2 = Constants.value();
                // Both keys come from Constants.value(). Each one is masked against a different
                // constant.
                String string = TextCipher.decode("", (short)((seed | 0x4c1a) & (~seed | ~19482)), (short)((seed2 | 0x1803) & (~seed2 | ~6147)));
                int seed3 = SeedSource.next();
                String string3 = KeyTable.decodeKey("", (short)(~-9074 & seed3 | ~seed3 & ~0x2371));
                return Preconditions.equal((Object)string, (Object)string3);
            }
            case 3: {
                int seed = IntSourceB.next();
                // Both keys for this helper come from successive IntSourceB.next() calls, so the
                // order of the calls matters.
                String string = ReflectiveSingletons.readText("", (short)(~25551 & seed | ~seed & 0x63cf), (short)(IntSourceB.next() ^ 0x6295));
                int seed2 = RandomSource.next();
                short shift = (short)(~-12656 & seed2 | ~seed2 & ~0x316f);
                int seed3 = RandomSource.next();
                short offset = (short)((seed3 | 0xffffff1a) & (~seed3 | ~-230));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift plus the index is taken away first, then the second seed-derived
                    // offset is added.
                    int value = codec.decode(codePoint) - (shift + index);
                    codePoints[index] = codec.encode(value + offset);
                    index++;
                }
                String string3 = new String(codePoints, 0, index);
                return Preconditions.equal((Object)string, (Object)string3);
            }
        }
        // Any other remainder gives null.
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.doDispatch(n, objectArray);
    }
}
