/*
 * Models an arithmetic run of int values defined by a first value, a computed last value and a
 * nonzero step, with iteration, equality, hashing and a text form. The constructor validates the
 * step and fixes all three fields. Every public accessor then forwards a numeric id to one private
 * switch, which reads those fields and builds the requested result. The public dispatch method
 * exposes the same switch to any caller holding an id.
 */
package app.ui;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer>, KMappedMarker {
    public static final ProgressionTag EMPTY = new ProgressionTag(null);
    public final int start;
    /**
     * Holds the value returned by ProgressionUtil.computeLast for the requested stop, not the stop
     * argument itself, so emptiness, equality, hashing and the text form all work from this
     * computed bound.
     */
    public final int end;
    public final int step;


    public IntProgression(int start, int stop, int step) {
        int flags;
        // A zero step is rejected before any field is assigned, so no instance ever holds step 0;
        // the exception message is built by a decoding call.
        if (step == 0) {
            throw new IllegalArgumentException(ObfuscationUtil.decode("", (short) (~-909 & (flags = ConstantSource.get()) | ~flags & ~0x38c)));
        } else if (step == Integer.MIN_VALUE) {
            int flags2;
            throw new IllegalArgumentException(StringDecoder.decode("", (short) (((flags = IntSourceF.get()) | 0x227b) & (~flags | ~8827)), (short) (((flags2 = IntSourceF.get()) | 0x609e) & (~flags2 | ~24734))));
        } else {
            this.start = start;
            this.end = ProgressionUtil.computeLast(start, stop, step);
            this.step = step;
        }
    }

    public final int getStep() {
        return (Integer) invoke(198767, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) invoke(70181, o);
    }

    public final int getFirst() {
        return (Integer) invoke(30249, new Object[0]);
    }

    public final int getLast() {
        return (Integer) invoke(159880, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer) invoke(10583, new Object[0]);
    }

    public boolean isEmpty() {
        return (Boolean) invoke(423462, new Object[0]);
    }

    @Override
    public Iterator iterator() {
        return (Iterator) invoke(209583, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) invoke(137591, new Object[0]);
    }

    /**
     * Passes any id and arguments straight to the private switch, so callers outside the class can
     * reach every case, including ones with no named accessor.
     */
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    // The member is selected by the id modulo a runtime-derived constant.
    private Object invoke(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.get())) {
            case 1:
                return Integer.valueOf(this.step);
            case 2:
                return Integer.valueOf(this.start);
            case 3:
                return Integer.valueOf(this.end);
            case 4:
                // Emptiness depends on direction: start 5, end 1, step 1 is empty, while the same
                // bounds with step -1 are not.
                return Boolean.valueOf(this.step > 0 ? this.start > this.end : this.start < this.end);
            case 1045: {
                boolean equals;
                Object other = args[0];
                if (other instanceof IntProgression) {
                    // All empty progressions compare equal whatever their fields; non-empty ones
                    // must match start, end and step exactly, and any non-IntProgression gives
                    // false.
                    equals = (isEmpty() && ((IntProgression) other).isEmpty()) || !(this.start != ((IntProgression) other).start || this.end != ((IntProgression) other).end || this.step != ((IntProgression) other).step);
                } else {
                    equals = false;
                }
                return Boolean.valueOf(equals);
            }
            case 1941: {
                int result;
                // Empty progressions share the hash -1, which keeps hashing consistent with the
                // rule that all empty ones are equal.
                if (isEmpty()) {
                    result = -1;
                } else {
                    // For start 1, end 10, step 2 this gives (31 + 10) * 31 + 2 = 1273; large
                    // values wrap silently in int arithmetic.
                    result = (((this.start * 31) + this.end) * 31) + this.step;
                }
                return Integer.valueOf(result);
            }
            case 2175:
                // Produces an iterator from a new IntProgressionCopy that receives the three
                // current fields.
                return new IntProgressionCopy(this.start, this.end, this.step);
            case 3640: {
                int currentStep = this.step;
                // The text pieces are rebuilt at call time by shifting each code point by a key
                // taken from a runtime source.
                short key = (short) (IntSourceF.get() ^ 0x473e);
                int seed = IntSourceF.get();
                short stride = (short) (~6740 & seed | ~seed & 0x1a54);
                int[] beforeStepChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int unit = decoder.unitOf(codePoint);
                    int mask = index * stride;
                    // The shift is the key XOR index * stride, written as (a | b) & (~a | ~b),
                    // added to the code point's unit.
                    beforeStepChars[index] = decoder.fromUnit(((mask | key) & (~mask | ~key)) + unit);
                    index++;
                }
                String beforeStep = new String(beforeStepChars, 0, index);
                StringBuilder builder;
                int shownStep;
                // The text is start, a separator, end, the decoded suffix, then the step
                // magnitude; only the separator's key and the shown step differ between
                // directions.
                if (currentStep > 0) {
                    builder = new StringBuilder();
                    builder.append(this.start);
                    int seed2 = IntSourceB.get();
                    short key2 = (short) (~24402 & seed2 | ~seed2 & 0x5f52);
                    int[] betweenChars = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int unit = decoder.unitOf(codePoint);
                        betweenChars[index2] = decoder.fromUnit((key2 ^ index2) + unit);
                        index2++;
                    }
                    builder.append(new String(betweenChars, 0, index2));
                    builder.append(this.end);
                    builder.append(beforeStep);
                    shownStep = this.step;
                } else {
                    builder = new StringBuilder();
                    builder.append(this.start);
                    int seed2 = IntSourceF.get();
                    short key2 = (short) ((seed2 | 0x60a8) & (~seed2 | ~24744));
                    int[] betweenChars = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        // Here the XOR of index and key is subtracted from the unit rather than
                        // added.
                        betweenChars[index2] = decoder.fromUnit(decoder.unitOf(codePoint) - (~index2 & key2 | ~key2 & index2));
                        index2++;
                    }
                    builder.append(new String(betweenChars, 0, index2));
                    builder.append(this.end);
                    builder.append(beforeStep);
                    // Negating keeps the shown step positive; the constructor's MIN_VALUE check
                    // makes this negation exact.
                    shownStep = -this.step;
                }
                return builder.append(shownStep).toString();
            }
            // An id whose remainder matches no case yields null, which the int and boolean
            // accessors then fail to unbox, throwing NullPointerException.
            default:
                return null;
        }
    }
}
