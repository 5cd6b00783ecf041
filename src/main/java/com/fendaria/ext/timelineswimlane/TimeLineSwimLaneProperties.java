/*
 * Holds the drawing settings for a timeline swim lane axis and fills them from a view's styled
 * attributes. The constructor checks the context, asks it for a TypedArray over the attribute set
 * and the StateFlags.timeLineSwimLane attribute list, and passes both to loadAttributes. The case
 * 14 branch of dispatch reads the colours, sizes, flags and paddings by index, with defaults from
 * the app's resources. It builds AxisConfig, DrawStyle and TextStyle values from them and recycles
 * the array on success and on failure. The public getters and setters also go through dispatch.
 * Its case is picked from the selector's remainder, and any throwable leaves it unchecked through
 * rethrow.
 */
package com.fendaria.ext.timelineswimlane;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.Alignment;
import app.ui.StringDecoder;
import app.ui.TextStyle;
import app.ui.SignatureChecker;
import app.ui.StateFlags;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.CipherSeedA;
import app.ui.CryptoUtils;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.AxisConfig;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.StreamCodec;
import app.ui.DrawStyle;
import app.ui.FloatRect;
import app.ui.IntSourceF;
import app.ui.ColorResolver;
import app.ui.RandomSource;
import app.ui.ArchiveUtils;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The six fields are public and mutable, so code that touches them directly skips the null checks
 * in dispatch. Once construction finishes, any field that loading reached holds a value from the
 * TypedArray or from its resource default.
 */
public class TimeLineSwimLaneProperties {
    /**
     * Tick mark length as a float dimension, taken from attribute index 14 or the tick mark length
     * dimen resource.
     */
    public float timeLineTickMarkLength;
    /**
     * Axis colour, height and alignment, built in one step from attribute indexes 1 and 2 and
     * StateFlags.axisPositionIndex.
     */
    public AxisConfig timeLineAxisAttribute;
    /**
     * Axis line colour, thickness and dashed flag, from attribute indexes 3, 6 and 4.
     */
    public DrawStyle timeLineAxisLineAttribute;
    /**
     * Tick mark colour and thickness from indexes 7 and 15. It is always built with its dashed
     * flag set to false.
     */
    public DrawStyle timeLineTickMarkAttribute;
    /**
     * Tick label size, colour and four-sided padding, from indexes 13, 8, 10, 11, 9 and 12.
     */
    public TextStyle timeLineTickMarkLabelAttribute;
    /**
     * Starts as true in the constructor before loading. Attribute index 5 overwrites it only if
     * loading gets that far.
     */
    public boolean timeLineAxisLineEnabled;

