/*
 * Holds the per-pass state of a RecyclerView layout: the current layout step, item counts before
 * and after adapter changes, scroll target, remaining scroll, focus data, animation flags and an
 * int-keyed map of extra objects. Each public method forwards a fixed seed, along with its
 * arguments, to dispatch. dispatch picks the case from the seed's remainder against a key-derived
 * divisor and returns a boxed result that the method casts back. reset and
 * prepareForNestedPrefetch each reinitialize a different subset of fields, and assertLayoutStep
 * checks mLayoutStep against an expected step bit. The fields are public, so they can also change
 * without going through these methods.
 */
package app.ui;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerState {
    
    /**
     * The value -1 means no target; any other value, including 0, counts as a target.
     */
    public int mTargetPosition = -1;


    /**
     * The steps are distinct bits (1, 2, 4), so one mask can hold several and assertLayoutStep can
     * test them with a bitwise AND.
     */
    public static final int STEP_START = 1;
    public static final int STEP_LAYOUT = 2;
    public static final int STEP_ANIMATIONS = 4;

    /**
     * Starts at STEP_START; prepareForNestedPrefetch sets it back to that value.
     */
    public int mLayoutStep = STEP_START;

    // Number of items adapter had in the previous layout.
    public int mPreviousLayoutItemCount = 0;

    // Number of items that were NOT laid out but has been deleted from the adapter after the
    // previous layout.
    public int mDeletedInvisibleItemCountSincePreviousLayout = 0;

    public int mFocusedItemPosition;
    public long mFocusedItemId;
    public int mFocusedSubChildId;

    public int mRemainingScrollHorizontal;
    public int mRemainingScrollVertical;

    /**
     * Stays null until the first put; get and remove treat a null map as empty.
     */
    public SparseArray<Object> mData;

    /**
     * Reported by getItemCount only outside pre-layout.
     */
    public int mItemCount = 0;

    public boolean mStructureChanged = false;

    /**
     * Switches getItemCount between the previous-layout count and mItemCount.
     */
    public boolean mInPreLayout = false;

    public boolean mTrackOldChangeHolders = false;

    public boolean mIsMeasuring = false;

    public boolean mRunSimpleAnimations = false;

    public boolean mRunPredictiveAnimations = false;

    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x119c49ba ^ Constants.key())) {
            // toString: appends mTargetPosition, mData, mItemCount, mIsMeasuring,
            // mPreviousLayoutItemCount, the deleted-invisible count, mStructureChanged,
            // mInPreLayout and both animation flags in that order, each after a label built at run
            // time from keys drawn from the number sources.
            case 3640:
            {
                // Decode the embedded text pieces in order, each with its own key.
                int seedA = IntSourceC.nextInt();
                short key1 = (short) (~-403 & seedA | ~seedA & ~0x192);
                int seedB = IntSourceC.nextInt();
                short key2 = (short) (~-30076 & seedB | ~seedB & ~0x757b);
                int[] prefix = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int prefixLength = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forChar(codePoint);
                    prefix[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (key1 + prefixLength) - key2);
                    prefixLength++;
                }
                final StringBuilder r = StringMathHelper.newStringBuilder(new String(prefix, 0, prefixLength)).append(mTargetPosition)
                        .append(StreamCodec.decodeString("", (short) (RandomSource.nextRandom() ^ 0xffffdcc8)))
                        .append(this.mData);
                int seedC = ConstantSource.nextConstant();
                r.append(TableDecoder.decodeLabel("", (short) ((seedC | 0xfffff37b) & (~seedC | ~-3205)))).append(mItemCount);
                int seedD = IntSourceB.nextInt();
                r.append(ObfuscationUtil.decodeText("", (short) ((seedD | 0x3834) & (~seedD | ~14388)), (short) (IntSourceB.nextInt() ^ 0x5e92)))
                        .append(mIsMeasuring);
                // Each label uses its own key, so the order of these number-source calls decides
                // which key reaches which label.
                short key3 = (short) (RandomSource.nextRandom() ^ 0xffffe34f);
                int[] previousCountLabel = new int["".length()];
                CodePointCursor cursor1 = new CodePointCursor("");
                int previousCountLength = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forChar(codePoint);
                    previousCountLabel[previousCountLength] = codec.fromValue(codec.toValue(codePoint) - (3 * key3 + previousCountLength));
                    previousCountLength++;
                }
                r.append(new String(previousCountLabel, 0, previousCountLength)).append(mPreviousLayoutItemCount);
                short key4 = (short) (IntSourceC.nextInt() ^ 0xffffbe5f);
                int[] deletedCountLabel = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int deletedCountLength = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forChar(codePoint);
                    deletedCountLabel[deletedCountLength] = codec.fromValue(key4 + deletedCountLength + codec.toValue(codePoint));
                    deletedCountLength++;
                }
                r.append(new String(deletedCountLabel, 0, deletedCountLength))
                        .append(mDeletedInvisibleItemCountSincePreviousLayout);
                int seedE = IntSourceF.nextInt();
                short key5 = (short) ((seedE | 0x6b8c) & (~seedE | ~27532));
                int seedF = IntSourceF.nextInt();
                short key6 = (short) (~23997 & seedF | ~seedF & 0x5dbd);
                int[] structureLabel = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int structureLength = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forChar(codePoint);
                    short[] table = TableDecoder.KEY_TABLE;
                    structureLabel[structureLength] = codec.fromValue(codec.toValue(codePoint) - (table[structureLength % table.length] ^ structureLength * key6 + key5));
                    structureLength++;
                }
                r.append(new String(structureLabel, 0, structureLength)).append(mStructureChanged);
                int seedG = IntSourceF.nextInt();
                r.append(TableDecoder.decodeField("", (short) (~24521 & seedG | ~seedG & 0x5fc9))).append(mInPreLayout);
                int seedH = ConstantSource.nextConstant();
                int seedI = ConstantSource.nextConstant();
                r.append(ReflectiveSingletons.decodeShifted("", (short) ((seedH | 0xffffc799) & (~seedH | ~-14439)), (short) (~-15102 & seedI | ~seedI & ~0x3afd)))
                        .append(mRunSimpleAnimations);
                short key7 = (short) (SeedSource.nextSeed() ^ 0xffff86f4);
                int seedJ = SeedSource.nextSeed();
                // The closing brace is appended last, after the predictive-animation flag.
                return r.append(StringDecoder.decodeMasked("", key7, (short) (~-2411 & seedJ | ~seedJ & ~0x96a))).append(mRunPredictiveAnimations).append('}').toString();
            }
            case 16:
            {
                return mRunSimpleAnimations;
            }
            case 15:
            {
                return mRunPredictiveAnimations;
            }
            case 9:
            {
                return mIsMeasuring;
            }
            case 10:
            {
                return mInPreLayout;
            }
            case 2:
            {
                return mStructureChanged;
            }
            case 8:
            {
                return mTargetPosition != -1;
            }
            case 7:
            {
                return mTargetPosition;
            }
            case 4:
            {
                // In pre-layout the count is the previous layout's count minus items deleted while
                // not laid out: with 10 and 3 it returns 7. Otherwise it returns mItemCount.
                return mInPreLayout ? mPreviousLayoutItemCount - mDeletedInvisibleItemCountSincePreviousLayout : mItemCount;
            }
            case 1:
            {
                final int step = (Integer) args[0];
                // The expected step only has to share a bit with mLayoutStep. With mLayoutStep 2
                // and step 4 the AND is 0 and the code throws, while step 3 would pass.
                if ((mLayoutStep & step) == 0) {
                    int e = IntSourceF.nextInt();
                    final StringBuilder builder = StringMathHelper.newStringBuilder(TableDecoder.decodeName("", (short) (~19352 & e | ~e & 0x4b98))).append(Integer.toBinaryString(step));
                    int seedA = SeedSource.nextSeed();
                    short key1 = (short) ((seedA | 0xffffa87d) & (~seedA | ~-22403));
                    int seedB = SeedSource.nextSeed();
                    short key2 = (short) ((seedB | 0xffffce80) & (~seedB | ~-12672));
                    int[] separator = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int separatorLength = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forChar(codePoint);
                        separator[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorLength * key2 ^ key1));
                        separatorLength++;
                    }
                    // The message shows both masks in binary, for example "100" for the expected
                    // step and "10" for the current one, with a run-time separator between them.
                    throw new IllegalStateException(builder.append(new String(separator, 0, separatorLength)).append(Integer.toBinaryString(mLayoutStep)).toString());
                }
                // A passing check falls through to the final return of null.
                break;
            }
            case 3:
            {
                final int key = (Integer) args[0];
                // A missing map yields null without allocating one.
                return mData == null ? null : mData.get(key);
            }
            case 5:
            {
                return mRemainingScrollHorizontal;
            }
            case 6:
            {
                return mRemainingScrollVertical;
            }
            case 12:
            {
                final int key = (Integer) args[0];
                final Object value = args[1];
                // The map is created on the first put; a repeated key replaces its earlier value.
                if (this.mData == null) {
                    this.mData = new SparseArray<>();
                }
                this.mData.put(key, value);
                return null;
            }
            case 13:
            {
                final int key = (Integer) args[0];
                final SparseArray<Object> data = this.mData;
                // With no map there is nothing to remove, so no map is created here.
                if (data == null) {
                    return null;
                }
                data.remove(key);
                return null;
            }
            case 14:
            {
                // reset clears the target, the map's contents (the map object itself is kept), the
                // item count and the structure and measuring flags. It leaves the layout step,
                // pre-layout and change-tracking flags, animation flags and previous counts as
                // they were, and returns this so calls can be chained.
                mTargetPosition = -1;
                final SparseArray<Object> data = this.mData;
                if (data != null) {
                    data.clear();
                }
                mItemCount = 0;
                mStructureChanged = false;
                mIsMeasuring = false;
                return RecyclerState.this;
            }
            case 11:
            {
                final RecyclerView.Adapter adapter = (RecyclerView.Adapter) args[0];
                final RecyclerState recyclerState;
                // Prefetch preparation puts the step back to the start, takes the item count from
                // the adapter, and turns off pre-layout, change tracking and measuring. It leaves
                // the map and the target untouched.
                mLayoutStep = STEP_START;
                recyclerState = RecyclerState.this;
                // The adapter's count is read once, here, so later adapter changes are not seen
                // until this runs again.
                recyclerState.mItemCount = adapter.getItemCount();
                recyclerState.mInPreLayout = false;
                RecyclerState.this.mTrackOldChangeHolders = false;
                RecyclerState.this.mIsMeasuring = false;
                return null;
            }
        }
        return null;
    }

    public RecyclerState reset() {
        return (RecyclerState) dispatch(146928);
    }

    public void assertLayoutStep(int step) {
        dispatch(103705, step);
    }

    public int getItemCount() {
        // The result is unboxed, so this seed must reach the count case.
        return (Integer) dispatch(315437);
    }

    public boolean didStructureChange() {
        return (Boolean) dispatch(375929);
    }

    public <T> T get(int key) {
        // The cast to T is unchecked; a stored value of another type fails only where the caller
        // uses it.
        return (T) dispatch(306794, key);
    }

    public void put(int key, Object value) {
        dispatch(4333, key, value);
    }

    public void remove(int key) {
        dispatch(354335, key);
    }

    public int getTargetScrollPosition() {
        return (Integer) dispatch(120995);
    }

    public boolean hasTargetScrollPosition() {
        return (Boolean) dispatch(164206);
    }

    public boolean isPreLayout() {
        return (Boolean) dispatch(129640);
    }

    public boolean willRunSimpleAnimations() {
        return (Boolean) dispatch(86436);
    }

    public boolean willRunPredictiveAnimations() {
        return (Boolean) dispatch(146929);
    }

    public int getRemainingScrollHorizontal() {
        return (Integer) dispatch(4326);
    }

    public int getRemainingScrollVertical() {
        return (Integer) dispatch(73463);
    }

    public boolean isMeasuring() {
        return (Boolean) dispatch(250627);
    }

    @Override
    public String toString() {
        return (String) dispatch(405493);
    }

    public void prepareForNestedPrefetch(RecyclerView.Adapter adapter) {
        dispatch(181493, adapter);
    }

    public Object dispatchCall(int seed, Object... args) {
        return dispatch(seed, args);
    }
}
