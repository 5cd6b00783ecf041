/*
 * Copies a collection's elements into arrays, in the manner of Collection.toArray. The two public
 * toArray overloads pass fixed selectors to the static dispatch switch. One case fills a fresh
 * Object array. The other fills the caller's array, or a new one of the same component type. Both
 * start from the reported size but trust the iterator: they grow the array by about half when more
 * elements appear and trim it when fewer do. Messages for the precondition calls are built in
 * place from character data and the runtime key.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionArrays {
    // Operations are selected by a key-dependent selector.
    public static Object dispatch(int selector, Object... args) {
        Object[] result;
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 2: {
                Collection collection = (Collection) args[0];
                int key = IntSource.value();
                short seed = (short) ((key | 0x206b) & (~key | ~8299));
                int key2 = IntSource.value();
                short step = (short) ((key2 | 0xf86) & (~key2 | ~3974));
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = seed;
                    int carry = length;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Character n is shifted by seed + n (summed by the carry loop) and then moved
                    // up by step.
                    chars[length] = codec.encode(value - offset + step);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = length ^ increment;
                        increment = (length & increment) << 1;
                        length = sum;
                    }
                }
                // The collection is checked before size() is read, so a failing check stops the
                // copy before any iteration.
                Preconditions2.requireArgument(collection, new String(chars, 0, length));
                int size = collection.size();
                // An empty or immediately exhausted collection skips to the shared EMPTY_ARRAY at
                // the end of the case.
                if (size != 0) {
                    Iterator iterator = collection.iterator();
                    if (iterator.hasNext()) {
                        result = new Object[size];
                        int index = 0;
                        while (true) {
                            int increment = 1;
                            // next is index + 1, the count of elements stored once this step
                            // finishes.
                            int next = index;
                            while (increment != 0) {
                                int sum = next ^ increment;
                                increment = (next & increment) << 1;
                                next = sum;
                            }
                            result[index] = iterator.next();
                            // The array is full. If the iterator is also done, the loop stops and
                            // returns the array unchanged, with no trimming needed.
                            if (next >= result.length) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                // Grow by roughly half
                                int tripled = next * 3;
                                // (tripled & 1) + (tripled | 1) is tripled + 1, so newSize is (3 *
                                // next + 1) / 2; for example next 4 gives 13 >>> 1 = 6.
                                int newSize = (tripled & 1) + (tripled | 1) >>> 1;
                                // When 3 * next wraps past 32 bits, the half can fail to exceed
                                // next. The size is then clamped to 2147483645, or
                                // OutOfMemoryError is thrown if next already reached it.
                                if (newSize <= next) {
                                    if (next >= 2147483645) {
                                        throw new OutOfMemoryError();
                                    }
                                    newSize = 2147483645;
                                }
                                result = Arrays.copyOf(result, newSize);
                                int grownKey = Constants.key();
                                short grownSeed = (short) ((grownKey | 0x5c16) & (~grownKey | ~23574));
                                int[] grownChars = new int["".length()];
                                TextCursor grownCursor = new TextCursor("");
                                int grownLength = 0;
                                while (grownCursor.hasNext()) {
                                    int codePoint = grownCursor.nextCodePoint();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    int value = codec.decode(codePoint);
                                    int tripledSeed = grownSeed + grownSeed + grownSeed;
                                    // (a & b) + (a | b) is a + b, so each character is shifted up
                                    // by three times the seed plus its position.
                                    grownChars[grownLength] = codec.encode((tripledSeed & grownLength) + (tripledSeed | grownLength) + value);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = grownLength ^ carry;
                                        carry = (grownLength & carry) << 1;
                                        grownLength = sum;
                                    }
                                }
                                Preconditions2.requireState(result, new String(grownChars, 0, grownLength));
                            } else if (!iterator.hasNext()) {
                                result = Arrays.copyOf(result, next);
                                short trimSeed = (short) (IntSourceF.value() ^ 0xba8);
                                int trimKey = IntSourceF.value();
                                short trimStep = (short) ((trimKey | 0x582a) & (~trimKey | ~22570));
                                int[] trimChars = new int["".length()];
                                TextCursor trimCursor = new TextCursor("");
                                int trimLength = 0;
                                while (trimCursor.hasNext()) {
                                    int codePoint = trimCursor.nextCodePoint();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    // Character n is shifted up by (n * trimStep) ^ trimSeed.
                                    trimChars[trimLength] = codec.encode((trimLength * trimStep ^ trimSeed) + codec.decode(codePoint));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = trimLength ^ carry;
                                        carry = (trimLength & carry) << 1;
                                        trimLength = sum;
                                    }
                                }
                                Preconditions2.requireState(result, new String(trimChars, 0, trimLength));
                                break;
                            }
                            index = next;
                        }
                        // Leaves the switch with the filled array, skipping the empty-array
                        // assignment below.
                        break;
                    }
                }
                // Reached only when there are no elements; every empty result shares this one
                // zero-length array.
                result = EMPTY_ARRAY;
                break;
            }
            case 3: {
                Collection collection = (Collection) args[0];
                result = (Object[]) args[1];
                Preconditions2.requireArgument(collection, TextDecoder.decode("", (short) (Constants.key() ^ 0x22d5)));
                // A null destination array is rejected before size() or the iterator is touched.
                if (result == null) {
                    throw new NullPointerException();
                }
                int size = collection.size();
                int index = 0;
                if (size == 0) {
                    // With no elements, the caller's array is returned as is, with slot 0 nulled
                    // to mark the end, as Collection.toArray(T[]) specifies.
                    if (result.length > 0) {
                        result[0] = null;
                    }
                    break;
                }
                Iterator iterator = collection.iterator();
                if (!iterator.hasNext()) {
                    if (result.length > 0) {
                        result[0] = null;
                    }
                    break;
                }
                Object[] target;
                // The caller's array is reused when it can hold size() elements. Otherwise a new
                // array of the same component type is made, so the runtime type is kept.
                if (size <= result.length) {
                    target = result;
                } else {
                    Object created = Array.newInstance(result.getClass().getComponentType(), size);
                    // Array.newInstance does not return null for a valid type, so this branch
                    // throws only if that ever fails.
                    if (created == null) {
                        short seed = (short) (IntSourceF.value() ^ 0x55b7);
                        int[] chars = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = KeyTable.table;
                            chars[length] = codec.encode((table[length % table.length] ^ (seed & seed) + (seed | seed) + length) + value);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length ^ carry;
                                carry = (length & carry) << 1;
                                length = sum;
                            }
                        }
                        String message = new String(chars, 0, length);
                        throw new NullPointerException(message);
                    }
                    target = (Object[]) created;
                }
                while (true) {
                    int carry = 1;
                    int next = index;
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    target[index] = iterator.next();
                    // Same growth rule as the other case: when full with more elements left, grow
                    // to (3 * next + 1) / 2, clamped near Integer.MAX_VALUE.
                    if (next >= target.length) {
                        if (!iterator.hasNext()) {
                            result = target;
                            break;
                        }
                        // Grow by roughly half
                        int tripled = next * 3;
                        // The carry loop adds 1 to tripled before the unsigned halving.
                        int increment = 1;
                        while (increment != 0) {
                            int sum = tripled ^ increment;
                            increment = (tripled & increment) << 1;
                            tripled = sum;
                        }
                        int newSize = tripled >>> 1;
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                            newSize = 2147483645;
                        }
                        target = Arrays.copyOf(target, newSize);
                        int key = ConstantSource.value();
                        Preconditions2.requireState(target, KeyDecoder.decode("", (short) (~-16134 & key | ~key & ~0x3f05)));
                    } else if (!iterator.hasNext()) {
                        // If the elements ran out inside the caller's own array, the array is kept
                        // and the slot after the last element is set to null. An array allocated
                        // here is instead trimmed to the exact count.
                        if (target == result) {
                            result[next] = null;
                            break;
                        }
                        result = Arrays.copyOf(target, next);
                        int key = RandomSource.value();
                        short seed = (short) (~-11347 & key | ~key & ~0x2c52);
                        int key2 = RandomSource.value();
                        short step = (short) ((key2 | 0xffffc27d) & (~key2 | ~-15747));
                        int[] chars = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = KeyTable.table;
                            short mask = table[length % table.length];
                            int doubled = seed;
                            int addend = seed;
                            while (addend != 0) {
                                int sum = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = sum;
                            }
                            int offset = length * step;
                            // The mask expression XORs a table entry with 2 * seed + n * step, and
                            // the loop below adds the decoded character value to it.
                            int total = mask ^ (doubled & offset) + (doubled | offset);
                            while (value != 0) {
                                int sum = total ^ value;
                                value = (total & value) << 1;
                                total = sum;
                            }
                            chars[length] = codec.encode(total);
                            length++;
                        }
                        Preconditions2.requireState(result, new String(chars, 0, length));
                        break;
                    }
                    index = next;
                }
                break;
            }
            default:
                // Unmatched remainders return null, so either toArray overload would then return
                // null.
                return null;
        }
        return result;
    }

    public static final Object[] toArray(Collection<?> collection) {
        return (Object[]) dispatch(324077, collection);
    }

    public static final Object[] toArray(Collection<?> collection, Object[] array) {
        return (Object[]) dispatch(177164, collection, array);
    }

    /**
     * Shared zero-length result; being empty, it cannot be changed through any caller's reference.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
}