    /**
     * Construction happens in order: context check, styled attribute lookup, array check, then
     * attribute loading. Any failure propagates as the original throwable, which is why the
     * signature declares Throwable.
     */
    public TimeLineSwimLaneProperties(Context context, AttributeSet set) throws Throwable {
        int contextSeed = RandomSource.value();
        // The context is checked before it is used, so a null context fails here with a built
        // message rather than deeper inside obtainStyledAttributes. The message key is the seed
        // mixed with a literal by bitwise operations and cut to 16 bits by the short cast.
        Preconditions2.requireStateNonNull(context,
                StringDecoder.decode("", (short) ((contextSeed | 0xffffae8a) & (~contextSeed | ~-20854))));
        // Sets the default before loading so the flag has a defined value even when the dispatch
        // remainder lands on no case and nothing is read.
        timeLineAxisLineEnabled = true;
        // The order of this int array fixes the meaning of every index used later:
        // array.getColor(3, ...) reads the attribute at position 3 of this list.
        int[] attrs = StateFlags.timeLineSwimLane;
        String targetClassName = StringDecoder.decodeWithStep("",
                (short) (Constants.value() ^ 0x93f), (short) (Constants.value() ^ 0x7eac));
        Class[] parameterTypes = new Class[2];
        int typeSeed = SeedSource.value();
        // The short cast keeps only the low 16 bits of the mixed value, so the key lies in
        // -32768..32767 whatever the seed returns.
        short typeKey = (short) (~-10807 & typeSeed | ~typeSeed & ~0x2a36);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        // Builds a string one character at a time. A cursor walks the source, a CharDecoder chosen
        // per character turns it into an int code, a position-dependent offset is added, and the
        // decoder turns the result back into a character.
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] keys = KeyTable.KEYS;
            // The key table is indexed by position modulo its length, so the masks repeat in a
            // cycle along the string. An empty table would make this remainder throw
            // ArithmeticException.
            short mask = keys[typeLength % keys.length];
            int sum = typeKey;
            int carry = typeKey;
            // Adds carry into sum without the + operator: XOR adds each bit without carrying, AND
            // shifted left gives the carries, and the loop repeats until no carry is left. For 5
            // and 3: (6, 2), then (4, 4), then (0, 8), then (8, 0), giving 8. Overflow wraps
            // exactly as int addition does. Here it doubles typeKey.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = sum + typeLength;
            // (mask | offset) & (~mask | ~offset) is mask ^ offset: a bit survives only where
            // exactly one side has it.
            int shifted = (mask | offset) & (~mask | ~offset);
            // Same carry loop as above, adding the character code to the XORed offset. The loop
            // ends once the code's carries run out, leaving the sum in shifted.
            while (code != 0) {
                int next = shifted ^ code;
                code = (shifted & code) << 1;
                shifted = next;
            }
            typeCodes[typeLength] = decoder.fromCode(shifted);
            int increment = 1;
            // Increments typeLength by one through the carry loop. For typeLength 3: (2, 2), then
            // (0, 4), then (4, 0), so the next slot is 4.
            while (increment != 0) {
                int next = typeLength ^ increment;
                increment = (typeLength & increment) << 1;
                typeLength = next;
            }
        }
        // Only the first typeLength slots were filled, so the string is cut to that count rather
        // than to the array size.
        String parameterTypes0Name = new String(typeCodes, 0, typeLength);
        parameterTypes[1] = int[].class;
        // The attribute set and the attribute list are packed in this order, and the lookup below
        // casts them back by position: index 0 to AttributeSet and index 1 to int[].
        Object[] arguments = {set, attrs};
        int methodSeed = ConstantSource.value();
        short methodKey = (short) ((methodSeed | 0xffffdc84) & (~methodSeed | ~-9084));
        int[] methodCodes = new int[""
                .length()];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            // (k & k) + (k | k) is k + k, so the base offset is twice methodKey. The carry loop
            // then adds the character position.
            int sum = (methodKey & methodKey) + (methodKey | methodKey);
            int carry = methodLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            methodCodes[methodLength] = decoder.fromCode(code - sum);
            // (n & 1) + (n | 1) is n + 1. For n = 2 it is 0 + 3 = 3, and for n = 3 it is 1 + 3 =
            // 4. The bit counted twice or not at all balances either way.
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        // The attribute lookup is resolved by a decoded name and invoked reflectively on the context.
        String methodName = new String(methodCodes, 0, methodLength);
        // The context's styled attribute lookup is called directly here, not through reflection.
        // The indexes into the returned TypedArray follow the order of attrs.
        TypedArray array = context.obtainStyledAttributes((AttributeSet) arguments[0], (int[]) arguments[1]);
        short arrayKey = (short) (CipherSeedA.value() ^ 0x3af8);
        int arraySeed = CipherSeedA.value();
        short arrayStep = (short) (~2407 & arraySeed | ~arraySeed & 0x967);
        int[] arrayCodes = new int[""
                .length()];
        CharCursor arrayCursor = new CharCursor("");
        int arrayLength = 0;
        while (arrayCursor.hasNext()) {
            int ch = arrayCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            // Each code is shifted back by position times step, XORed with arrayKey, so the same
            // source character decodes differently at different positions.
            arrayCodes[arrayLength] = decoder.fromCode(decoder.toCode(ch) - (arrayLength * arrayStep ^ arrayKey));
            int increment = 1;
            while (increment != 0) {
                int next = arrayLength ^ increment;
                increment = (arrayLength & increment) << 1;
                arrayLength = next;
            }
        }
        // A null array stops construction here, before loadAttributes would fail on it. The
        // check's message is the string built just above.
        Preconditions2.requireNonNullWithMessage(array, new String(arrayCodes, 0, arrayLength));
        // The TypedArray is handed off without being recycled here. The Context-and-TypedArray
        // branch of dispatch recycles it on every path it takes.
        loadAttributes(context, array);
    }

    /**
     * Routes loading through dispatch with both objects as varargs. Only case 14 casts args[0] to
     * Context and args[1] to TypedArray. If the remainder picks another case, nothing is loaded;
     * the default case returns null and the setter cases would fail on the casts.
     */
    private final void loadAttributes(Context context, TypedArray array) {
        dispatch(155570, context, array);
    }

    // Every accessor is routed through this selector; the case is chosen by the remainder.
    private Object dispatch(int selector, Object... args) {
        // Every exception from any case, including those rethrown after recycling, reaches the
        // single catch at the end. From there it leaves unchanged through rethrow.
        try {
            Object result = null;
            // The divisor comes from Constants at run time, so which case a given selector reaches
            // depends on that value. A divisor of zero makes the remainder throw
            // ArithmeticException, which the outer catch passes on. The selectors used in this
            // class are positive, so their remainders are never negative.
            switch (selector % (0x119c49ba ^ Constants.value())) {
                // Getter for the axis config. A stored value returns at once. A null value is
                // treated as a broken state and raises a failure with a message built in place.
                case 1:
                    {
                        result = timeLineAxisAttribute;
                        if (result != null) {
                            break;
                        }
                        int seed = IntSource.value();
                        short key = (short) ((seed | 0x9da) & (~seed | ~2522));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // (sum & key) + (sum | key) is sum + key, and sum already holds 2 ×
                            // key, so the base offset is three times the key. The next loop adds
                            // the character position.
                            int offset = (sum & key) + (sum | key);
                            int indexCarry = length;
                            while (indexCarry != 0) {
                                int next = offset ^ indexCarry;
                                indexCarry = (offset & indexCarry) << 1;
                                offset = next;
                            }
                            // Subtracting the offset reverses a per-position shift. Each character
                            // has its own offset, so repeated source characters need not decode
                            // alike.
                            codes[length] = decoder.fromCode(code - offset);
                            length = (length & 1) + (length | 1);
                        }
                        // Preconditions2.fail receives the built message.
                        Preconditions2.fail(new String(codes, 0, length));
                        // If fail ever returned normally, throwing null would still end the
                        // branch, because throw null raises a NullPointerException. It also gives
                        // the compiler a branch that cannot fall into case 2.
                        throw null;
                    }
                // Getter for the axis line style. It has the same null rule as case 1, with its
                // message built by a KeyTable helper instead of an inline loop.
                case 2:
                    result = timeLineAxisLineAttribute;
                    if (result == null) {
                        Preconditions2.fail(KeyTable.decode("",
                                (short) (IntSource.value() ^ 0x1e16)));
                        throw null;
                    }
                    break;
                // Returns the flag autoboxed to Boolean. This case has no null check because a
                // primitive field cannot be null.
                case 3:
                    result = timeLineAxisLineEnabled;
                    break;
                // Getter for the tick mark style with the null rule of cases 1 and 2. Its message
                // offset mixes position times step, a key and a cycling table mask.
                case 4:
                    {
                        result = timeLineTickMarkAttribute;
                        if (result != null) {
                            break;
                        }
                        short key = (short) (IntSource.value() ^ 0x2938);
                        int seed = IntSource.value();
                        short step = (short) ((seed | 0x5d3) & (~seed | ~1491));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            short[] keys = KeyTable.KEYS;
                            short mask = keys[length % keys.length];
                            // The carry loop below adds the key to position × step, so the offset
                            // grows linearly along the string, starting from the key at position
                            // 0.
                            int offset = length * step;
                            int carry = key;
                            while (carry != 0) {
                                int next = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = next;
                            }
                            // (~offset & mask | ~mask & offset) is offset ^ mask. The table mask
                            // toggles bits of the linear offset before it is subtracted.
                            codes[length] = decoder.fromCode(code - (~offset & mask | ~mask & offset));
                            length = (length & 1) + (length | 1);
                        }
                        Preconditions2.fail(new String(codes, 0, length));
                        throw null;
                    }
                // Getter for the tick label style. It fails through Preconditions2 when the field
                // is null, like the other object getters.
                case 5:
                    result = timeLineTickMarkLabelAttribute;
                    if (result == null) {
                        int seed = IntSource.value();
                        Preconditions2.fail(KeyTable.decodeMasked("",
                                (short) ((seed | 0x1551) & (~seed | ~5457))));
                        throw null;
                    }
                    break;
                // Returns the float length autoboxed to Float. A length of zero is returned as is,
                // with no check.
                case 6:
                    result = timeLineTickMarkLength;
                    break;
                // Setter for the axis config. A null argument fails the check before the field is
                // touched, so a stored axis config is never replaced by null here. Passing an
                // object of another type fails the cast with ClassCastException.
                case 7:
                    {
                        AxisConfig axisConfig = (AxisConfig) args[0];
                        int seed = IntSourceB2.value();
                        short key = (short) (~-5383 & seed | ~seed & ~0x1506);
                        int stepSeed = IntSourceB2.value();
                        short step = (short) (~-19026 & stepSeed | ~stepSeed & ~0x4a51);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            int sum = key;
                            int carry = length;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // (sum & code) + (sum | code) is sum + code, so each character's code
                            // gets key plus position added and step taken away.
                            codes[length] = decoder.fromCode((sum & code) + (sum | code) - step);
                            length = (length & 1) + (length | 1);
                        }
                        Preconditions2.requireStateNonNull(axisConfig, new String(codes, 0, length));
                        timeLineAxisAttribute = axisConfig;
                        break;
                    }
                // Setter for the axis line style. A null style is rejected before the assignment,
                // leaving the old value in place.
                case 8:
                    {
                        DrawStyle drawStyle = (DrawStyle) args[0];
                        int seed = RandomSource.value();
                        Preconditions2.requireStateNonNull(drawStyle,
                                StringDecoder.decodeWithOffset("", (short) (~-32422 & seed | ~seed & ~0x7ea5),
                                (short) (RandomSource.value() ^ 0xffff897b)));
                        timeLineAxisLineAttribute = drawStyle;
                        break;
                    }
                // Unboxes the argument directly. A null Boolean throws NullPointerException from
                // the unboxing, and nothing is stored.
                case 9:
                    timeLineAxisLineEnabled = (Boolean) args[0];
                    break;
                // Setter for the tick mark style, with a null check ahead of the store like the
                // other object setters.
                case 10:
                    {
                        DrawStyle drawStyle = (DrawStyle) args[0];
                        int seed = SeedSource.value();
                        Preconditions2.requireStateNonNull(drawStyle,
                                ObfuscationUtil.decode("", (short) (~-28675 & seed | ~seed & ~0x7002)));
                        timeLineTickMarkAttribute = drawStyle;
                        break;
                    }
                // Setter for the tick label style. Its check message comes from CryptoUtils with a
                // key and a second mixed value.
                case 11:
                    {
                        TextStyle textStyle = (TextStyle) args[0];
                        short key = (short) (CipherSeedA.value() ^ 0x6e01);
                        int seed = CipherSeedA.value();
                        Preconditions2.requireStateNonNull(textStyle,
                                CryptoUtils.decode("", key, (short) ((seed | 0x2efc) & (~seed | ~12028))));
                        timeLineTickMarkLabelAttribute = textStyle;
                        break;
                    }
                // Unboxes a Float. A null argument throws NullPointerException, and a wrong type
                // throws ClassCastException. There is no range check, so negative lengths are
                // stored as given.
                case 12:
                    timeLineTickMarkLength = (Float) args[0];
                    break;
                // Loads every field from the TypedArray. Reads run in a fixed order and each field
                // is assigned as soon as its inputs are ready. If a read fails partway, the fields
                // assigned before it keep their new values while the rest keep their old ones.
                case 14:
                    {
                        Context context = (Context) args[0];
                        TypedArray array = (TypedArray) args[1];
                        int axisLineColor;
                        Throwable failure;
                        try {
                            // Axis line colour at index 3. The fallback is resolved from a colour
                            // resource before getColor runs, so a missing resource fails even when
                            // the attribute is set.
                            axisLineColor = array.getColor(3,
                                    ColorResolver.getColor(context, R.color.fendaria_timeline_axis_line_color));
                        } catch (Throwable e) {
                            // This first read sits outside the labeled block below, so it recycles
                            // and throws here itself. The throw goes to the outer catch, so the
                            // array is recycled only once.
                            failure = e;
                            array.recycle();
                            throw failure;
                        }
                        short thicknessKey = (short) (CipherSeedA.value() ^ 0x48fe);
                        int thicknessSeed = CipherSeedA.value();
                        String thicknessClassName = SignatureChecker.decode("", thicknessKey,
                                (short) (~29110 & thicknessSeed | ~thicknessSeed & 0x71b6));
                        Class thicknessClass;
                        Class[] thicknessTypes;
                        Object[] thicknessArgs;
                        try {
                            String thicknessClassLookup = thicknessClassName;
                            thicknessTypes = new Class[0];
                            thicknessArgs = new Object[0];
                        } catch (Throwable e) {
                            failure = e;
                            array.recycle();
                            throw failure;
                        }
                        int thicknessMethodSeed = Constants.value();
                        String thicknessMethodName = StreamCodec.decode("",
                                (short) (~13206 & thicknessMethodSeed | ~thicknessMethodSeed & 0x3396));
                        float axisLineThickness;
                        try {
                            String methodName = thicknessMethodName;
                            Resources resources = context.getResources();
                            // Axis line thickness at index 6. Both getDimension calls give the
                            // size in pixels as a float.
                            axisLineThickness = array.getDimension(6,
                                    resources.getDimension(R.dimen.fendaria_timeline_axis_line_thickness));
                        } catch (Throwable e) {
                            // Like the colour read above, a failure here recycles on the spot,
                            // because the label-based cleanup has not started.
                            failure = e;
                            array.recycle();
                            throw failure;
                        }
                        short dashedKey = (short) (IntSourceB2.value() ^ 0xffff8923);
                        int[] dashedCodes = new int[""
                                .length()];
                        CharCursor dashedCursor = new CharCursor("");
                        int dashedLength = 0;
                        while (dashedCursor.hasNext()) {
                            int ch = dashedCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            int code = decoder.toCode(ch);
                            // Two carry loops run in a row: the first doubles dashedKey, and the
                            // second adds the position. The final (sum & code) + (sum | code) then
                            // adds the character code.
                            int sum = dashedKey;
                            int carry = dashedKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int indexCarry = dashedLength;
                            while (indexCarry != 0) {
                                int next = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = next;
                            }
                            dashedCodes[dashedLength] = decoder.fromCode((sum & code) + (sum | code));
                            dashedLength = (dashedLength & 1) + (dashedLength | 1);
                        }
                        String dashedClassName = new String(dashedCodes, 0, dashedLength);
                        // From here on each catch stores the throwable and breaks out of this
                        // label. The code after the block then recycles once and rethrows, instead
                        // of every catch doing both itself.
                        readAttributes: {
                            Class dashedClass;
                            Class[] dashedTypes;
                            Object[] dashedArgs;
                            try {
                                String dashedClassLookup = dashedClassName;
                                dashedTypes = new Class[0];
                                dashedArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int dashedMethodSeed = SeedSource.value();
                            String dashedMethodName = ObfuscationUtil.decodeWithStep("",
                                    (short) (~-31259 & dashedMethodSeed | ~dashedMethodSeed & ~0x7a1a),
                                    (short) (SeedSource.value() ^ 0xffffd6ef));
                            int axisColor;
                            try {
                                String methodName = dashedMethodName;
                                Resources resources = context.getResources();
                                // Dashed flag at index 4. The DrawStyle built next needs the
                                // colour and thickness read before this block, so those reads must
                                // stay ahead of it.
                                boolean dashed = array.getBoolean(4,
                                        resources.getBoolean(R.bool.timeline_axis_line_dashed));
                                // The axis line style is stored as soon as its three inputs exist.
                                // The trailing null and 8 are passed through unchanged.
                                timeLineAxisLineAttribute = new DrawStyle(axisLineColor, axisLineThickness, dashed, null, 8);
                                // Axis background colour at index 1, held until the height and
                                // alignment are known so the AxisConfig can be built in one step.
                                axisColor = array.getColor(1,
                                        ColorResolver.getColor(context, R.color.fendaria_graph_container_black));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            String heightClassName = KeyTable.decodeShifted("",
                                    (short) (RandomSource.value() ^ 0xffffa267));
                            Class heightClass;
                            Class[] heightTypes;
                            Object[] heightArgs;
                            try {
                                String heightClassLookup = heightClassName;
                                heightTypes = new Class[0];
                                heightArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int heightSeed = SeedSource.value();
                            short heightKey = (short) ((heightSeed | 0xffffc404) & (~heightSeed | ~-15356));
                            int[] heightCodes = new int["".length()];
                            CharCursor heightCursor = new CharCursor("");
                            int heightLength = 0;
                            while (heightCursor.hasNext()) {
                                int ch = heightCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                int sum = heightKey;
                                int carry = heightLength;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // Each character gets key plus position added, with no table mask
                                // and no step, and the counter moves forward with a plain ++.
                                heightCodes[heightLength] = decoder.fromCode(sum + code);
                                heightLength++;
                            }
                            String heightMethodName = new String(heightCodes, 0, heightLength);
                            int labelColor;
                            try {
                                String methodName = heightMethodName;
                                Resources resources = context.getResources();
                                float axisHeight = array.getDimension(2,
                                        resources
                                        .getDimension(R.dimen.fendaria_graph_container_time_line_axis_height));
                                // Reads an integer at StateFlags.axisPositionIndex, not a fixed
                                // number, and maps it through Alignment.Companion.fromValue. When
                                // the attribute is absent, the default is the value of
                                // Alignment.BOTTOM, so an unset attribute aligns the axis to the
                                // bottom.
                                Alignment axisAlignment = Alignment.Companion.fromValue(array.getInteger(StateFlags.axisPositionIndex,
                                        Alignment.BOTTOM.getValue()));
                                // The axis config is stored here, after the axis line style, so a
                                // failure between the two leaves only the line style updated.
                                timeLineAxisAttribute = new AxisConfig(axisColor, axisHeight, axisAlignment);
                                // Tick label colour at index 8, kept until the size and four
                                // paddings are read for the TextStyle.
                                labelColor = array.getColor(8,
                                        ColorResolver.getColor(context, R.color.fendaria_timeline_tick_mark_label_color));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int labelSizeSeed = ConstantSource.value();
                            short labelSizeKey = (short) (~-9273 & labelSizeSeed | ~labelSizeSeed & ~0x2438);
                            int labelSizeStepSeed = ConstantSource.value();
                            short labelSizeStep = (short) ((labelSizeStepSeed | 0xffffb1b0) & (~labelSizeStepSeed | ~-20048));
                            int[] labelSizeCodes = new int["".length()];
                            CharCursor labelSizeCursor = new CharCursor("");
                            int labelSizeLength = 0;
                            while (labelSizeCursor.hasNext()) {
                                int ch = labelSizeCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                short[] keys = KeyTable.KEYS;
                                short mask = keys[labelSizeLength % keys.length];
                                int offset = labelSizeLength * labelSizeStep;
                                // mask ^ (offset & key) + (offset | key) parses as mask ^ (offset
                                // + key), because + binds tighter than ^. The table mask is XORed
                                // onto the sum, and the result is subtracted from the code.
                                labelSizeCodes[labelSizeLength] = decoder.fromCode(code - (mask ^ (offset & labelSizeKey) + (offset | labelSizeKey)));
                                labelSizeLength++;
                            }
                            String labelSizeClassName = new String(labelSizeCodes, 0, labelSizeLength);
                            Class labelSizeClass;
                            Class[] labelSizeTypes;
                            Object[] labelSizeArgs;
                            try {
                                String labelSizeClassLookup = labelSizeClassName;
                                labelSizeTypes = new Class[0];
                                labelSizeArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            String labelSizeMethodName = KeyTable.decodeMasked("",
                                    (short) (CipherSeedA.value() ^ 0xe02));
                            float labelSize;
                            try {
                                String methodName = labelSizeMethodName;
                                Resources resources = context.getResources();
                                // Label text size at index 13, in pixels.
                                labelSize = array.getDimension(13,
                                        resources.getDimension(R.dimen.fendaria_timeline_label_size));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int leftSeed = SeedSource.value();
                            short leftKey = (short) ((leftSeed | 0xfffffe48) & (~leftSeed | ~-440));
                            int leftStepSeed = SeedSource.value();
                            short leftStep = (short) (~-9753 & leftStepSeed | ~leftStepSeed & ~0x2618);
                            int[] leftCodes = new int["".length()];
                            CharCursor leftCursor = new CharCursor("");
                            int leftLength = 0;
                            while (leftCursor.hasNext()) {
                                int ch = leftCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                int sum = leftKey;
                                int carry = leftLength;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // Adds key plus position to the code and then subtracts the step,
                                // so the step shifts every character by the same amount.
                                leftCodes[leftLength] = decoder.fromCode(sum + code - leftStep);
                                leftLength++;
                            }
                            String leftClassName = new String(leftCodes, 0, leftLength);
                            Class leftClass;
                            Class[] leftTypes;
                            Object[] leftArgs;
                            try {
                                String leftClassLookup = leftClassName;
                                leftTypes = new Class[0];
                                leftArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            String leftMethodName = StringDecoder.decodeWithOffset("", (short) (SeedSource.value() ^ 0xffffbfe4),
                                    (short) (SeedSource.value() ^ 0xffffcf83));
                            float paddingLeft;
                            try {
                                String methodName = leftMethodName;
                                Resources resources = context.getResources();
                                // Left label padding at index 10. The four paddings are read in
                                // the order left, right, bottom, top but passed to FloatRect as
                                // left, top, right, bottom.
                                paddingLeft = array.getDimension(10,
                                        resources.getDimension(R.dimen.fendaria_timeline_label_padding_left));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int rightSeed = IntSourceF.value();
                            short rightKey = (short) (~5443 & rightSeed | ~rightSeed & 0x1543);
                            int[] rightCodes = new int[""
                                    .length()];
                            CharCursor rightCursor = new CharCursor("");
                            int rightLength = 0;
                            while (rightCursor.hasNext()) {
                                int ch = rightCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                int sum = rightKey;
                                int carry = rightKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // sum is 2 × rightKey after the carry loop, and adding rightKey
                                // again gives 3 × rightKey. The next two loops add the position
                                // and then the character code.
                                int offset = (sum & rightKey) + (sum | rightKey);
                                int indexCarry = rightLength;
                                while (indexCarry != 0) {
                                    int next = offset ^ indexCarry;
                                    indexCarry = (offset & indexCarry) << 1;
                                    offset = next;
                                }
                                while (code != 0) {
                                    int next = offset ^ code;
                                    code = (offset & code) << 1;
                                    offset = next;
                                }
                                rightCodes[rightLength] = decoder.fromCode(offset);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = rightLength ^ increment;
                                    increment = (rightLength & increment) << 1;
                                    rightLength = next;
                                }
                            }
                            String rightClassName = new String(rightCodes, 0, rightLength);
                            Class rightClass;
                            Class[] rightTypes;
                            Object[] rightArgs;
                            try {
                                String rightClassLookup = rightClassName;
                                rightTypes = new Class[0];
                                rightArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int rightMethodSeed = IntSourceB2.value();
                            short rightMethodKey = (short) ((rightMethodSeed | 0xffffc062) & (~rightMethodSeed | ~-16286));
                            int rightMethodStepSeed = IntSourceB2.value();
                            short rightMethodStep = (short) ((rightMethodStepSeed | 0xffffff95) & (~rightMethodStepSeed | ~-107));
                            int[] rightMethodCodes = new int["".length()];
                            CharCursor rightMethodCursor = new CharCursor("");
                            int rightMethodLength = 0;
                            while (rightMethodCursor.hasNext()) {
                                int ch = rightMethodCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                // (offset | key) & (~offset | ~key) is offset ^ key. Position
                                // times step is XORed with the key, then added to the code by the
                                // carry loop.
                                int offset = rightMethodLength * rightMethodStep;
                                int masked = (offset | rightMethodKey) & (~offset | ~rightMethodKey);
                                while (code != 0) {
                                    int next = masked ^ code;
                                    code = (masked & code) << 1;
                                    masked = next;
                                }
                                rightMethodCodes[rightMethodLength] = decoder.fromCode(masked);
                                rightMethodLength = (rightMethodLength & 1) + (rightMethodLength | 1);
                            }
                            String rightMethodName = new String(rightMethodCodes, 0, rightMethodLength);
                            float paddingRight;
                            try {
                                String methodName = rightMethodName;
                                Resources resources = context.getResources();
                                // Right label padding at index 11.
                                paddingRight = array.getDimension(11,
                                        resources.getDimension(R.dimen.fendaria_timeline_label_padding_right));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int bottomSeed = ConstantSource.value();
                            short bottomKey = (short) ((bottomSeed | 0xffffbc3e) & (~bottomSeed | ~-17346));
                            int[] bottomCodes = new int["".length()];
                            CharCursor bottomCursor = new CharCursor("");
                            int bottomLength = 0;
                            while (bottomCursor.hasNext()) {
                                int ch = bottomCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                // Position XOR key, added to the code. Unlike the step-based
                                // loops, the offset here changes only in the low bits that the
                                // position flips.
                                int masked = (bottomKey | bottomLength) & (~bottomKey | ~bottomLength);
                                while (code != 0) {
                                    int next = masked ^ code;
                                    code = (masked & code) << 1;
                                    masked = next;
                                }
                                bottomCodes[bottomLength] = decoder.fromCode(masked);
                                bottomLength = (bottomLength & 1) + (bottomLength | 1);
                            }
                            String bottomClassName = new String(bottomCodes, 0, bottomLength);
                            Class bottomClass;
                            Class[] bottomTypes;
                            Object[] bottomArgs;
                            try {
                                String bottomClassLookup = bottomClassName;
                                bottomTypes = new Class[0];
                                bottomArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int bottomMethodSeed = Constants.value();
                            short bottomMethodKey = (short) ((bottomMethodSeed | 0x1fa0) & (~bottomMethodSeed | ~8096));
                            int[] bottomMethodCodes = new int["".length()];
                            CharCursor bottomMethodCursor = new CharCursor("");
                            int bottomMethodLength = 0;
                            while (bottomMethodCursor.hasNext()) {
                                int ch = bottomMethodCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                bottomMethodCodes[bottomMethodLength] = decoder.fromCode(decoder.toCode(ch)
                                        - (~bottomMethodLength & bottomMethodKey | ~bottomMethodKey & bottomMethodLength));
                                bottomMethodLength = (bottomMethodLength & 1) + (bottomMethodLength | 1);
                            }
                            String bottomMethodName = new String(bottomMethodCodes, 0, bottomMethodLength);
                            float paddingBottom;
                            try {
                                String methodName = bottomMethodName;
                                Resources resources = context.getResources();
                                // Bottom label padding at index 9.
                                paddingBottom = array.getDimension(9,
                                        resources.getDimension(R.dimen.fendaria_timeline_label_padding_bottom));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int topSeed = IntSource.value();
                            short topKey = (short) ((topSeed | 0x2ee1) & (~topSeed | ~12001));
                            int topStepSeed = IntSource.value();
                            short topStep = (short) (~24927 & topStepSeed | ~topStepSeed & 0x615f);
                            int[] topCodes = new int["".length()];
                            CharCursor topCursor = new CharCursor("");
                            int topLength = 0;
                            while (topCursor.hasNext()) {
                                int ch = topCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                short[] keys = KeyTable.KEYS;
                                short mask = keys[topLength % keys.length];
                                // (k & k) + (k | k) doubles topKey. Position times step is added
                                // to it, the table mask is XORed on, and the result is added to
                                // the code through the same a + b identity.
                                int doubled = (topKey & topKey) + (topKey | topKey);
                                int offset = topLength * topStep;
                                int shift = mask ^ (doubled & offset) + (doubled | offset);
                                topCodes[topLength] = decoder.fromCode((shift & code) + (shift | code));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = topLength ^ increment;
                                    increment = (topLength & increment) << 1;
                                    topLength = next;
                                }
                            }
                            String topClassName = new String(topCodes, 0, topLength);
                            Class topClass;
                            Class[] topTypes;
                            Object[] topArgs;
                            try {
                                String topClassLookup = topClassName;
                                topTypes = new Class[0];
                                topArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            short topMethodKey = (short) (SeedSource.value() ^ 0xfffff829);
                            int[] topMethodCodes = new int["".length()];
                            CharCursor topMethodCursor = new CharCursor("");
                            int topMethodLength = 0;
                            while (topMethodCursor.hasNext()) {
                                int ch = topMethodCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                short[] keys = KeyTable.KEYS;
                                short mask = keys[topMethodLength % keys.length];
                                // Offset is twice the key plus the position. The table mask is
                                // XORed onto it before it is added to the code.
                                int offset = topMethodKey + topMethodKey + topMethodLength;
                                topMethodCodes[topMethodLength] = decoder.fromCode(((mask | offset) & (~mask | ~offset)) + code);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = topMethodLength ^ increment;
                                    increment = (topMethodLength & increment) << 1;
                                    topMethodLength = next;
                                }
                            }
                            String topMethodName = new String(topMethodCodes, 0, topMethodLength);
                            int tickMarkColor;
                            try {
                                String methodName = topMethodName;
                                Resources resources = context.getResources();
                                // Top label padding at index 12 is read last, so it is the only
                                // padding read inside the same try that builds the rectangle.
                                float paddingTop = array.getDimension(12,
                                        resources.getDimension(R.dimen.fendaria_timeline_label_padding_top));
                                // FloatRect takes left, top, right, bottom. For paddings read as
                                // left 4, right 6, bottom 2, top 8, the rectangle is (4, 8, 6, 2).
                                FloatRect labelPadding = new FloatRect(paddingLeft, paddingTop, paddingRight, paddingBottom);
                                // Typeface and the other nullable slot stay null here. Only size,
                                // colour and padding come from attributes, and the trailing 9 is
                                // passed through unchanged.
                                timeLineTickMarkLabelAttribute = new TextStyle(null, labelSize, labelColor, null,
                                        labelPadding, 9);
                                // Tick mark colour at index 7, used with the thickness read next.
                                tickMarkColor = array.getColor(7,
                                        ColorResolver.getColor(context, R.color.fendaria_timeline_tick_mark_color));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int tickSeed = IntSourceB2.value();
                            short tickKey = (short) ((tickSeed | 0xffff8aef) & (~tickSeed | ~-29969));
                            int[] tickCodes = new int["".length()];
                            CharCursor tickCursor = new CharCursor("");
                            int tickLength = 0;
                            while (tickCursor.hasNext()) {
                                int ch = tickCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                int code = decoder.toCode(ch);
                                int sum = tickKey;
                                int carry = tickKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // sum is 2 × tickKey after the carry loop, and the position is
                                // added to it before it is subtracted from the code.
                                tickCodes[tickLength] = decoder.fromCode(code - (sum + tickLength));
                                tickLength++;
                            }
                            String tickClassName = new String(tickCodes, 0, tickLength);
                            Class tickClass;
                            Class[] tickTypes;
                            Object[] tickArgs;
                            try {
                                String tickClassLookup = tickClassName;
                                tickTypes = new Class[0];
                                tickArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int tickMethodSeed = CipherSeedA.value();
                            int tickMethodStepSeed = CipherSeedA.value();
                            String tickMethodName = ArchiveUtils.decode("", (short) ((tickMethodSeed | 0x3af1) & (~tickMethodSeed | ~15089)),
                                    (short) (~16510 & tickMethodStepSeed | ~tickMethodStepSeed & 0x407e));
                            try {
                                String methodName = tickMethodName;
                                Resources resources = context.getResources();
                                float tickMarkThickness = array.getDimension(15,
                                        resources.getDimension(R.dimen.fendaria_timeline_tick_mark_thickness));
                                // Tick marks are always solid: the dashed argument is a literal
                                // false and no attribute is read for it.
                                timeLineTickMarkAttribute = new DrawStyle(tickMarkColor, tickMarkThickness, false, null, 8);
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            short enabledKey = (short) (RandomSource.value() ^ 0xffffea2a);
                            int enabledSeed = RandomSource.value();
                            short enabledStep = (short) (~-28327 & enabledSeed | ~enabledSeed & ~0x6ea6);
                            int[] enabledCodes = new int["".length()];
                            CharCursor enabledCursor = new CharCursor("");
                            int enabledLength = 0;
                            while (enabledCursor.hasNext()) {
                                int ch = enabledCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                // Subtracts key plus position, through the a + b identity, and
                                // then the step from each code.
                                enabledCodes[enabledLength] = decoder.fromCode(decoder.toCode(ch)
                                        - ((enabledKey & enabledLength) + (enabledKey | enabledLength)) - enabledStep);
                                enabledLength = (enabledLength & 1) + (enabledLength | 1);
                            }
                            String enabledClassName = new String(enabledCodes, 0, enabledLength);
                            Class enabledClass;
                            Class[] enabledTypes;
                            Object[] enabledArgs;
                            try {
                                String enabledClassLookup = enabledClassName;
                                enabledTypes = new Class[0];
                                enabledArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            String enabledMethodName = StreamCodec.decode("",
                                    (short) (SeedSource.value() ^ 0xffffe47e));
                            try {
                                String methodName = enabledMethodName;
                                Resources resources = context.getResources();
                                // Axis line enabled flag at index 5, replacing the true default
                                // set in the constructor. If an earlier read failed, the flag
                                // keeps that default.
                                timeLineAxisLineEnabled = array.getBoolean(5,
                                        resources.getBoolean(R.bool.timeline_axis_line_enabled));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            String tickLengthClassName = KeyTable.decodeRotated("",
                                    (short) (IntSourceF.value() ^ 0x4167));
                            Class tickLengthClass;
                            Class[] tickLengthTypes;
                            Object[] tickLengthArgs;
                            try {
                                String tickLengthClassLookup = tickLengthClassName;
                                tickLengthTypes = new Class[0];
                                tickLengthArgs = new Object[0];
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            int tickLengthSeed = ConstantSource.value();
                            String tickLengthMethodName = ObfuscationUtil.decodeWithStep("",
                                    (short) ((tickLengthSeed | 0xffffdee9) & (~tickLengthSeed | ~-8471)),
                                    (short) (ConstantSource.value() ^ 0xffffe009));
                            try {
                                String methodName = tickLengthMethodName;
                                Resources resources = context.getResources();
                                // Tick mark length at index 14, the last attribute read. Its
                                // success is what lets the normal path reach the recycle below.
                                timeLineTickMarkLength = array.getDimension(14,
                                        resources.getDimension(R.dimen.fendaria_timeline_tick_mark_length));
                            } catch (Throwable e) {
                                failure = e;
                                break readAttributes;
                            }
                            // The normal path recycles here, and the unlabeled break leaves the
                            // whole switch. result stays null, so the loading call returns null.
                            array.recycle();
                            break;
                        }
                        // Only reached by a break out of the label, so failure always holds the
                        // throwable caught there. The array is recycled before the error goes on.
                        array.recycle();
                        throw failure;
                    }
                // Remainders with no case, including 0 and 13, return null without touching any
                // field. This breaks the getters that unbox a Boolean or Float from the result.
                default:
                    return null;
            }
            // Getters return the field they read. The setter cases leave result null, so those
            // calls return null.
            return result;
        } catch (Throwable thrown) {
            // Passes the throwable to rethrow, which throws it unchanged. Writing throw here only
            // tells the compiler this path ends, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the dispatch result back to AxisConfig. If the remainder lands on another getter case,
     * the cast throws ClassCastException.
     */
    public final AxisConfig getTimeLineAxisAttribute() {
        return (AxisConfig) dispatch(116668);
    }

    /**
     * Returns the axis line style only when the selector's remainder reaches the line-style
     * getter. A null field fails inside dispatch rather than returning null.
     */
    public final DrawStyle getTimeLineAxisLineAttribute() {
        return (DrawStyle) dispatch(38891);
    }

    /**
     * Unboxes the result. If dispatch returns null, as the default case and setter cases do, this
     * throws NullPointerException.
     */
    public final boolean getTimeLineAxisLineEnabled() {
        return (Boolean) dispatch(250621);
    }

    /**
     * Casts the result to DrawStyle. The tick style and the axis line style share that type, so
     * the cast alone does not tell which field was read.
     */
    public final DrawStyle getTimeLineTickMarkAttribute() {
        return (DrawStyle) dispatch(246301);
    }

    /**
     * Returns the tick label style through dispatch. Its null field is reported by Preconditions2
     * rather than returned.
     */
    public final TextStyle getTimeLineTickMarkLabelAttribute() {
        return (TextStyle) dispatch(216055);
    }

    /**
     * Unboxes a Float, so a null result throws NullPointerException, just like the Boolean getter.
     */
    public final float getTimeLineTickMarkLength() {
        return (Float) dispatch(38895);
    }

    /**
     * Passes the config as the single vararg. The setter case rejects null before storing it.
     */
    public final void setTimeLineAxisAttribute(AxisConfig axisConfig) {
        dispatch(69143, axisConfig);
    }

    /**
     * Stores a new axis line style through dispatch. A null style fails the check there, and the
     * field is left unchanged.
     */
    public final void setTimeLineAxisLineAttribute(DrawStyle drawStyle) {
        dispatch(51860, drawStyle);
    }

    /**
     * The boolean is autoboxed into the varargs array, and the setter case unboxes it again.
     */
    public final void setTimeLineAxisLineEnabled(boolean enabled) {
        dispatch(120997, enabled);
    }

    /**
     * Replaces the tick mark style through dispatch, which rejects null before the store.
     */
    public final void setTimeLineTickMarkAttribute(DrawStyle drawStyle) {
        dispatch(406184, drawStyle);
    }

    /**
     * Replaces the tick label style. Null fails the check in dispatch before the field changes.
     */
    public final void setTimeLineTickMarkLabelAttribute(TextStyle textStyle) {
        dispatch(246308, textStyle);
    }

    /**
     * The float is autoboxed into the varargs array. Any value, including zero or a negative one,
     * is stored as given.
     */
    public final void setTimeLineTickMarkLength(float length) {
        dispatch(414828, length);
    }

    /**
     * Exposes dispatch to outside callers with any selector. An Object[] passed here goes on as
     * the varargs array itself rather than wrapped in a new one, so args[0] is the caller's first
     * element.
     */
    public Object invokeMember(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, checked or not. The method never returns normally.
        throw (T) thrown;
    }
}
