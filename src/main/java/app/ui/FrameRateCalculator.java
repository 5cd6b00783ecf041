/*
 * Static helpers turn a ReadingSnapshot's integer fields into a rate per 1000 units. Case 1 takes
 * the absolute difference of two ints; cases 2 and 3 divide 1000 by the offset-to-sequence
 * difference, then multiply by a second difference or a raw field chosen by a flag. Each public
 * method passes its arguments to perform, whose code is reduced modulo a value from SipKey2.
 */
package app.ui;

public final class FrameRateCalculator {
    public static final float frameDelta(int first, int second) {
        return ((Float) perform(341360, first, second)).floatValue();
    }

    public static final float baseFrameRate(ReadingSnapshot snapshot) {
        return ((Float) perform(60497, snapshot)).floatValue();
    }

    public static final float scaledFrameRate(ReadingSnapshot snapshot) {
        return ((Float) perform(298151, snapshot)).floatValue();
    }

    public static Object perform(int code, Object... args) {
        switch (code % (SipKey2.value() ^ 0x119c49ba)) {
            case 1:
                // Example: 5 and 9 give 4, while 7 and 7 give 1, so the callers' division by this
                // value never divides by zero.
                int delta = Math.abs(((Integer) args[0]).intValue() - ((Integer) args[1]).intValue());
                // a zero delta counts as one
                return Float.valueOf(delta == 0 ? 1.0f : (float) delta);
            case 2:
                ReadingSnapshot snapshot = (ReadingSnapshot) args[0];
                int seed = IntSourceF.value();
                short firstKey = (short) (((10414 ^ -1) & seed) | ((seed ^ -1) & 10414));
                int seed2 = IntSourceF.value();
                // The snapshot is checked by Preconditions2 before any of its fields are read.
                Preconditions2.requireArgument(snapshot, Localizer.deobfuscate("", firstKey, (short) (seed2 ^ 221)));
                // Example: offset 10 and sequence 30 give delta 20 and 1000 / 20 = 50; if enabled
                // with limit 34 the result is 50 × 4 = 200, otherwise 50 × 10 = 500.
                float frameDelta = 1000.0f / frameDelta(snapshot.getOffset(), snapshot.getSequence());
                return Float.valueOf(frameDelta * (snapshot.isEnabled() ? frameDelta(snapshot.getLimit(), snapshot.getSequence()) : (float) snapshot.getOffset()));
            case 3:
                ReadingSnapshot snapshot2 = (ReadingSnapshot) args[0];
                int seed3 = SipKey2.value();
                short secondKey = (short) ((seed3 | 5246) & ((seed3 ^ -1) | (5246 ^ -1)));
                int seed4 = SipKey2.value();
                Preconditions2.requireArgument(snapshot2, Envelope.decode("", secondKey, (short) (((seed4 ^ -1) & 28950) | ((28950 ^ -1) & seed4))));
                float frameDelta2 = 1000.0f / frameDelta(snapshot2.getOffset(), snapshot2.getSequence());
                // Same base as case 2, but when active it multiplies by the step-to-sequence
                // delta, and when inactive by sequence rather than offset.
                return Float.valueOf(frameDelta2 * (snapshot2.isActive() ? frameDelta(snapshot2.getStep(), snapshot2.getSequence()) : (float) snapshot2.getSequence()));
            default:
                return null;
        }
    }
}
