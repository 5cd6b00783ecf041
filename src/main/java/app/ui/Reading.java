/*
 * Immutable value holding a rank, level, trend label and weight, exposed through GlucoseValue's
 * getters. equals and hashCode use the same four fields, so readings that compare equal hash
 * alike. toString puts decoded separator text between the fields, in the order rank, level, label,
 * weight.
 */
package app.ui;

import javax.annotation.Nonnull;

public final class Reading extends GlucoseValue {
    public final TrendArrow label;
    public final int level;
    public final int rank;
    public final double weight;

    /**
     * The byte argument is accepted but never stored or read.
     */
    public Reading(int rank, int level, TrendArrow label, double weight, byte b) {
        this.rank = rank;
        this.level = level;
        this.label = label;
        this.weight = weight;
    }

    @Override
    public final int getRank() {
        return this.rank;
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final double getWeight() {
        return this.weight;
    }

    @Override
    @Nonnull
    public final TrendArrow getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object object) {
        // Weights are compared through doubleToLongBits. As a result, two NaN weights count as
        // equal while 0.0 and -0.0 do not, which matches the bits fed to hashCode.
        return object == this || (object instanceof GlucoseValue && this.rank == ((Reading) object).rank && this.level == ((GlucoseValue) object).getLevel() && this.label.equals(((Reading) object).label) && Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(((GlucoseValue) object).getWeight()));
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into an accumulator seeded with 1000003, which is multiplied by
        // 1000003 between steps. The weight's 64 bits fold to 32 by XORing the high half into the
        // low. For example, bits 0x0000000100000002 give 1 ^ 2 = 3.
        return ((((1000003 ^ this.rank) * 1000003 ^ this.level) * 1000003 ^ this.label.hashCode()) * 1000003) ^ ((int) (Double.doubleToLongBits(this.weight) >>> 32 ^ Double.doubleToLongBits(this.weight)));
    }

    @Override
    public final String toString() {
        int value = IntSourceB2.value();
        // A decoded prefix comes first, then the rank. Each later decoded piece separates the next
        // field from the previous one.
        StringBuilder append = new StringBuilder(KeyTable.decode("", (short) (~-27996 & value | ~value & ~0x6d5b))).append(this.rank);
        short s = (short) (IntSourceB.value() ^ 0x538c);
        int value2 = IntSourceB.value();
        short s1 = (short) ((value2 | 0x45ea) & (~value2 | ~17898));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            // Each separator has its own key arithmetic; here s + i - s1 is added to the shifted
            // character.
            iArr[i] = of.encode(s + i + of.shift(next) - s1);
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.level)
                .append(PairedKeyDecoder.decode("", (short) (IntSourceF.value() ^ 0x371a), (short) (IntSourceF.value() ^ 0x5c36))).append(this.label);
        int value3 = IntSourceB2.value();
        short s2 = (short) ((value3 | 0xffffcfed) & (~value3 | ~-12307));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.nextChar();
            CharDecoder of2 = CharDecoder.of(next2);
            int shift = of2.shift(next2);
            // Here the offset is three times s2 plus the position, added to the shifted character.
            iArr2[i2] = of2.encode(s2 + s2 + s2 + i2 + shift);
            i2++;
        }
        StringBuilder append3 = append2.append(new String(iArr2, 0, i2)).append(this.weight);
        int value4 = IntSourceB.value();
        short s3 = (short) (~23080 & value4 | ~value4 & 0x5a28);
        int value5 = IntSourceB.value();
        short s4 = (short) ((value5 | 0x274c) & (~value5 | ~10060));
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int next3 = charCursor3.nextChar();
            CharDecoder of3 = CharDecoder.of(next3);
            int shift = of3.shift(next3);
            // This last piece uses s3 XORed with i3 * s4, so the offset varies with position
            // through the multiply.
            iArr3[i3] = of3.encode((s3 ^ i3 * s4) + shift);
            i3++;
        }
        return append3.append(new String(iArr3, 0, i3)).toString();
    }
}
