/*
 * Static helpers that convert between android.util.Range and ClosedRange and that combine Range
 * values. Each public method forwards its arguments to dispatch under a fixed id, and dispatch
 * picks a branch by id modulo (0x119c49ba ^ DispatchSeed.value()). Each branch passes its inputs
 * to Checks methods together with a message that a codec or an inline code-point loop builds. The
 * combining branches also pass their result. Ranges are combined with Range.intersect and
 * Range.extend, and the Range constructor requires a lower bound no greater than the upper one.
 */
package app.ui;

import android.util.Range;

import androidx.annotation.RequiresApi;

public final class RangeExtensionsKt {

    /**
     * API 21 is required because android.util.Range and its intersect and extend methods exist
     * only from that level.
     */
    @RequiresApi(21)
    public static final <T extends Comparable<? super T>> Range<T> toRange(ClosedRange<T> $this$toRange) {
        return (Range<T>) dispatch(241982, $this$toRange);
    }

    @RequiresApi(21)
    public static final <T extends Comparable<? super T>> ClosedRange<T> toClosedRange(Range<T> $this$toClosedRange) {
        return (ClosedRange<T>) dispatch(177166, $this$toClosedRange);
    }

    @RequiresApi(21)
    public static final <T extends Comparable<? super T>> Range<T> rangeTo(T $this$rangeTo, T that) {
        return (Range<T>) dispatch(341363, $this$rangeTo, that);
    }

    @RequiresApi(21)
    public static final <T extends Comparable<? super T>> Range<T> plus(Range<T> $this$plus, Range<T> other) {
        return (Range<T>) dispatch(56175, $this$plus, other);
    }

    @RequiresApi(21)
    public static final <T extends Comparable<? super T>> Range<T> plus(Range<T> $this$plus, T other) {
        return (Range<T>) dispatch(120991, $this$plus, other);
    }

    @RequiresApi(21)
    public static final <T extends Comparable<? super T>> Range<T> and(Range<T> $this$and, Range<T> other) {
        return (Range<T>) dispatch(384570, $this$and, other);
    }

