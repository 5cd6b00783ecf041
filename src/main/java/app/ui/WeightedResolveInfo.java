/*
 * Wraps a ResolveInfo with a mutable float weight, so entries can be ordered by weight, compared
 * for equality, hashed and printed. Every public method forwards an operation code and its
 * arguments to a private dispatchLocal, which picks a branch from the remainder of the code. The
 * typed compareTo and the raw Comparable bridge both lead to the same comparison branch.
 */
package app.ui;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class WeightedResolveInfo implements Comparable {
    public final ResolveInfo resolveInfo;
    /**
     * Ranking value that is set after construction; equality, hashing and ordering read only this
     * field, never resolveInfo.
     */
    public float weight;

    public WeightedResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    private Object dispatchLocal(int $$op, Object... $$args) {
        switch ($$op % (0x119c49ba ^ Constants.getValue())) {
            case 1: {
                WeightedResolveInfo other = (WeightedResolveInfo) $$args[0];
                // Subtracting this object's bits from the other's puts higher weights first. For
                // non-negative floats the raw bit patterns rise with the value, so a weight of 2.0
                // compared with 1.0 gives 0x3F800000 - 0x40000000, a negative result, and 2.0
                // sorts first.
                return Float.floatToIntBits(other.weight) - Float.floatToIntBits(this.weight);
            }
            case 811: {
                WeightedResolveInfo weightedResolveInfo = (WeightedResolveInfo) $$args[0];
                // Bridge for the raw Comparable interface: the argument is cast, so an argument
                // that is not a WeightedResolveInfo throws ClassCastException.
                return compareTo(weightedResolveInfo);
            }
            case 1045: {
                Object other = (Object) $$args[0];
                if (this == other) {
                    return true;
                }
                // Requiring the exact same class keeps equality symmetric. Two wrappers with equal
                // weight are equal even when their resolveInfo values differ.
                if (other == null || getClass() != other.getClass()) {
                    return false;
                }
                WeightedResolveInfo that = (WeightedResolveInfo) other;
                // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, the same
                // rules Float.equals follows.
                return Float.floatToIntBits(this.weight) == Float.floatToIntBits(that.weight);
            }
            case 1941: {
                // The hash uses the same bits as equals, so equal objects share a hash code.
                return Float.floatToIntBits(this.weight) + 31;
            }
            case 3640: {
                // The text is assembled from a decoded prefix and label, the resolveInfo text, a
                // decoded weight label, the exact decimal form of the weight, and a decoded
                // suffix.
                short prefixSeed = (short) (IntSourceB2.getValue() ^ 0xffffb044);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixSeed + prefixSeed + index));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                int firstSource = IntSourceB.getValue();
                int secondSource = IntSourceB.getValue();
                StringBuilder builder = StringMathHelper.newBuilderFrom(prefix,
                        TextDecoder.decodeString("", (short) (firstSource ^ 0x5287),
                                (short) (secondSource ^ 0x84f))).append(resolveInfo.toString());
                short weightSeed = (short) (IntSource.getValue() ^ 0x504a);
                int weightSource = IntSource.getValue();
                builder.append(SignatureChecker.decodeString("", weightSeed,
                        (short) (weightSource ^ 0x6f6f))).append(new BigDecimal(weight));
                short suffixSeed = (short) (IntSourceB2.getValue() ^ 0xffffbe50);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int code = mapper.toIndex(codePoint);
                    short keyValue = KeyTable.KEY[suffixIndex % KeyTable.KEY.length];
                    suffixCodes[suffixIndex] = mapper.fromIndex(code - (keyValue ^ (suffixSeed + suffixIndex)));
                    suffixIndex++;
                }
                return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
            }
        }
        return null;
    }

    public int compareTo(WeightedResolveInfo other) {
        return (int) dispatchLocal(151236, other);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return (int) dispatchLocal(346491, obj);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return (boolean) dispatchLocal(428824, obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (int) dispatchLocal(101324);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatchLocal(383888);
    }

    public Object dispatchCall(int $$op, Object... $$args) {
        return dispatchLocal($$op, $$args);
    }
}
