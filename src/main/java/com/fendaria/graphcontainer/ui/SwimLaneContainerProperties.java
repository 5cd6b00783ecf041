/*
 * Reads a swim-lane container's content margins, grid padding and mask color from a
 * styled-attribute TypedArray and keeps them in public fields. Each constructor gets a TypedArray,
 * either from the context's theme with a default style or from an AttributeSet. It checks the
 * context and the array, using messages it builds character by character from seeded keys, and
 * then passes the array to loadAttributes. loadAttributes and the three getters all go through one
 * accessor switch, which reduces its selector by a modulus computed at runtime. The case that
 * fills the fields recycles the array, so each array is read only once.
 */
package com.fendaria.graphcontainer.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.Insets;
import app.ui.StateFlags;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.IntSourceF;
import app.ui.ColorResolver;
import app.ui.RandomSource;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SwimLaneContainerProperties {
    /**
     * contentMargins and gridPadding stay null until the accessor's fill case sets all three
     * fields together; the cases that return them pass a value back only when it is non-null.
     */
    public Insets contentMargins;
    public Insets gridPadding;
    public int maskColor;

    public SwimLaneContainerProperties(Context context, int defStyleRes, int defaults) {
        try {
            // The sum a + 2 - (a | 2) equals a & 2, so the default theme style replaces
            // defStyleRes only when bit 1 of defaults is set: defaults 2 gives 2 + 2 - 2 = 2,
            // while defaults 1 gives 1 + 2 - 3 = 0.
            if (defaults + 2 - (defaults | 2) != 0) {
                defStyleRes = R.style.FendariaSwimLaneContainerTheme;
            }
            int seed = ConstantSource.nextConstant();
            // With the seed written as s and the constant as c = -12668, the mask pair (s | c) &
            // (~s | ~c) is s XOR c, cut to 16 bits by the short cast.
            short key = (short) ((seed | 0xffffce84) & (~seed | ~-12668));
            int seed1 = ConstantSource.nextConstant();
            // Since ~-28963 equals 0x7122, this keeps the bits where the seed and 0x7122 agree,
            // giving ~(seed1 ^ 0x7122) cut to a short.
            short step = (short) (~-28963 & seed1 | ~seed1 & ~0x7122);
            // The buffer holds one slot per char of the source, and new String uses only the first
            // index slots that the loop filled.
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(ch);
                // (key & index) + (key | index) equals key + index, so each character is shifted
                // by key + index - step. With key 5, step 2 and index 3, the shift is 6.
                codePoints[index] = decoder.toChar((key & index) + (key | index) + decoder.offset(ch) - step);
                index++;
            }
            // The context is checked here, with the message just built, before getTheme
            // dereferences it.
            Preconditions2.requireStateNonNull(context, new String(codePoints, 0, index));
            int classSeed = RandomSource.nextValue();
            short classKey = (short) ((classSeed | 0xffffe406) & (~classSeed | ~-7162));
            int classSeed1 = RandomSource.nextValue();
            short classStep = (short) ((classSeed1 | 0xffff9044) & (~classSeed1 | ~-28604));
            int[] className = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classIndex = 0;
            while (classCursor.hasMore()) {
                int ch = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(ch);
                // The offset shrinks by classKey + classIndex and grows by classStep. The carry
                // loop below then adds 1 to classIndex without using the + operator.
                className[classIndex] = decoder.toChar(decoder.offset(ch) - ((classKey & classIndex) + (classKey | classIndex)) + classStep);
                int carry = 1;
                while (carry != 0) {
                    int sum = classIndex ^ carry;
                    carry = (classIndex & carry) << 1;
                    classIndex = sum;
                }
            }
            String contextClassName = new String(className, 0, classIndex);
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            short nameKey = (short) (IntSourceB.nextValue() ^ 0x7798);
            int[] methodName = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasMore()) {
                int ch = nameCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(ch);
                int offset = decoder.offset(ch);
                int shift = nameKey;
                int carry = nameKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                int carry2 = nameKey;
                while (carry2 != 0) {
                    int sum = shift ^ carry2;
                    carry2 = (shift & carry2) << 1;
                    shift = sum;
                }
                methodName[nameIndex] = decoder.toChar((shift & nameIndex) + (shift | nameIndex) + offset);
                // (n & 1) + (n | 1) is n + 1 for any n; for example, 4 gives 0 + 5 = 5.
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            // The context's theme is fetched reflectively
            String methodLookup = new String(methodName, 0, nameIndex);
            // The theme is read by calling getTheme directly. obtainStyledAttributes below passes
            // a null AttributeSet, so values come from the fendariaSwimLaneContainerStyle
            // attribute or, if that is unset, from defStyleRes.
            Resources.Theme theme = context.getTheme();
            TypedArray array = (theme)
                    .obtainStyledAttributes(null, StateFlags.styleable, R.attr.fendariaSwimLaneContainerStyle, defStyleRes);
            short labelKey = (short) (SeedSource.nextSeed() ^ 0xfffff597);
            int labelSeed = SeedSource.nextSeed();
            Preconditions2.requireNonNullWithMessage(array,
                    CryptoUtils.decode("", labelKey, (short) ((labelSeed | 0xffffed95) & (~labelSeed | ~-4715))));
            // The array is passed on without being recycled, because the accessor's fill case
            // recycles it in its finally block.
            loadAttributes(context, array);
        } catch (Throwable thrown) {
            // Anything caught, checked exceptions included, leaves unchanged through rethrow, so
            // this constructor needs no throws clause.
            throw rethrow(thrown);
        }
    }

    public SwimLaneContainerProperties(Context context, AttributeSet attrs) throws Throwable {
        short key = (short) (IntSourceF.nextValue() ^ 0x68e3);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(ch);
            codePoints[index] = decoder.toChar((key ^ index) + decoder.offset(ch));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        Preconditions2.requireStateNonNull(context, new String(codePoints, 0, index));
        int[] styleable = StateFlags.styleable;
        String contextClassName = StringDecoder.decode("",
                (short) (ConstantSource.nextConstant() ^ 0xffff8791));
        Class<?>[] paramTypes = new Class<?>[2];
        int seed = SeedSource.nextSeed();
        short base = (short) ((seed | 0xffff92cb) & (~seed | ~-27957));
        int seed1 = SeedSource.nextSeed();
        short step = (short) ((seed1 | 0xffff9ff7) & (~seed1 | ~-24585));
        int[] typeName = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeIndex = 0;
        while (typeCursor.hasMore()) {
            int ch = typeCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(ch);
            int offset = decoder.offset(ch);
            short[] keys = KeyTable.keys;
            // The key table is reused cyclically. With a table of 4 keys, index 5 uses keys[1].
            short keyValue = keys[typeIndex % keys.length];
            int doubled = base;
            int carry = base;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int scaled = typeIndex * step;
            int mixed = (doubled & scaled) + (doubled | scaled);
            typeName[typeIndex] = decoder.toChar((~mixed & keyValue | ~keyValue & mixed) + offset);
            typeIndex++;
        }
        String paramTypes0Name = new String(typeName, 0, typeIndex);
        paramTypes[1] = int[].class;
        Object[] args = {attrs, styleable};
        int methodSeed = ConstantSource.nextConstant();
        // Styled attributes are obtained reflectively from the context
        String methodName = ReflectiveSingletons.decode("",
                (short) ((methodSeed | 0xffffb280) & (~methodSeed | ~-19840)));
        // The AttributeSet and styleable array come from args slots 0 and 1, so their order in the
        // args array must match these casts.
        TypedArray array = context.obtainStyledAttributes((AttributeSet) args[0], (int[]) args[1]);
        int labelSeed = IntSource.nextValue();
        short labelKey = (short) (~18310 & labelSeed | ~labelSeed & 0x4786);
        int[] label = new int[""
                .length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasMore()) {
            int ch = labelCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(ch);
            int offset = decoder.offset(ch);
            // shift ends as 2 * labelKey + labelIndex, and the code point is the offset minus
            // that. With labelKey 3 and index 2, 8 is subtracted.
            int shift = labelKey;
            int carry = labelKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int remaining = labelIndex;
            while (remaining != 0) {
                int sum = shift ^ remaining;
                remaining = (shift & remaining) << 1;
                shift = sum;
            }
            label[labelIndex] = decoder.toChar(offset - shift);
            labelIndex++;
        }
        Preconditions2.requireNonNullWithMessage(array, new String(label, 0, labelIndex));
        // This constructor declares throws Throwable rather than catching and rethrowing, so its
        // callers must handle Throwable.
        loadAttributes(context, array);
    }

    private final void loadAttributes(Context context, TypedArray array) {
        // The selector 164204 is reduced by the same runtime modulus as every other selector, so
        // which case runs depends on Constants.nextValue().
        accessor(164204, context, array);
    }

    private Object accessor(int i, Object... args) {
        Object obj = null;
        // The cases that are handled are 1, 2, 3 and 6; every other remainder returns null.
        switch (i % (0x119c49ba ^ Constants.nextValue())) {
            case 1:
                {
                    obj = gridPadding;
                    if (obj != null) {
                        break;
                    }
                    int seed = SeedSource.nextSeed();
                    short key = (short) ((seed | 0xffff872b) & (~seed | ~-30933));
                    int seed1 = SeedSource.nextSeed();
                    short step = (short) ((seed1 | 0xffff9ee5) & (~seed1 | ~-24859));
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(ch);
                        int offset = decoder.offset(ch);
                        int scaled = index * step;
                        // The key is XORed with index * step through (a | b) & (~a | ~b). The
                        // index then moves forward by 1 through (n & 1) + (n | 1).
                        codePoints[index] = decoder.toChar(offset - ((scaled | key) & (~scaled | ~key)));
                        index = (index & 1) + (index | 1);
                    }
                    Preconditions2.fail(new String(codePoints, 0, index));
                    throw null;
                }
            case 2:
                // Assigning to Object boxes the int into an Integer.
                obj = maskColor;
                break;
            case 3:
                {
                    obj = contentMargins;
                    if (obj != null) {
                        break;
                    }
                    int seed = SeedSource.nextSeed();
                    short key = (short) (~-19364 & seed | ~seed & ~0x4ba3);
                    int seed1 = SeedSource.nextSeed();
                    short step = (short) (~-20583 & seed1 | ~seed1 & ~0x5066);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(ch);
                        int offset = decoder.offset(ch);
                        // The carry loop adds index to key, so each code point is offset - (key +
                        // index) - step.
                        int shift = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codePoints[index] = decoder.toChar(offset - shift - step);
                        index = (index & 1) + (index | 1);
                    }
                    Preconditions2.fail(new String(codePoints, 0, index));
                    throw null;
                }
            case 6:
                {
                    Context context = (Context) args[0];
                    TypedArray array = (TypedArray) args[1];
                    try {
                        // getDimension returns pixels as a float, and the int cast drops the
                        // fraction, so 12.7 becomes 12. Unset attributes default to 0.
                        contentMargins = new Insets((int) array.getDimension(6, 0.0F), (int) array.getDimension(7, 0.0F),
                                (int) array.getDimension(4, 0.0F), (int) array.getDimension(8, 0.0F));
                        // The third padding value uses an index from StateFlags, while every other
                        // index in this case is a literal.
                        gridPadding = new Insets((int) array.getDimension(1, 0.0F), (int) array.getDimension(2, 0.0F),
                                (int) array.getDimension(StateFlags.gridPaddingAttrIndex, 0.0F), (int) array.getDimension(3, 0.0F));
                        // If index 5 is unset, the mask color falls back to the color resource
                        // resolved through ColorResolver for this context.
                        maskColor = array.getColor(5,
                                ColorResolver.getColor(context,
                                R.color.fendaria_graph_container_swim_lane_container_mask_color));
                    } finally {
                        // The finally block recycles the array even if a read throws, so the array
                        // must not be used again after this case runs.
                        array.recycle();
                    }
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    public final Insets getContentMargins() {
        return (Insets) accessor(86421);
    }

    public final int getMaskColor() {
        // The Integer cast unboxes the result, so the selected case must return a non-null boxed
        // color.
        return (Integer) accessor(354324);
    }

    public final Insets getGridPadding() {
        return (Insets) accessor(151238);
    }

    public Object dispatch(int i, Object... args) {
        // This forwards any selector and arguments straight to the accessor switch, so outside
        // callers can reach every case, the fill case included.
        return accessor(i, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, this cast to T does nothing at runtime, and the original throwable
        // is thrown unchanged, even a checked one.
        throw (T) thrown;
    }
}
