/*
 * Lazily yields IntRange2 ranges of the MatchSequence input that lie between matches found by its
 * finder, in the manner of a split. state is -1 when the next range is unknown, 1 when next holds
 * it, and 0 when the input is exhausted. The hasNext and next cases call computeNext only while
 * state is -1, and next resets state to -1 after handing a range out. offset marks where the
 * current range starts and searchPos marks where the finder looks next, with -1 meaning no further
 * search.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator, KMappedMarker {
    private final void computeNext() {
        dispatchInternal(427781);
    }

    // Routes every call of this class through one selector-based switch.
    private Object dispatchInternal(int selector, Object... args) {
        Object result = null;
        selector = selector % (0x119c49ba ^ Constants.getValue());
        switch (selector) 
        {
            case 1926:
                if (state == -1) {
                    computeNext();
                }
                result = state == 1;
                break;
            case 2326:
                if (state == -1) {
                    computeNext();
                }
                // state 0 means the last range was already returned, so a call to next past the
                // end fails here.
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                result = next;
                // Clearing next and resetting state to -1 makes the following call search again
                // from searchPos.
                if (result != null) {
                    next = null;
                    state = -1;
                } else {
                    // Decodes the exception message
                    short base = (short) (MaskSource.getValue() ^ 0x3e58);
                    int mask = MaskSource.getValue();
                    // 6106 is 0x17da, so offsetKey is mask ^ 0x17da, and each character is lowered
                    // by base + index + offsetKey.
                    short offsetKey = (short) (~6106 & mask | ~mask & 0x17da);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) - offsetKey);
                        count++;
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                }
                break;
            case 3038: {
                // Decodes the exception message
                short salt = (short) (SaltSource.getValue() ^ 0xfffff0f1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[count % keys.length];
                    // sum becomes salt + count, and ~sum & key | ~key & sum is sum ^ key. Each
                    // character is therefore lowered by (salt + index) XOR a key taken cyclically
                    // from KeyTable.KEYS.
                    int sum = salt;
                    int carry = count;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[count] = codec.fromCode(code - (~sum & key | ~key & sum));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = count ^ increment;
                        increment = (count & increment) << 1;
                        count = partial;
                    }
                }
                throw new UnsupportedOperationException(new String(codes, 0, count));
            }
            case 2:
                // A negative searchPos marks that the final range was already emitted, so only the
                // exhausted state remains.
                if (searchPos < 0) {
                    state = 0;
                    next = null;
                    break;
                }
                // With a positive limit, each computed range counts toward it. Once the count
                // reaches the limit, the rest of the input from offset becomes one last range, so
                // a limit of 2 yields at most two ranges.
                if (MatchSequence.limitOf(input) > 0) {
                    splitCount++;
                    if (splitCount >= MatchSequence.limitOf(input)) {
                        next = new IntRange2(offset, StringNumericsJVM.lengthOf(MatchSequence.inputOf(input)));
                        searchPos = -1;
                        state = 1;
                        return null;
                    }
                }
                if (searchPos <= MatchSequence.inputOf(input).length()) {
                    DetailEvent match = (DetailEvent) MatchSequence.finderOf(input).invoke(MatchSequence.inputOf(input), searchPos);
                    if (match == null) {
                        next = new IntRange2(offset, StringNumericsJVM.lengthOf(MatchSequence.inputOf(input)));
                        searchPos = -1;
                    } else {
                        int index = ((Number) match.getStart()).intValue();
                        int len = ((Number) match.getLength()).intValue();
                        // A match at index with length len closes the current range at index - 1,
                        // and the next range starts after the match. For example, input a,b with a
                        // one-character match at 1 gives range 0..0, offset 2 and searchPos 2.
                        next = (index <= Integer.MIN_VALUE ? IntRange2.Companion.getEmpty() : new IntRange2(offset, index - 1));
                        offset = index + len;
                        // After an empty match, searchPos moves one past offset so the finder
                        // cannot return the same empty match forever.
                        searchPos = offset + (len == 0 ? 1 : 0);
                    }
                } else {
                    next = new IntRange2(offset, StringNumericsJVM.lengthOf(MatchSequence.inputOf(input)));
                    searchPos = -1;
                }
                state = 1;
                break;
            default:
                break;
        }
        return result;
    }

    public final MatchSequence input;

    public int searchPos;

    public int state;

    public IntRange2 next;

    public int offset;

    public int splitCount;

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatchInternal(71062));
    }

    @Override
    public Object next() {
        return dispatchInternal(330722);
    }

    @Override
    public void remove() {
        dispatchInternal(262298);
    }

    public SplitIterator(MatchSequence input) {
        this.input = input;
        state = -1;
        // The start index is clamped into 0..input length before the first search.
        offset = RangeUtils.clamp(MatchSequence.startIndexOf(input), 0, MatchSequence.inputOf(input).length());
        searchPos = offset;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
