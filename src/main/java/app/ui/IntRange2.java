/*
 * Closed range of ints built as an IntProgression with step 1; its first and last bounds drive
 * emptiness, equality, hashing and text. A range whose first bound exceeds its last is empty, and
 * empty ranges compare equal whatever their bounds.
 */
package app.ui;

/** A range of values of type `Int`. */
public final class IntRange2 extends IntProgression implements ClosedRange {

    public static final ProviderHolder2 Companion = new ProviderHolder2(null);

    /**
     * 1 to 0 has its first bound above its last, so it is empty.
     */
    public static final IntRange2 EMPTY2 = new IntRange2(1, 0);

    /** An empty range of values of type Int. */
    public static final IntRange2 getEmpty() {
        return EMPTY2;
    }


    public IntRange2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }


    @Override
    public Comparable getStart() {
        return getStartInt();
    }

    @Override
    public Comparable getEndInclusive() {
        return getEndInclusiveInt();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(Object other) {
        // Empty ranges equal each other regardless of bounds, so IntRange2(5, 3) equals
        // IntRange2(1, 0); otherwise both bounds must match.
        boolean result;
        if (!(other instanceof IntRange2)) {
            result = false;
        } else if (isEmpty() && ((IntRange2) other).isEmpty()) {
            result = true;
        } else if (getFirst() == ((IntRange2) other).getFirst()
                && getLast() == ((IntRange2) other).getLast()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int ret;
        // Every empty range hashes to -1, keeping hashCode consistent with equals; 2..7 gives 2 ×
        // 31 + 7 = 69.
        if (isEmpty()) {
            ret = -1;
        } else {
            ret = getFirst() * 31 + getLast();
        }
        return ret;
    }

    @Override
    public String toString() {
        int seed = RandomSource.value();
        return new StringBuilder().append(
                        this.getFirst())
                .append(StringDecoder.decode("", (short) (seed ^ 0xffffb623)))
                .append(this.getLast()).toString();
    }

    public Integer getStartInt() {
        return getFirst();
    }

    public Integer getEndInclusiveInt() {
        return getLast();
    }


}
