/*
 * Wraps several static helpers behind one dispatcher: grouping chart readings into a
 * header-plus-entries list, comparing category map entries, adding a user activity record to a
 * bulk store, and enlarging a view's touch area with a TouchDelegate installed on its parent. Each
 * public method passes an integer id and its arguments to dispatch. Dispatch picks a case from the
 * id modulo a value that mixes a constant with Constants.next(), casts the arguments back, and
 * returns the case's result or null. Text passed to argument checks and stored in records is
 * rebuilt at run time from character cursors and seeds drawn from the IntSource classes. Any
 * throwable raised inside a case leaves dispatch unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Final class holding only static members and no fields, so calls share no state here beyond what
 * the seed sources return on each next().
 */
public final class TouchDelegateUtil {

    /**
     * Groups readings by category, sorts the groups and returns each group's key item followed by its readings.
     */
    public static final List<DashboardItem> groupReadings(List<ChartConfig> readings) {
        return (List<DashboardItem>) dispatch(34570, readings);
    }

    /**
     * Posts a TouchAreaRunnable on the view's parent; the view must already have a parent.
     */
    public static final void delegateToParent(Context context, View view) {
        dispatch(155559, context, view);
    }

    /**
     * Forwards context, view and parent unchanged to dispatch under its own id and returns
     * nothing.
     */
    public static void expandTouchAreaFor(Context context, View view, View parent) {
        dispatch(397539, context, view, parent);
    }

    /**
     * Grows the view's touch area to the touch target size around its center and installs it on the parent.
     */
    public static final void expandTouchArea(Context context, View view, View parent) {
        dispatch(246301, context, view, parent);
    }


/**
 * Forwards image, session id and the bulk store to dispatch; the record is built inside the
 * selected case.
 */
public static final void addBulkRecord(String image, String sessionId, BulkDataUtil u) {
    dispatch(120993, image, sessionId, u);
}

    /**
     * Returns the int result of dispatch unboxed, so a null result from dispatch fails here with a
     * NullPointerException.
     */
    public static int compareEntries(SharerStatusComparator sharerStatusComparator, Map.Entry first,
                                     Map.Entry second) {
        return (Integer) dispatch(172841, sharerStatusComparator, first, second);
    }

/**
 * Same shape as compareEntries but with a different id, so which comparison runs depends only on
 * how dispatch maps that id.
 */
public static final int compareEntriesReversed(SharerStatusComparator status, Map.Entry first, Map.Entry second) {
    return (Integer) dispatch(95068, status, first, second);
}

