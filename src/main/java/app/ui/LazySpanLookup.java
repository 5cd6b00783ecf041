/*
 * Tracks, for each item position, the span an item was placed in, plus a list of full-span records
 * that carry gap information. spanIndexes is a growable int array in which -1 marks an unknown
 * position. fullSpanItems is created lazily and kept in ascending position order by the insertion
 * case, which the search cases depend on. Public methods box their arguments and pass a fixed code
 * to dispatch. Insertion and removal of items shift both structures so that positions stay
 * aligned. FullSpanItem is written to a Parcel and rebuilt from one in the same field order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LazySpanLookup {
    /**
     * Lower bound on the requested size when the span array is first allocated; one slot is added
     * on top, so the smallest length is 11.
     */
    public static final int MIN_SIZE = 10;
    /**
     * Span index for each position, -1 when unknown; null until first sized.
     */
    public int[] spanIndexes;
    /**
     * Null until the first record is added, and set back to null when cleared.
     */
    public List<FullSpanItem> fullSpanItems;

    /**
     * Record for one position, holding a direction, a boolean flag and optional per-span gap
     * sizes; it is parcelable through CREATOR.
     */
    public static class FullSpanItem implements Parcelable {
        public static final Parcelable.Creator<FullSpanItem> CREATOR = new FullSpanItemCreator();
        public boolean flag;
        /**
         * Null when absent; the gap lookup case then returns 0 for any index.
         */
        public int[] gapSizes;
        public int position;

        // Routes calls by code; the code is reduced modulo a runtime key.
        private Object dispatch(int code, Object... args) {
            int idx;
            int[] data;
            switch (code % (0x119c49ba ^ Constants.value())) {
                // Gap size for one span index. A null array yields 0, but a non-null array is
                // indexed directly, so the index must lie inside it.
                case 1:
                    idx = ((Integer) args[0]).intValue();
                    data = this.gapSizes;
                    return data == null ? 0 : data[idx];
                case 929:
                    return 0;
                // Builds a readable description from label text produced by the string helpers,
                // interleaved with position, direction, flag and Arrays.toString of gapSizes, and
                // closed by a brace.
                case 3640: {
                    short key = (short) (KeySource.value() ^ 0xffff914b);
                    int seed = KeySource.value();
                    short step = (short) (~-13815 & seed | ~seed & ~0x35f6);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int h = cursor.nextCodePoint();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(h);
                        chars[i] = mapper.fromValue(mapper.toValue(h) - (i * step ^ key));
                        i++;
                    }
                    StringBuilder sb = StringMathHelper.newStringBuilder(new String(chars, 0, i)).append(this.position);
                    int seed2 = MaskSource.value();
                    short offset = (short) (~-20548 & seed2 | ~seed2 & ~0x5043);
                    int seed3 = MaskSource.value();
                    short mask = (short) ((seed3 | 0xffffc495) & (~seed3 | ~-15211));
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int i2 = 0;
                    while (cursor2.hasMore()) {
                        int h2 = cursor2.nextCodePoint();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(h2);
                        chars2[i2] = mapper.fromValue(mapper.toValue(h2) - (offset + i2) - mask);
                        i2++;
                    }
                    StringBuilder sb2 = sb.append(new String(chars2, 0, i2)).append(this.direction);
                    int seed4 = SaltSource.value();
                    return sb2.append(TextDecoder.decode("", (short) ((seed4 | 0xffffaada) & (~seed4 | ~-21798)))).append(this.flag).append(TextUnmasker.unmask("", (short) (KeySource.value() ^ 0xffffa048))).append(Arrays.toString(this.gapSizes)).append('}').toString();
                }
                // Writes position, direction, the flag as 1 or 0, and then the gap count. The
                // array follows only when it is non-empty, so both a null array and an empty one
                // are written as count 0.
                case 3839: {
                    Parcel parcel = (Parcel) args[0];
                    int flags = ((Integer) args[1]).intValue();
                    parcel.writeInt(this.position);
                    parcel.writeInt(this.direction);
                    parcel.writeInt(this.flag ? 1 : 0);
                    data = this.gapSizes;
                    if (data == null || data.length <= 0) {
                        parcel.writeInt(0);
                        break;
                    } else {
                        parcel.writeInt(data.length);
                        parcel.writeIntArray(this.gapSizes);
                        break;
                    }
                }
                default:
                    return null;
            }
            return null;
        }

        public int direction;

        @Override
        public int describeContents() {
            return ((Integer) dispatch(929, new Object[0])).intValue();
        }

        public int getGapSize(int spanIndex) {
            return ((Integer) dispatch(164199, new Object[]{new Integer(spanIndex)})).intValue();
        }

        public FullSpanItem() {
        }

        /**
         * Reads fields in the order the write case emits them. For a count of 0, gapSizes stays
         * null, so an empty array comes back as null.
         */
        public FullSpanItem(Parcel in) {
            this.position = in.readInt();
            this.direction = in.readInt();
            this.flag = in.readInt() == 1;
            int gapCount = in.readInt();
            if (gapCount > 0) {
                this.gapSizes = new int[gapCount];
                in.readIntArray(this.gapSizes);
            }
        }

        @Override
        public String toString() {
            return (String) dispatch(7961, new Object[0]);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dispatch(47049, new Object[]{dest, new Integer(flags)});
        }

        public Object invoke(int code, Object... args) {
            return dispatch(code, args);
        }
    }

    public LazySpanLookup() {
    }

    // Routes calls by code; the code is reduced modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x119c49ba ^ Constants.value())) {
            // Inserts while keeping the list sorted, replacing any record at the same position.
            // Example: with positions [2,5,8], a new record at 5 removes the old 5 at index 1.
            // other still refers to that old record, and its position passes the >= test, so the
            // new record goes in at index 1. A record at 9 passes no test and is appended.
            case 1: {
                FullSpanItem fullSpanItem = (FullSpanItem) args[0];
                if (fullSpanItems == null) {
                    fullSpanItems = new ArrayList<>();
                }
                int size = fullSpanItems.size();
                for (int i = 0; i < size; i++) {
                    FullSpanItem other = fullSpanItems.get(i);
                    if (other.position == fullSpanItem.position) {
                        fullSpanItems.remove(i);
                    }
                    if (other.position >= fullSpanItem.position) {
                        fullSpanItems.add(i, fullSpanItem);
                        return result;
                    }
                }
                fullSpanItems.add(fullSpanItem);
                break;
            }
            // Resets every known span index to -1 and drops all full-span records.
            case 2: {
                int[] data = spanIndexes;
                if (data != null) {
                    Arrays.fill(data, -1);
                }
                fullSpanItems = null;
                break;
            }
            // A null array is created with max(requestedSize, 10) + 1 slots, so a request of 4
            // gives 11. An existing array grows only when requestedSize is not a valid index; old
            // entries are copied to the front and the new slots are set to -1.
            case 3: {
                int requestedSize = (Integer) args[0];
                int[] data = spanIndexes;
                if (data == null) {
                    spanIndexes = new int[Math.max(requestedSize, MIN_SIZE) + 1];
                    Arrays.fill(spanIndexes, -1);
                    break;
                }
                if (requestedSize >= data.length) {
                    spanIndexes = new int[capacityFor(requestedSize)];
                    System.arraycopy(data, 0, spanIndexes, 0, data.length);
                    Arrays.fill(spanIndexes, data.length, spanIndexes.length, -1);
                }
                break;
            }
            // Drops records at or after position, walking backward so that removals do not shift
            // unvisited entries. Then clears span indexes from there through invalidateAfter and
            // returns its result.
            case 4: {
                int position = (Integer) args[0];
                List<FullSpanItem> items = fullSpanItems;
                if (items != null) {
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (fullSpanItems.get(i).position >= position) {
                            fullSpanItems.remove(i);
                        }
                    }
                }
                result = invalidateAfter(position);
                break;
            }
            // Returns the first record with minPos <= position < maxPos that fits the gap
            // direction. gapDir 0 matches any direction, and a flagged record also matches when
            // hasUnwantedGapAfter is true. Breaking at maxPos relies on the sorted order. Null
            // means no match or no list.
            case 5: {
                int minPos = (Integer) args[0];
                int maxPos = (Integer) args[1];
                int gapDir = (Integer) args[2];
                boolean hasUnwantedGapAfter = (Boolean) args[3];
                List<FullSpanItem> items = fullSpanItems;
                result = null;
                if (items == null) {
                    break;
                }
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    FullSpanItem item = fullSpanItems.get(i);
                    int itemPosition = item.position;
                    if (itemPosition >= maxPos) {
                        break;
                    }
                    if (itemPosition >= minPos && (gapDir == 0 || item.direction == gapDir || hasUnwantedGapAfter && item.flag)) {
                        result = item;
                        break;
                    }
                }
                break;
            }
            // Scans from the end for an exact position match; null if none.
            case 6: {
                int position = (Integer) args[0];
                List<FullSpanItem> items = fullSpanItems;
                result = null;
                if (items == null) {
                    break;
                }
                for (int i = items.size() - 1; i >= 0; i--) {
                    FullSpanItem item = fullSpanItems.get(i);
                    if (item.position == position) {
                        result = item;
                        break;
                    }
                }
                break;
            }
            // Span index for position, or -1 when the array is absent or position is beyond it.
            case 7: {
                int position = (Integer) args[0];
                int[] data = spanIndexes;
                result = data != null && position < data.length ? data[position] : -1;
                break;
            }
            // Clears span indexes from position up to and including the index from
            // findNextSpanIndex, or to the end when that returns -1, and returns the exclusive
            // end. Example: length 20, position 5, next index 9 clears 5..9 and returns 10.
            // Outside the array it returns -1.
            case 8: {
                int position = (Integer) args[0];
                int[] data = spanIndexes;
                int invalidatedTo = -1;
                if (data != null && position < data.length) {
                    int endPosition = findNextSpanIndex(position);
                    if (endPosition == -1) {
                        Arrays.fill(spanIndexes, position, spanIndexes.length, -1);
                        invalidatedTo = spanIndexes.length;
                    } else {
                        invalidatedTo = Math.min(endPosition + 1, spanIndexes.length);
                        Arrays.fill(spanIndexes, position, invalidatedTo, -1);
                    }
                }
                result = invalidatedTo;
                break;
            }
            // Opens itemCount slots at fPosition. Capacity is ensured for the new end, entries
            // move right, the opened slots become -1, and afterInsert then shifts the records.
            // Example: fPosition 3 and itemCount 2 move index 3 to 5 and leave 3 and 4 as -1.
            case 9: {
                int fPosition = (Integer) args[0];
                int itemCount = (Integer) args[1];
                int[] data = spanIndexes;
                if (data != null && fPosition < data.length) {
                    int end = fPosition + itemCount;
                    ensureCapacity(end);
                    System.arraycopy(spanIndexes, fPosition, spanIndexes, end, spanIndexes.length - fPosition - itemCount);
                    Arrays.fill(spanIndexes, fPosition, end, -1);
                    afterInsert(fPosition, itemCount);
                }
                break;
            }
            // Closes itemCount slots at fPosition. Later entries move left, the freed tail is set
            // to -1, and afterDelete then adjusts the records.
            case 10: {
                int fPosition = (Integer) args[0];
                int itemCount = (Integer) args[1];
                int[] data = spanIndexes;
                if (data != null && fPosition < data.length) {
                    int end = fPosition + itemCount;
                    ensureCapacity(end);
                    System.arraycopy(spanIndexes, end, spanIndexes, fPosition, spanIndexes.length - fPosition - itemCount);
                    Arrays.fill(spanIndexes, spanIndexes.length - itemCount, spanIndexes.length, -1);
                    afterDelete(fPosition, itemCount);
                }
                break;
            }
            // Capacity is ensured first so that position is a valid index before the write; only
            // spanInfo.index is stored.
            case 11: {
                int position = (Integer) args[0];
                SpanInfo spanInfo = (SpanInfo) args[1];
                ensureCapacity(position);
                spanIndexes[position] = spanInfo.index;
                break;
            }
            // Reads spanIndexes.length, so the array must exist. The length doubles until it
            // exceeds requestedSize: length 11 with a request of 30 goes to 22 and then 44.
            case 12: {
                int requestedSize = (Integer) args[0];
                int length;
                for (length = spanIndexes.length; length <= requestedSize; length *= 2) {
                }
                result = length;
                break;
            }
            // Removes the record at exactly position, then removes the first remaining record at
            // or after it and returns that record's position, or -1. Example: records at 3 and 7
            // with position 3 remove both and return 7.
            case 14: {
                int position = (Integer) args[0];
                List<FullSpanItem> items = fullSpanItems;
                int nextPosition = -1;
                if (items != null) {
                    FullSpanItem item = getFullSpanItem(position);
                    if (item != null) {
                        fullSpanItems.remove(item);
                    }
                    int size = fullSpanItems.size();
                    // index of the first remaining item at or after the position
                    int nextIndex = -1;
                    for (int i = 0; i < size; i++) {
                        if (fullSpanItems.get(i).position >= position) {
                            nextIndex = i;
                            break;
                        }
                    }
                    if (nextIndex != -1) {
                        FullSpanItem next = fullSpanItems.get(nextIndex);
                        fullSpanItems.remove(nextIndex);
                        nextPosition = next.position;
                    }
                }
                result = nextPosition;
                break;
            }
            // Matches an insertion: records at or after fPosition move up by itemCount, and
            // earlier ones keep their position.
            case 15: {
                int fPosition = (Integer) args[0];
                int itemCount = (Integer) args[1];
                List<FullSpanItem> items = fullSpanItems;
                if (items == null) {
                    break;
                }
                for (int i = items.size() - 1; i >= 0; i--) {
                    FullSpanItem item = fullSpanItems.get(i);
                    if (item.position >= fPosition) {
                        item.position = item.position + itemCount;
                    }
                }
                break;
            }
            // Matches a removal: records inside [fPosition, fPosition + itemCount) are dropped and
            // later ones move down. Example: fPosition 4 and itemCount 3 drop a record at 5 and
            // move one at 9 to 6.
            case 16: {
                int fPosition = (Integer) args[0];
                int itemCount = (Integer) args[1];
                List<FullSpanItem> items = fullSpanItems;
                if (items == null) {
                    break;
                }
                int end = fPosition + itemCount;
                for (int i = items.size() - 1; i >= 0; i--) {
                    FullSpanItem item = fullSpanItems.get(i);
                    int itemPosition = item.position;
                    if (itemPosition >= fPosition) {
                        if (itemPosition < end) {
                            fullSpanItems.remove(i);
                        } else {
                            item.position = itemPosition - itemCount;
                        }
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public void clear() {
        dispatch(86422, new Object[0]);
    }

    public int invalidateAfter(int position) {
        return ((Integer) dispatch(90749, new Object[]{new Integer(position)})).intValue();
    }

    public int getSpanIndex(int position) {
        return ((Integer) dispatch(267906, new Object[]{new Integer(position)})).intValue();
    }

    public int getSpanStart(int position) {
        return ((Integer) dispatch(229020, new Object[]{new Integer(position)})).intValue();
    }

    private int findNextSpanIndex(int start) {
        return ((Integer) dispatch(384583, new Object[]{new Integer(start)})).intValue();
    }

    public int capacityFor(int requestedSize) {
        return ((Integer) dispatch(427791, new Object[]{new Integer(requestedSize)})).intValue();
    }

    public void ensureCapacity(int requestedSize) {
        dispatch(397535, new Object[]{new Integer(requestedSize)});
    }

    public void setSpanInfo(int position, SpanInfo spanInfo) {
        dispatch(116678, new Object[]{new Integer(position), spanInfo});
    }

    public void insertSpans(int fPosition, int itemCount) {
        dispatch(388900, new Object[]{new Integer(fPosition), new Integer(itemCount)});
    }

    public void onItemsAdded(int fPosition, int itemCount) {
        dispatch(289516, new Object[]{new Integer(fPosition), new Integer(itemCount)});
    }

    private void afterInsert(int fPosition, int itemCount) {
        dispatch(263596, new Object[]{new Integer(fPosition), new Integer(itemCount)});
    }

    private void afterDelete(int fPosition, int itemCount) {
        dispatch(229029, new Object[]{new Integer(fPosition), new Integer(itemCount)});
    }

    public FullSpanItem getFullSpanItem(int position) {
        return (FullSpanItem) dispatch(276550, new Object[]{new Integer(position)});
    }

    public FullSpanItem findFullSpanItem(int minPos, int maxPos, int gapDir, boolean hasUnwantedGapAfter) {
        return (FullSpanItem) dispatch(129635, new Object[]{new Integer(minPos), new Integer(maxPos), new Integer(gapDir), new Boolean(hasUnwantedGapAfter)});
    }

    public void addFullSpanItem(FullSpanItem fullSpanItem) {
        dispatch(43211, new Object[]{fullSpanItem});
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
