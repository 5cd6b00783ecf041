/*
 * Mutable cursor for laying out RecyclerView items: viewFor fetches the view at position from a
 * Recycler and then advances position by depth, while the other fields carry offsets, extra space
 * and flags for the caller. viewFor does no bounds check, so isPositionValid is the guard against
 * a RecyclerState's item count. DECODED_TEXT and the labels in toString are computed at run time
 * from code points and key values, and dispatch maps numeric ids onto the three instance methods.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutState {

    public static final String DECODED_TEXT;

    public static final int VALUE_MIN_INT = Integer.MIN_VALUE;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_ONE_ALT = 1;
    public static final int VALUE_MINUS_ONE = -1;
    public static final int VALUE_NEG_ONE_ALT = -1;

    /**
     * Adapter index of the next view; it can step out of range after viewFor, which
     * isPositionValid detects.
     */
    public int position;

    /**
     * Signed step added to position after each viewFor; with depth -1, a cursor at 5 returns view
     * 5 and then sits at 4.
     */
    public int depth;

    public int stepOffset;

    public int extraSpace;

    public int flags;

    /**
     * Starts true for every new instance; nothing in this class changes it.
     */
    public boolean inPlace = true;

    public int scrollOffset;

    public boolean recycleChildren;

    public boolean unlimited;

    static {
        // Runs once at class load: each code point of the source string is mapped through
        // CharMapper, shifted by base plus its index minus offset, and the collected result
        // becomes DECODED_TEXT.
        int i = ~585569215 & 0x24520bef | ~609356783 & 0x22e713bf;
        int mask = ~-112531369 & i | ~i & 0xf94ae857;
        short base = (short) (mask ^ SeedSource.value());
        short offset = (short) (SeedSource.value() ^ (0x54ef2823 ^ 0xab10be5d));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charValue = mapper.toValue(codePoint);
            codePoints[index] = mapper.fromValue(base + index + charValue - offset);
            index++;
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    /* 获取当前位置的视图，并按 depth 前移位置 */
    public View viewFor(RecyclerView.Recycler recycler) {
        // The view is fetched before the step, so it belongs to the old position.
        View view = recycler.getViewForPosition(position);
        position += depth;
        return view;
    }

    public boolean isPositionValid(final RecyclerState state) {
        // Both bounds matter: with 3 items, positions 0 to 2 pass, while -1 and 3 fail.
        return position >= 0 && position < state.getItemCount();
    }

    @Override
    public String toString() {
        // Each label is built by its own per-index code-point shift from runtime keys and is
        // followed by its field, in the order flags, position, depth, extraSpace, stepOffset,
        // scrollOffset, then a closing brace.
        short base = (short) (Constants.value() ^ 0x44df);
        short offset = (short) (Constants.value() ^ 0x42e5);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charValue = mapper.toValue(codePoint);
            codePoints[index] = mapper.fromValue(charValue - (base + index) + offset);
            index++;
        }
        StringBuilder sb = StringMathHelper.newStringBuilder(new String(codePoints, 0, index)).append(flags);
        int key = OffsetSource.value();
        sb = sb.append(TextDecoder.decode("", (short) (key ^ 0x66c9))).append(position);

        short xorKey = (short) (SeedSource.value() ^ 0xffffea64);
        short stepKey = (short) (SeedSource.value() ^ ~0x5592);
        int[] codePoints1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charValue = mapper.toValue(codePoint);
            codePoints1[index1] = mapper.fromValue((xorKey ^ (index1 * stepKey)) + charValue);
            index1++;
        }
        sb = sb.append(new String(codePoints1, 0, index1)).append(depth);
        int key1 = SeedSource.value();
        sb = sb.append(StringObfuscator.decode("", (short) (key1 ^ 0xfffff723))).append(extraSpace);

        short indexKey = (short) (SeedSource.value() ^ ~0x7517);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints2[index2] = mapper.fromValue(mapper.toValue(codePoint) - (index2 ^ indexKey));
            index2++;
        }
        sb = sb.append(new String(codePoints2, 0, index2)).append(stepOffset);
        int key2 = MaskSource.value();
        int key3 = MaskSource.value();
        return sb.append(ObfuscationUtil.decode("", (short) (key2 ^ 0x142d), (short) (key3 ^ 0x3508)))
                .append(scrollOffset).append('}').toString();
    }

    /* 按方法编号分派到对应方法 */
    public Object dispatch(final int value, final Object... array) {
        // Only remainders 1, 2 and 3640 are handled; any other returns null, and isPositionValid's
        // result comes back boxed.
        switch (value % (Constants.value() ^ 0x119C49BA)) {
            case 1:
                return isPositionValid((RecyclerState) array[0x0]);
            case 2:
                return viewFor((RecyclerView.Recycler) array[0x0]);
            case 3640:
                return toString();
            default:
                return null;
        }
    }
}
