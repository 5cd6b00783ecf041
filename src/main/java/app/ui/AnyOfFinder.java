/*
 * Searches a character sequence for the earliest occurrence of any string in a fixed list, as a
 * two-argument function taking the text and a start index. invoke forwards both arguments to
 * dispatch, whose search case returns a pair of match index and matched length, or null when
 * nothing matches. A case-sensitive search for exactly one string uses a plain indexOf; every
 * other search walks each position from the start index and tests the list entries in order.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AnyOfFinder extends ArityFunction implements ForEachAction {
    /**
     * When true, region comparisons ignore case and the single-string indexOf shortcut is not
     * taken.
     */
    public final boolean $ignoreCase;
    /**
     * Candidates are tried in list order at each position, so at a shared index an earlier entry
     * wins over a later one even if it is shorter.
     */
    public final List<String> $strings;

    public AnyOfFinder(List<String> list, boolean z) {
        // Arity 2: the text to search and the start index.
        super(2);
        this.$strings = list;
        this.$ignoreCase = z;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return dispatch(261301, p1, p2);
    }

    @Override
    public Object dispatch(int $$op, Object... $$args) {
        int $$self = $$op % (0x119c49ba ^ Config2.value());
        switch ($$self) {
            case 2041: {
                // Finds the first of the strings at or after startIndex; yields (index, matched length) or null.
                Object p1 = $$args[0];
                Object p2 = $$args[1];
                CharSequence $this$findAnyOf$StringsKt__StringsKt = (CharSequence) p1;
                // The second argument must be a Number; on the scanning path below a negative
                // start is clamped to 0.
                int startIndex = ((Number) p2).intValue();
                int value = CipherSeedC.value();
                String decode = Checker.decode("", (short) (~-1492 & value | ~value & ~0x5d3));
                Preconditions2.requireArgument($this$findAnyOf$StringsKt__StringsKt, decode);
                ValuePair result = null;
                ValuePair $$match;
                List<String> list = this.$strings;
                boolean z = this.$ignoreCase;
                // Shortcut only for one case-sensitive string; with ignoreCase set or two or more
                // strings the position scan below runs instead.
                if (!this.$ignoreCase && this.$strings.size() == 1) {
                    int value2 = CipherSeedC.value();
                    String decode2 = StringDecoderC.decode("", (short) (~-1488 & value2 | ~value2 & ~0x5cf));
                    Preconditions2.requireArgument(list, decode2);
                    Preconditions2.requireArgument(list, decode2);
                    int size = list.size();
                    if (size == 0) {
                        int value3 = Config2.value();
                        String decode3 = ReflectiveSingletons.decode("", (short) ((value3 | 0x3c27) & (~value3 | ~15399)));
                        throw new NoSuchElementException(decode3);
                    }
                    if (size == 1) {
                        String single = list.get(0);
                        // ignoreCase is passed as false, matching the guard above; a negative
                        // index means no match and leaves $$match null.
                        int index = CharSequences5.indexOf$default($this$findAnyOf$StringsKt__StringsKt, single, startIndex, false, 4, null);
                        $$match = index < 0 ? null : new ValuePair<>(Integer.valueOf(index), single);
                    } else {
                        int value4 = Config2.value();
                        short s = (short) ((value4 | 0x5302) & (~value4 | ~21250));
                        int value5 = Config2.value();
                        short s2 = (short) (~29376 & value5 | ~value5 & 0x72c0);
                        // Builds the exception message from the encoded text.
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int position = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharDecoder charDecoder = CharDecoder.of(codePoint);
                            int offset = charDecoder.offsetOf(codePoint);
                            short[] mask = DecodeTable.MASK;
                            short s3 = mask[position % mask.length];
                            int sum = s;
                            int carry = s;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = position * s2;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int key = ~sum & s3 | ~s3 & sum;
                            codePoints[position] = charDecoder.toChar((key & offset) + (key | offset));
                            // (position & 1) + (position | 1) equals position + 1, so each code
                            // point lands in the next slot and position ends as the count passed
                            // to new String.
                            position = (position & 1) + (position | 1);
                        }
                        throw new IllegalArgumentException(new String(codePoints, 0, position));
                    }
                } else {
                    // Positions run from the start index, clamped to 0, up to the text length.
                    IntProgression indices = new IntRange2(startIndex >= 0 ? startIndex : 0, $this$findAnyOf$StringsKt__StringsKt.length());
                    $$match = null;
                    // String receivers use regionMatches on String, other CharSequence types go
                    // through regionMatchesImpl; the scan is otherwise the same.
                    if ($this$findAnyOf$StringsKt__StringsKt instanceof String) {
                        int start = indices.getFirst();
                        int end = indices.getLast();
                        int step = indices.getStep();
                        // Emptiness check on the progression: when start lies beyond end for the
                        // step's direction, no position is scanned and the result stays null.
                        if ((step > 0 && start <= end) || (step < 0 && end <= start)) {
                            while (true) {
                                // The carry loop adds step to start without the + operator, giving
                                // the next position to scan.
                                int next = start;
                                int carry = step;
                                while (carry != 0) {
                                    int partial = next ^ carry;
                                    carry = (next & carry) << 1;
                                    next = partial;
                                }
                                Iterator<String> it = list.iterator();
                                String found = null;
                                while (it.hasNext()) {
                                    String it2 = it.next();
                                    // Compares the whole candidate against the text starting at
                                    // position start, honouring ignoreCase.
                                    if (CharSequences5.regionMatches(it2, 0, (String) $this$findAnyOf$StringsKt__StringsKt, start, it2.length(), z)) {
                                        found = it2;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    $$match = new ValuePair<>(Integer.valueOf(start), found);
                                    break;
                                }
                                // Stops after testing the last position; checking equality before
                                // advancing keeps the scan from stepping past end.
                                if (start == end) {
                                    break;
                                }
                                start = next;
                            }
                        }
                    } else {
                        int start = indices.getFirst();
                        int end = indices.getLast();
                        int step2 = indices.getStep();
                        if ((step2 > 0 && start <= end) || (step2 < 0 && end <= start)) {
                            while (true) {
                                int next = start;
                                int carry = step2;
                                while (carry != 0) {
                                    int partial = next ^ carry;
                                    carry = (next & carry) << 1;
                                    next = partial;
                                }
                                Iterator<String> it3 = list.iterator();
                                String found = null;
                                while (it3.hasNext()) {
                                    String it4 = it3.next();
                                    if (CharSequences5.regionMatchesImpl(it4, 0, $this$findAnyOf$StringsKt__StringsKt, start, it4.length(), z)) {
                                        found = it4;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    $$match = new ValuePair<>(Integer.valueOf(start), found);
                                    break;
                                }
                                if (start == end) {
                                    break;
                                }
                                start = next;
                            }
                        }
                    }
                }
                // Converts (index, matched string) into (index, length). Example: text "abcab",
                // strings ["ca", "b"], start 0, case-sensitive: position 0 matches neither, at 1
                // "ca" fails against "bc" but "b" matches, giving (1, 1).
                if ($$match != null) {
                    result = new ValuePair<>($$match.getFirst(), Integer.valueOf(((String) $$match.getSecond()).length()));
                }
                return result;
            }
            default:
                // Other op remainders fall through to the base function's dispatch.
                return super.dispatch($$self, $$args);
        }
    }
}