    /**
     * Arguments arrive as raw Objects and are cast per branch, so a wrong type at a position
     * throws ClassCastException. A remainder with no case falls through and returns null.
     */
    public static Object dispatch(int id, Object... arg) {
        Object result = null;
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 1: {
                Range $this$plus$iv = (Range) arg[0];
                Range other$iv = (Range) arg[1];
                int firstSeed = DispatchSeed.value();
                int secondSeed = DispatchSeed.value();
                Checks.requireStateNonNull($this$plus$iv, GammaCodec.codeGamma("",
                        (short) ((firstSeed | 0x842) & (~firstSeed | ~2114)),
                        (short) ((secondSeed | 0xb2d) & (~secondSeed | ~2861))));
                Checks.requireStateNonNull(other$iv, KeyDecoder.decodeKey("", (short) (CipherSeed.value() ^ 0xffffe5f7)));
                // intersect returns the overlap, e.g. [1,5] with [3,8] gives [3,5]; for disjoint
                // ranges, android.util.Range throws IllegalArgumentException instead.
                Range $this$rangeTo$iv = $this$plus$iv.intersect(other$iv);
                short resultKey = (short) (RangeSeed.value() ^ 0x25ef);
                int resultSeed = RangeSeed.value();
                // The combined range is checked too, with its own message, before it is returned.
                Checks.requireNonNullWithMessage($this$rangeTo$iv, SupportCodec.checkSupported("",
                        resultKey, (short) (~31817 & resultSeed | ~resultSeed & 0x7c49)));
                return $this$rangeTo$iv;
            }
            case 2: {
                Range $this$plus$iv = (Range) arg[0];
                Range other$iv = (Range) arg[1];
                Checks.requireStateNonNull($this$plus$iv, RangeCodec.checkRange("",
                        (short) (CipherSeed.value() ^ 0xffffaad9),
                        (short) (CipherSeed.value() ^ 0xffffc87c)));
                Checks.requireStateNonNull(other$iv, CheckCodec.decodeCheck("", (short) (RangeSeed.value() ^ 0x52c7)));
                // extend with a Range returns the smallest range covering both, including any gap;
                // e.g. [1,3] with [6,8] gives [1,8].
                Range $this$rangeTo$iv = $this$plus$iv.extend(other$iv);
                // decode the message for the result check
                int baseSeed = CipherSeed.value();
                short base = (short) ((baseSeed | 0xffffa352) & (~baseSeed | ~-23726));
                int stepSeed = CipherSeed.value();
                short step = (short) (~-15537 & stepSeed | ~stepSeed & ~0x3cb0);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.decode(codePoint);
                    int offset = index * step;
                    // Each character is (base XOR index * step) plus its decoded value, so the
                    // offset grows by step at each position.
                    codes[index] = mapper.encode((~base & offset | ~offset & base) + decoded);
                    index++;
                }
                Checks.requireNonNullWithMessage($this$rangeTo$iv, new String(codes, 0, index));
                return $this$rangeTo$iv;
            }
            case 3: {
                Range $this$toRange$iv = (Range) arg[0];
                Comparable other$iv = (Comparable) arg[1];
                int rangeSeed = CheckSeed.value();
                Checks.requireStateNonNull($this$toRange$iv, TextCodec.decodeText("",
                        (short) (~-29706 & rangeSeed | ~rangeSeed & ~0x7409)));
                int otherSeed = ShiftSeed.value();
                Checks.requireStateNonNull(other$iv, RangeCodec.decodeComparable("",
                        (short) (~14800 & otherSeed | ~otherSeed & 0x39d0)));
                // extend with a single value widens only the side it falls beyond; e.g. [2,4]
                // extended by 7 gives [2,7], and by 3 stays [2,4].
                Range $this$rangeTo$iv = $this$toRange$iv.extend(other$iv);
                int firstSeed = RangeSeed.value();
                int secondSeed = RangeSeed.value();
                Checks.requireNonNullWithMessage($this$rangeTo$iv, RangeCodec.isSupported("",
                        (short) ((firstSeed | 0x29cb) & (~firstSeed | ~10699)),
                        (short) ((secondSeed | 0x3182) & (~secondSeed | ~12674))));
                return $this$rangeTo$iv;
            }
            case 4: {
                Comparable $this$rangeTo$iv = (Comparable) arg[0];
                Comparable that$iv = (Comparable) arg[1];
                // decode the message for the start check
                int startSeed = ShiftSeed.value();
                short startKey = (short) (~20542 & startSeed | ~startSeed & 0x503e);
                int[] startCodes = new int["".length()];
                CodePointReader startReader = new CodePointReader("");
                int startIndex = 0;
                while (startReader.hasNext()) {
                    int codePoint = startReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.decode(codePoint);
                    short[] table = KeyDecoder.table;
                    short tableKey = table[startIndex % table.length];
                    // Adding startKey to itself through the carry loop leaves doubled at 2 *
                    // startKey; the offset then adds the index.
                    int doubled = startKey;
                    int carry = startKey;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int offset = doubled + startIndex;
                    int mask = (tableKey | offset) & (~tableKey | ~offset);
                    // (m & d) + (m | d) equals m + d, so this stores mask plus the decoded value;
                    // the index update below likewise adds 1.
                    startCodes[startIndex] = mapper.encode((mask & decoded) + (mask | decoded));
                    startIndex = (startIndex & 1) + (startIndex | 1);
                }
                Checks.requireStateNonNull($this$rangeTo$iv, new String(startCodes, 0, startIndex));
                // decode the message for the end check
                int endSeed = MaskSeed.value();
                short endKey = (short) (~-29581 & endSeed | ~endSeed & ~0x738c);
                int[] endCodes = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endIndex = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    endCodes[endIndex] = mapper.encode(mapper.decode(codePoint)
                            - ((endKey & endKey) + (endKey | endKey) + endIndex));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = endIndex ^ carry;
                        carry = (endIndex & carry) << 1;
                        endIndex = partial;
                    }
                }
                Checks.requireStateNonNull(that$iv, new String(endCodes, 0, endIndex));
                // The Range constructor throws IllegalArgumentException when the first value is
                // greater than the second; e.g. (2, 5) succeeds and (5, 2) fails.
                return new Range($this$rangeTo$iv, that$iv);
            }
            case 5: {
                Range $this$toClosedRange$iv = (Range) arg[0];
                short firstKey = (short) (PadSeed.value() ^ 0xffff899d);
                int secondSeed = PadSeed.value();
                Checks.requireStateNonNull($this$toClosedRange$iv, WrapCodec.checkRangeWrap("", firstKey,
                        (short) ((secondSeed | 0xffffd6e2) & (~secondSeed | ~-10526))));
                // The Range is wrapped in a RangeWrapper, which is returned as the ClosedRange.
                return new RangeWrapper($this$toClosedRange$iv);
            }
            case 6: {
                ClosedRange $this$toRange$iv = (ClosedRange) arg[0];
                int firstSeed = RangeSeed.value();
                Checks.requireStateNonNull($this$toRange$iv, StringCodec.decodeString("",
                        (short) (~337 & firstSeed | ~firstSeed & 0x151),
                        (short) (RangeSeed.value() ^ 0x3f55)));
                // A new Range is built from the ClosedRange's start and endInclusive, so the same
                // lower-not-above-upper rule applies.
                return new Range($this$toRange$iv.getStart(), $this$toRange$iv.getEndInclusive());
            }
            default:
                break;
        }
        return result;
    }
}