    /**
     * Every public helper funnels through here; the case body is chosen at run time, and an id
     * whose remainder matches no case leaves result null.
     */
    public static Object dispatch(int id, Object... args) {
        try {
            Object result = null;

            // The divisor changes with Constants.next(), so the mapping from id to case is only as
            // fixed as the values that call returns.
            switch (id % (0x119c49ba ^ Constants.next())) {
                case 1:
                    result = compareEntriesReversed((SharerStatusComparator) args[0], (Map.Entry) args[1],
                            (Map.Entry) args[2]);
                    break;
                case 2:
                    List<ChartConfig> readings = (List<ChartConfig>) args[0];
                    int readingsSeed = IntSource.next();
                    // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XOR 13957.
                    short readingsKey = (short) (((readingsSeed | 13957) & (~readingsSeed | ~13957)));
                    short readingsOffset = (short) (IntSource.next() ^ 10959);
                    int[] readingsChars = new int["".length()];
                    CharCursor readingsCursor = new CharCursor("");
                    int readingsIndex = 0;
                    while (readingsCursor.hasNext()) {
                        int code = readingsCursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        // (key & i) + (key | i) equals key + i, so each char is code - (key +
                        // index) + offset; with index 2 that subtracts key + 2.
                        readingsChars[readingsIndex] = decoder.charOf(decoder.codeOf(code) - ((readingsKey & readingsIndex) + (readingsKey | readingsIndex)) + readingsOffset);
                        // This carry loop adds 1 to readingsIndex, which is both the next write
                        // slot and the final string length.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = readingsIndex ^ carry;
                            carry = (readingsIndex & carry) << 1;
                            readingsIndex = sum;
                        }
                    }
                    String readingsName = new String(readingsChars, 0, readingsIndex);
                    Preconditions2.requireArgument(readings, readingsName);

                    SharerStatusComparator statusComparator = new SharerStatusComparator();

                    // LinkedHashMap keeps categories in first-seen order, so the sort receives
                    // groups in the order they first appear in readings.
                    Map<CategoryItem, List<ChartConfig>> keyToValues = new LinkedHashMap<>();

                    for (ChartConfig reading : readings) {
                        // Grouping relies on CategoryItem equality, so readings whose formats
                        // compare equal share one list; an empty readings list yields an empty
                        // result.
                        CategoryItem sharerCategory = reading.getFormat();
                        List<ChartConfig> valueList = keyToValues.get(sharerCategory);
                        if (valueList == null) {
                            valueList = new ArrayList<>();
                            keyToValues.put(sharerCategory, valueList);
                        }
                        valueList.add(reading);
                    }

                    // Groups are ordered by an EntryComparator built on the status comparator, and
                    // readings inside each group are then ordered by SharerNameComparator.
                    Iterable<Map.Entry<CategoryItem, List<ChartConfig>>> sortedEntries = CollectionUtils.sortedWith(
                            keyToValues.entrySet(), new EntryComparator(statusComparator));

                    List<DashboardItem> sharerKeysAndReadings = new ArrayList<>();

                    for (Map.Entry<CategoryItem, List<ChartConfig>> keyToValue : sortedEntries) {
                        CategoryItem sharerKey = keyToValue.getKey();

                        // Each group contributes exactly one SectionHeaderItem for its key, placed
                        // ahead of its readings.
                        Collection<DashboardItem> keys = CollectionUtils.listOf(new SectionHeaderItem(
                                sharerKey));
                        Iterable<ChartConfig> sortedReadings = CollectionUtils.sortedWith(keyToValue
                                .getValue(), new SharerNameComparator());
                        // Presizes the output from the sorted readings, with 10 passed as the
                        // fallback capacity.
                        int capacity = CollectionUtils.collectionSizeOrDefault(sortedReadings, 10);
                        Collection<DashboardItem> values = new ArrayList<>(capacity);
                        for (ChartConfig reading : sortedReadings) {
                            values.add(new ReadingEntry(reading));
                        }
                        // The keys check reuses the text decoded for the readings check.
                        Preconditions2.requireArgument(keys, readingsName);
                        Preconditions2.requireArgument(values,
                                TextDecoder.decode("", (short) (IntSourceC.next() ^ 0xfffffe64)));
                        int keyCount = keys.size();
                        int valueCount = values.size();
                        // (v & k) + (v | k) equals v + k; with one header and three readings the
                        // list is presized to 4 and holds the header then the three entries.
                        List<DashboardItem> keysAndValues = new ArrayList<>((valueCount & keyCount) + (valueCount | keyCount));
                        keysAndValues.addAll(keys);
                        keysAndValues.addAll(values);

                        // Appending per group keeps the final list flat: header, its readings,
                        // next header, and so on.
                        CollectionUtils.addAll(sharerKeysAndReadings, keysAndValues);
                    }

                    result = sharerKeysAndReadings;
                    break;
                case 3:
                    Context parentContext = (Context) args[0];
                    View childView = (View) args[1];
                    ViewParent viewParent = childView.getParent();
                    // A view with no parent throws a NullPointerException carrying decoded text;
                    // otherwise the runnable is posted on the parent, so it runs later on the
                    // parent's message queue rather than during this call.
                    if (viewParent == null) {
                            int firstSeed = IntSourceB.next();
                            int secondSeed = IntSourceB.next();
                            String message = CryptoUtils.decodeChars("", (short) (((firstSeed | 23713) & (~firstSeed | ~23713))), (short) (((secondSeed | 9596) & (~secondSeed | ~9596))));
                            throw new NullPointerException(message);
                    }

                    ((View) viewParent).post(new TouchAreaRunnable(parentContext, childView, (View) viewParent));
                    break;
                case 4:
                    Context touchContext = (Context) args[0];
                    View touchView = (View) args[1];
                    View mViewTree = (View) args[2];

                    int contextSeed = IntSourceB.next();
                    // 0xe93 is 3731, so this expression is the seed XOR 3731.
                    short contextKey = (short) (~3731 & contextSeed | ~contextSeed & 0xe93);
                    int[] contextChars = new int["".length()];
                    CharCursor contextCursor = new CharCursor("");
                    int contextIndex = 0;
                    while (contextCursor.hasNext()) {
                        int code = contextCursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        // Each char is (key XOR index) plus the cursor code.
                        contextChars[contextIndex] = decoder.charOf(((contextKey | contextIndex) & (~contextKey | ~contextIndex)) + decoder.codeOf(code));
                        contextIndex++;
                    }


                    Preconditions2.requireArgument(touchContext, new String(contextChars, 0, contextIndex));

                    int viewSeed = IntSource.next();

                    Preconditions2.requireArgument(touchView, StringDecoder.decode("", (short) (~30356 & viewSeed | ~viewSeed & 0x7694)));

                    short delegateOffset = (short) (IntSourceC.next() ^ 0xffffcd31);
                    int delegateSeed = IntSourceC.next();
                    // The expression reduces to the seed XOR -27491, giving the per-index
                    // multiplier.
                    short delegateStep = (short) ((delegateSeed | 0xffff949d) & (~delegateSeed | ~-27491));
                    int[] delegateChars = new int["".length()];
                    CharCursor delegateCursor = new CharCursor("");
                    int delegateIndex = 0;
                    while (delegateCursor.hasNext()) {
                        int code = delegateCursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.codeOf(code);
                        short[] table = KeyTable.keys;
                        short tableKey = table[delegateIndex % table.length];
                        // Adding offset to itself through the carry loop leaves doubled equal to
                        // twice delegateOffset.
                        int doubled = delegateOffset;
                        int carry = delegateOffset;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        int step = delegateIndex * delegateStep;
                        // shift is doubled + index * step, XORed with the table entry chosen by
                        // index modulo the table length.
                        int shift = (doubled & step) + (doubled | step);
                        int mixed = (tableKey | shift) & (~tableKey | ~shift);
                        delegateChars[delegateIndex] = decoder.charOf((mixed & value) + (mixed | value));
                        // (i & 1) + (i | 1) equals i + 1.
                        delegateIndex = (delegateIndex & 1) + (delegateIndex | 1);
                    }
                    Preconditions2.requireArgument(mViewTree, new String(delegateChars, 0, delegateIndex));

                    short classKey = (short) (IntSourceF.next() ^ 0x3fcb);
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.codeOf(code);
                        short[] table = KeyTable.keys;
                        short tableKey = table[classIndex % table.length];
                        // The class decode mirrors the delegate one, but its shift is twice the
                        // key plus the index, and the carry loop below adds 1.
                        int doubled = classKey + classKey;
                        int shift = (doubled & classIndex) + (doubled | classIndex);
                        int mixed = (tableKey | shift) & (~tableKey | ~shift);
                        classChars[classIndex] = decoder.charOf((mixed & value) + (mixed | value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = classIndex ^ carry;
                            carry = (classIndex & carry) << 1;
                            classIndex = sum;
                        }
                    }

                    String resourcesOwnerName = new String(classChars, 0, classIndex);
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] noArgs = new Object[0];

                    String resourcesGetterName = KeyTable.decode("", (short) (IntSourceF.next()
                            ^ 14578));

                    Object resources = touchContext.getResources();
                    // Half the dimension is the reach on each side of the center; integer division
                    // means a 49 px target still gives 24 px.
                    int pushInPixels = (((Resources) resources)
                            .getDimensionPixelSize(R.dimen.touch_target_size)) / 2;

                    Rect rect = new Rect();

                    // getHitRect fills the rect in the parent's coordinates, which is the space
                    // TouchDelegate expects on the parent.
                    touchView.getHitRect(rect);
                    int centerX = rect.centerX();
                    int centerY = rect.centerY();
                    // The rect is replaced by a square of the target size around the view's
                    // center, so a view larger than the target gets a delegate area inside its own
                    // bounds.
                    rect.top = centerY - pushInPixels;
                    rect.left = centerX - pushInPixels;

                    // The carry loop adds pushInPixels to centerY; with center (50, 80) and a 48
                    // px target, the rect becomes left 26, top 56, right 74, bottom 104.
                    int z = pushInPixels;
                    while (z != 0) {
                        int x = centerY ^ z;
                        z = (centerY & z) << 1;

                        centerY = x;
                    }

                    rect.bottom = centerY;

                    // (a & b) + (a | b) equals a + b, so right is centerX plus the half size.
                    rect.right = (centerX & pushInPixels) + (centerX | pushInPixels);

                    TouchDelegate touchDelegate = new TouchDelegate(rect, touchView);
                    // A view holds a single TouchDelegate, so this replaces any delegate already
                    // set on the parent.
                    mViewTree.setTouchDelegate(touchDelegate);
                    break;

                case 5:
                    String image = (String) args[0];
                    String sessionId = (String) args[1];
                    BulkDataUtil u = (BulkDataUtil) args[2];

                    // The record is stamped with the time this case runs, not a time passed in by
                    // the caller.
                    Date nodeDate = new Date();

                    int recordSeed = IntSourceC.next();
                    // ~0x6991 equals -27026, so both keys are their seed XOR a constant.
                    short recordKey = (short) (~-27026 & recordSeed | ~recordSeed & ~0x6991);
                    int stepSeed = IntSourceC.next();
                    short recordStep = (short) (~-21345 & stepSeed | ~stepSeed & ~0x5360);
                    int[] recordChars = new int["".length()];
                    CharCursor recordCursor = new CharCursor("");
                    int recordIndex = 0;
                    while (recordCursor.hasNext()) {
                        int code = recordCursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.codeOf(code);
                        int step = recordIndex * recordStep;
                        // Each char is the code minus (recordKey XOR index * recordStep).
                        recordChars[recordIndex] = decoder.charOf(value - (~recordKey & step | ~step & recordKey));
                        recordIndex++;
                    }
                    String recordText = new String(recordChars, 0, recordIndex);

                    // The decoded text, session id and image go into a new UserActivityRecord, and
                    // ownership of that record passes to the bulk store.
                    u.add(
                            new UserActivityRecord("", nodeDate, recordText, sessionId, image));
                    break;
                case 6:
                    SharerStatusComparator sharerComparator = (SharerStatusComparator) args[0];
                    Map.Entry keyToValue1 = (Map.Entry) args[1];
                    Map.Entry keyToValue2 = (Map.Entry) args[2];
                    short compareKey = (short) (IntSourceF.next() ^ 0x4458);
                    int compareSeed = IntSourceF.next();
                    short compareOffset = (short) (~32115 & compareSeed | ~compareSeed & 0x7d73);

                    int[] compareChars = new int["".length()];
                    CharCursor compareCursor = new CharCursor("");
                    int compareIndex = 0;

                    while (compareCursor.hasNext()) {
                        int code = compareCursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int value = decoder.codeOf(code);
                        // This carry loop leaves shift equal to compareKey + compareIndex.
                        int shift = compareKey;
                        int carry = compareIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // Each char is the code minus (key + index) minus the offset.
                        compareChars[compareIndex] = decoder.charOf(value - shift - compareOffset);
                        int increment = 1;
                        while (increment != 0) {
                            int next = compareIndex ^ increment;
                            increment = (compareIndex & increment) << 1;
                            compareIndex = next;
                        }
                    }

                    Preconditions2.requireArgument(sharerComparator, new String(compareChars, 0, compareIndex));

                    // Only the entry keys are compared, as CategoryItem, so the value lists play
                    // no part in ordering.
                    result = Integer.valueOf(sharerComparator.compareSharers(
                            (CategoryItem) keyToValue1.getKey(),
                            (CategoryItem) keyToValue2.getKey()));
                    break;
                case 7:
                    // Passes the three arguments straight to expandTouchArea, which itself goes
                    // back through dispatch with its own id.
                    expandTouchArea((Context) args[0], (View) args[1],
                            (View) args[2]);
                    break;
            }

            return result;
        } catch (Throwable throwable) {
            // The rethrow keeps checked exceptions and errors as they are, so callers see the
            // original throwable rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so this throws t itself and never returns;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
