/*
 * Implements a read-only Map that holds nothing, shared through one singleton. Every query reports
 * no entries, its views are Kotlin's empty collections, and each mutator throws
 * UnsupportedOperationException. The message for each exception, and the toString result, is built
 * at call time from a decoder loop or a decode helper seeded by a number source.
 */
package app.ui;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * An empty immutable map.
 */
public final class EmptyMap implements Map, Serializable, KMappedMarker {
    /**
     * One shared instance is enough because the map has no state.
     */
    public static final EmptyMap EMPTY = new EmptyMap();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Follows the Map contract, so any empty map of any type counts as equal.
        return other instanceof Map && ((Map) other).isEmpty();
    }

    @Override
    public int hashCode() {
        // Zero matches the Map contract, where the hash is the sum of the entry hashes and an
        // empty map has none.
        return 0;
    }

    @Override
    public String toString() {
        short offset = (short) (ShiftSource.nextValue() ^ 0x2470);
        int seed = ShiftSource.nextValue();
        // The pattern (~c & seed | ~seed & c) is seed XOR c written out bit by bit.
        short step = (short) (~15061 & seed | ~seed & 0x3ad5);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int token = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(token);
            int value = decoder.offsetOf(token);
            short key = KeyTable.KEYS[i % KeyTable.KEYS.length];
            int shift = i * step + offset;
            // (key | shift) & (~key | ~shift) equals key XOR shift; for example key 5 and shift 3
            // give 7 & ~1 = 6, which is 5 ^ 3.
            chars[i] = decoder.decodeChar(value - ((key | shift) & (~key | ~shift)));
            i++;
        }
        return new String(chars, 0, i);
    }

    @Override
    public boolean containsKey(Object obj) {
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return false;
    }

    @Override
    public Object get(Object obj) {
        return null;
    }

    @Override
    public final Set<Object> keySet() {
        // Kotlin's empty set and list are read-only, so the views cannot be used to add entries.
        return kotlin.collections.EmptySet.INSTANCE;
    }

    @Override
    public final Collection values() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final Set<Entry> entrySet() {
        return kotlin.collections.EmptySet.INSTANCE;
    }

    @Override
    public Object put(Object k, Object obj) {
        int seed = OffsetSource.nextValue();
        short offset = (short) (~2984 & seed | ~seed & 0xba8);
        int seed2 = OffsetSource.nextValue();
        short step = (short) ((seed2 | 0x462e) & (~seed2 | ~17966));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int token = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(token);
            int value = decoder.offsetOf(token);
            // (a & b) + (a | b) equals a + b; for example offset 4 and i 1 give 0 + 5 = 5.
            int shifted = (offset & i) + (offset | i);
            int sum = (shifted & value) + (shifted | value);
            // This step uses the same identity, so each character becomes value + offset + i +
            // step.
            chars[i] = decoder.decodeChar((sum & step) + (sum | step));
            i++;
        }
        // put always throws; the loop only builds the exception's message.
        throw new UnsupportedOperationException(new String(chars, 0, i));
    }

    @Override
    public Object remove(Object key) {
        String decoded = KeyTable.decodeText("", (short) (HashSource.nextValue() ^ 0xfffff565));
        throw new UnsupportedOperationException(decoded);
    }

    @Override
    public void putAll(Map map) {
        int seed = RandomSource.nextValue();
        String decoded = KeyTable.decode("", (short) ((seed | 0x5f35) & (~seed | ~24373)));
        throw new UnsupportedOperationException(decoded);
    }

    @Override
    public void clear() {
        int seed = HashSource.nextValue();
        throw new UnsupportedOperationException(TextDecoder.decode("", (short) (~-31283 & seed | ~seed & ~0x7a32)));
    }
}
