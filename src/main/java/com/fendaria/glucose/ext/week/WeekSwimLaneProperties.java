/*
 * Reads a week chart's styling from view attributes: one color per weekday lane, a line thickness
 * shared by those lanes, colors and thicknesses for a high and a low threshold line, and a
 * corner-radii object for a target range. Any attribute that is not set falls back to a color or
 * dimension resource. The constructor first obtains a TypedArray by reflectively calling a
 * two-argument method on the context with the AttributeSet and the attribute array. It then works
 * through the lanes in a fixed order: Sunday to Saturday, then the high threshold, then the low
 * threshold. Each step resolves a no-argument method by a name built at run time and calls it on
 * the context to get the Resources that supply the default dimension. Failures inside the labeled
 * block jump to one exit that recycles the TypedArray and rethrows; the success path recycles and
 * returns.
 */
package com.fendaria.glucose.ext.week;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import app.ui.ObfuscationUtil;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.SwimLaneConstants;
import app.ui.SignatureChecker;
import app.ui.CornerRadii;
import app.ui.Preconditions2;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.IntSource;
import app.ui.ReflectHelper;
import app.ui.CryptoUtils;
import app.ui.CharDecoder;
import app.ui.SeriesStyle;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.DrawStyle;
import app.ui.FloatRect;
import app.ui.NativeLoader;
import app.ui.IntSourceF;
import app.ui.ColorResolver;
import app.ui.ArchiveUtils;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds no fields, so all of its work, including every side effect on the TypedArray, happens
 * inside the constructor.
 */
public final class WeekSwimLaneProperties {

    /**
     * Declares Throwable because each reflective call rethrows the cause taken from an
     * InvocationTargetException unchanged, so callers see the exception the target method raised
     * rather than a reflection wrapper.
     */
    public WeekSwimLaneProperties(Context context, AttributeSet attributeSet) throws Throwable {
        int checkSeedA = ConstantSource.seed();
        int checkSeedB = ConstantSource.seed();
        // Fails fast on a null context before any reflection, using a message decoded from two
        // keys; each key is the seed XOR a fixed mask, since (s | M) & (~s | ~M) equals s ^ M.
        Preconditions2.requireNonNullWithMessage(context,
                ReflectHelper.decode("", (short) ((checkSeedA | 0xffffa2ea) & (~checkSeedA | ~-23830)),
                (short) (~-17507 & checkSeedB | ~checkSeedB & ~0x4462)));
        // Every getColor and getDimension index used below is a position in this array, so
        // reordering it changes which attribute each read picks up.
        int[] attrs = SwimLaneConstants.weekAttrs;

        // Styled attributes are obtained through a reflectively looked-up method on the context
        int contextClassSeed = Constants.seed();
        // The form ~A & s | ~s & A is an XOR, so this key is just the seed XOR a fixed mask,
        // truncated to 16 bits by the short cast.
        short contextClassKey = (short) (~30962 & contextClassSeed | ~contextClassSeed & 0x78f2);
        // The buffer is sized to the input length, so one decoded char per input char always fits
        // and no bounds check is needed in the loop.
        int[] contextClassChars = new int["".length()];
        CharCursor contextClassCursor = new CharCursor("");
        int contextClassLength = 0;
        while (contextClassCursor.hasNext()) {
            int ch = contextClassCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            // Each char is shifted in its decoder's index space by the key XOR its position, then
            // mapped back to a char by the same decoder.
            contextClassChars[contextClassLength] =
                    decoder.fromIndex((contextClassKey ^ contextClassLength) + decoder.toIndex(ch));
            // Increments the length: (x & 1) + (x | 1) equals x + 1, for example x = 4 gives 0 + 5
            // = 5 and x = 5 gives 1 + 5 = 6.
            contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
        }
        // An unknown class name throws ClassNotFoundException straight out of the constructor,
        // because no TypedArray exists yet and nothing needs recycling.
        Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
        // The parameter types must match the target signature exactly, an AttributeSet-like type
        // followed by int[], or getMethod throws NoSuchMethodException.
        Class[] styledAttrTypes = new Class[2];
        int attrSetTypeSeed = Constants.seed();
        styledAttrTypes[0] = Class.forName(StringDecoder.decode("",
                (short) ((attrSetTypeSeed | 0x83a) & (~attrSetTypeSeed | ~2106))));
        styledAttrTypes[1] = int[].class;
        Object[] styledAttrArgs = {attributeSet, attrs};
        int styledMethodSeedA = CryptoUtils.seed();
        int styledMethodSeedB = CryptoUtils.seed();
        // getMethod sees only public methods, inherited ones included, so the resolved name must
        // be public somewhere on the loaded class.
        Method styledAttributesMethod = contextClass.getMethod(StringDecoder.decodePair("",
                (short) (~29232 & styledMethodSeedA | ~styledMethodSeedA & 0x7230),
                (short) (~23507 & styledMethodSeedB | ~styledMethodSeedB & 0x5bd3)), styledAttrTypes);
        Object styledResult;
        try {
            styledAttributesMethod.setAccessible(true);
            styledResult = styledAttributesMethod.invoke(context, styledAttrArgs);
        } catch (InvocationTargetException e) {
            // Only InvocationTargetException is unwrapped; IllegalAccessException and
            // IllegalArgumentException escape as they are.
            throw e.getCause();
        }
        // The cast throws ClassCastException if the reflective call returns anything other than a
        // TypedArray.
        TypedArray array = (TypedArray) styledResult;

        int arrayMessageSeed = IntSourceF.seed();
        short arrayMessageKey = (short) ((arrayMessageSeed | 0x1cf1) & (~arrayMessageSeed | ~7409));
        int[] arrayMessageChars = new int[""
                .length()];
        CharCursor arrayMessageCursor = new CharCursor("");
        int arrayMessageLength = 0;
        while (arrayMessageCursor.hasNext()) {
            int ch = arrayMessageCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int index = decoder.toIndex(ch);
            short[] keys = KeyTable.keys;
            short tableKey = keys[arrayMessageLength % keys.length];
            // Doubles the key, so the mixed value below is the table entry XOR (2k + position).
            int doubledKey = arrayMessageKey + arrayMessageKey;
            // Operator precedence puts the addition before the XOR; (a & b) + (a | b) equals a +
            // b, so with k = 3 at position 1 the term is 6 + 1 = 7.
            int mixed = tableKey ^ (doubledKey & arrayMessageLength) + (doubledKey | arrayMessageLength);
            // Adds index to mixed without the + operator. Each pass keeps the XOR as the partial
            // sum and shifts the AND left as the carry, so 5 + 3 goes 6 carry 2, then 4 carry 4,
            // then 0 carry 8, then 8.
            while (index != 0) {
                int sum = mixed ^ index;
                index = (mixed & index) << 1;
                mixed = sum;
            }
            arrayMessageChars[arrayMessageLength] = decoder.fromIndex(mixed);
            // The same carry loop with a constant 1 advances the length by one.
            int carry = 1;
            while (carry != 0) {
                int sum = arrayMessageLength ^ carry;
                carry = (arrayMessageLength & carry) << 1;
                arrayMessageLength = sum;
            }
        }
        // A null TypedArray stops here, before any color read or recycle call.
        Preconditions2.requireNonNullWithMessage(array, new String(arrayMessageChars, 0, arrayMessageLength));

        int sundayColor;
        Throwable error;
        try {
            // The first color is read outside the labeled block, so its failure path has its own
            // recycle-and-throw instead of the shared exit.
            sundayColor = array.getColor(8, ColorResolver.getColor(context, R.color.fendaria_week_sunday_color));
        } catch (Throwable e) {
            error = e;
            // Recycles before rethrowing so the TypedArray is returned to the pool even when the
            // first read fails.
            array.recycle();
            throw error;
        }

        // Each lane reads its thickness from a Resources instance obtained reflectively
        int sundayClassSeed = IntSourceB2.seed();
        short sundayClassKey = (short) (~-5471 & sundayClassSeed | ~sundayClassSeed & ~0x155e);
        int[] sundayClassChars = new int["".length()];
        CharCursor sundayClassCursor = new CharCursor("");
        int sundayClassLength = 0;
        while (sundayClassCursor.hasNext()) {
            int ch = sundayClassCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int index = decoder.toIndex(ch);
            // (k & k) + (k | k) is k + k, so the base key is twice the seed-derived key.
            int key = (sundayClassKey & sundayClassKey) + (sundayClassKey | sundayClassKey);
            int offset = sundayClassLength;
            // Adds the position to the doubled key with the carry loop; for a doubled key of 6 at
            // position 3 this gives 9, which is then subtracted from the char's index.
            while (offset != 0) {
                int sum = key ^ offset;
                offset = (key & offset) << 1;
                key = sum;
            }
            sundayClassChars[sundayClassLength] = decoder.fromIndex(index - key);
            sundayClassLength++;
        }
        String sundayClassName = new String(sundayClassChars, 0, sundayClassLength);
        // Any break out of this block lands on the shared exit below, which recycles the array and
        // rethrows whatever was stored in error.
        lanes: {
            Class sundayClass;
            Class[] sundayParamTypes;
            Object[] sundayArgs;
            try {
                sundayClass = Class.forName(sundayClassName);
                // Empty type and argument arrays mean the resolved method must take no parameters;
                // it is then invoked on the context.
                sundayParamTypes = new Class[0];
                sundayArgs = new Object[0];
            } catch (Throwable e) {
                // Records the failure and leaves the block so the TypedArray is recycled before
                // the exception propagates.
                error = e;
                break lanes;
            }
            int sundayMethodSeedA = IntSourceB2.seed();
            int sundayMethodSeedB = IntSourceB2.seed();
            String sundayMethodName = ArchiveUtils.decode("",
                    (short) ((sundayMethodSeedA | 0xffffc417) & (~sundayMethodSeedA | ~-15337)),
                    (short) ((sundayMethodSeedB | 0xfffff5e8) & (~sundayMethodSeedB | ~-2584)));
            int mondayColor;
            try {
                Method laneMethod = sundayClass.getMethod(sundayMethodName, sundayParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    // The returned object is cast to Resources below, and a ClassCastException
                    // there also takes the recycle-and-rethrow path.
                    resources = laneMethod.invoke(context, sundayArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Index 3 is read with the same thickness-resource default for every weekday lane,
                // so one attribute sets the line thickness of all seven days.
                float dimension = array.getDimension(3,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_line_thickness));
                // Builds the lane's style from the color read in the previous step, with false as
                // its boolean flag.
                new SeriesStyle(sundayColor, false, dimension);
                // The next lane's color is read inside this try, so a failure there is routed
                // through the shared exit as well.
                mondayColor = array.getColor(6, ColorResolver.getColor(context, R.color.fendaria_week_monday_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            // Short cast of seed XOR mask keeps the low 16 bits as the class-name key.
            short mondayClassKey = (short) (SeedSource.seed() ^ 0xffffa934);
            int mondayClassSeed = SeedSource.seed();
            String mondayClassName = SignatureChecker.decode("",
                    mondayClassKey, (short) ((mondayClassSeed | 0xffffb361) & (~mondayClassSeed | ~-19615)));
            Class mondayClass;
            Class[] mondayParamTypes;
            Object[] mondayArgs;
            try {
                mondayClass = Class.forName(mondayClassName);
                mondayParamTypes = new Class[0];
                mondayArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            short mondayMethodKey = (short) (IntSourceB2.seed() ^ 0xffffd0b5);
            int[] mondayMethodChars = new int["".length()];
            CharCursor mondayMethodCursor = new CharCursor("");
            int mondayMethodLength = 0;
            while (mondayMethodCursor.hasNext()) {
                int ch = mondayMethodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int index = decoder.toIndex(ch);
                short[] keys = KeyTable.keys;
                // Precedence makes this index minus (table entry XOR (k + position)); the table
                // entry is picked by position modulo the table length, so the key cycles through
                // it.
                mondayMethodChars[mondayMethodLength] = decoder.fromIndex(index
                        - (keys[mondayMethodLength % keys.length]
                        ^ (mondayMethodKey & mondayMethodLength) + (mondayMethodKey | mondayMethodLength)));
                // Same increment identity as before: (x & 1) + (x | 1) is x + 1.
                mondayMethodLength = (mondayMethodLength & 1) + (mondayMethodLength | 1);
            }
            String mondayMethodName = new String(mondayMethodChars, 0, mondayMethodLength);
            int tuesdayColor;
            try {
                Method laneMethod = mondayClass.getMethod(mondayMethodName, mondayParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, mondayArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                float dimension = array.getDimension(3,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_line_thickness));
                // Same construction as the Sunday lane, using the color read at index 6.
                new SeriesStyle(mondayColor, false, dimension);
                tuesdayColor = array.getColor(11, ColorResolver.getColor(context, R.color.fendaria_week_tuesday_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int tuesdayClassSeed = SeedSource.seed();
            String tuesdayClassName = KeyTable.decode("",
                    (short) ((tuesdayClassSeed | 0xffff8e62) & (~tuesdayClassSeed | ~-29086)));
            Class tuesdayClass;
            Class[] tuesdayParamTypes;
            Object[] tuesdayArgs;
            try {
                tuesdayClass = Class.forName(tuesdayClassName);
                tuesdayParamTypes = new Class[0];
                tuesdayArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            // Two keys are used: one added with the position, one added as a constant offset.
            short tuesdayMethodKey = (short) (Constants.seed() ^ 0x332);
            int tuesdayMethodSeed = Constants.seed();
            short tuesdayMethodOffset = (short) (~20926 & tuesdayMethodSeed | ~tuesdayMethodSeed & 0x51be);
            int[] tuesdayMethodChars = new int["".length()];
            CharCursor tuesdayMethodCursor = new CharCursor("");
            int tuesdayMethodLength = 0;
            while (tuesdayMethodCursor.hasNext()) {
                int ch = tuesdayMethodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int index = decoder.toIndex(ch);
                // key is k + position by the (a & b) + (a | b) identity.
                int key = (tuesdayMethodKey & tuesdayMethodLength) + (tuesdayMethodKey | tuesdayMethodLength);
                tuesdayMethodChars[tuesdayMethodLength] =
                        decoder.fromIndex((key & index) + (key | index) + tuesdayMethodOffset);
                tuesdayMethodLength++;
            }
            String tuesdayMethodName = new String(tuesdayMethodChars, 0, tuesdayMethodLength);
            int wednesdayColor;
            try {
                Method laneMethod = tuesdayClass.getMethod(tuesdayMethodName, tuesdayParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, tuesdayArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                float dimension = array.getDimension(3,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_line_thickness));
                new SeriesStyle(tuesdayColor, false, dimension);
                // Wednesday's color default comes from its own color resource when index 12 is not
                // set.
                wednesdayColor = array.getColor(12, ColorResolver.getColor(context, R.color.fendaria_week_wednesday_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int wednesdayClassSeed = IntSourceB2.seed();
            short wednesdayClassKey = (short) ((wednesdayClassSeed | 0xffff891e) & (~wednesdayClassSeed | ~-30434));
            int[] wednesdayClassChars = new int["".length()];
            CharCursor wednesdayClassCursor = new CharCursor("");
            int wednesdayClassLength = 0;
            while (wednesdayClassCursor.hasNext()) {
                int ch = wednesdayClassCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int index = decoder.toIndex(ch);
                // The carry loop adds the key to itself, and the next line adds it once more, so
                // key ends as 3k; for k = 2 that is 4, then 6.
                int doubledKey = wednesdayClassKey;
                int addend = wednesdayClassKey;
                while (addend != 0) {
                    int sum = doubledKey ^ addend;
                    addend = (doubledKey & addend) << 1;
                    doubledKey = sum;
                }
                int key = doubledKey + wednesdayClassKey;
                wednesdayClassChars[wednesdayClassLength] =
                        decoder.fromIndex(index - ((key & wednesdayClassLength) + (key | wednesdayClassLength)));
                // Advances the length by one through the same XOR-and-carry addition.
                int carry = 1;
                while (carry != 0) {
                    int sum = wednesdayClassLength ^ carry;
                    carry = (wednesdayClassLength & carry) << 1;
                    wednesdayClassLength = sum;
                }
            }
            String wednesdayClassName = new String(wednesdayClassChars, 0, wednesdayClassLength);
            Class wednesdayClass;
            Class[] wednesdayParamTypes;
            Object[] wednesdayArgs;
            try {
                wednesdayClass = Class.forName(wednesdayClassName);
                wednesdayParamTypes = new Class[0];
                wednesdayArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            short wednesdayMethodKey = (short) (IntSourceB2.seed() ^ 0xffffdafd);
            int[] wednesdayMethodChars = new int["".length()];
            CharCursor wednesdayMethodCursor = new CharCursor("");
            int wednesdayMethodLength = 0;
            while (wednesdayMethodCursor.hasNext()) {
                int ch = wednesdayMethodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                // Adds k + position to the char's index, the reverse direction of the subtractive
                // variants above.
                wednesdayMethodChars[wednesdayMethodLength] = decoder.fromIndex(
                        (wednesdayMethodKey & wednesdayMethodLength) + (wednesdayMethodKey | wednesdayMethodLength)
                                + decoder.toIndex(ch));
                int carry = 1;
                while (carry != 0) {
                    int sum = wednesdayMethodLength ^ carry;
                    carry = (wednesdayMethodLength & carry) << 1;
                    wednesdayMethodLength = sum;
                }
            }
            String wednesdayMethodName = new String(wednesdayMethodChars, 0, wednesdayMethodLength);
            int thursdayColor;
            try {
                Method laneMethod = wednesdayClass.getMethod(wednesdayMethodName, wednesdayParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, wednesdayArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                float dimension = array.getDimension(3,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_line_thickness));
                new SeriesStyle(wednesdayColor, false, dimension);
                // Thursday's color is read at index 10 with its own resource default.
                thursdayColor = array.getColor(10, ColorResolver.getColor(context, R.color.fendaria_week_thursday_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int thursdayClassSeedA = CryptoUtils.seed();
            int thursdayClassSeedB = CryptoUtils.seed();
            String thursdayClassName = IntSource.decode("",
                    (short) (~29740 & thursdayClassSeedA | ~thursdayClassSeedA & 0x742c),
                    (short) (~24320 & thursdayClassSeedB | ~thursdayClassSeedB & 0x5f00));
            Class thursdayClass;
            Class[] thursdayParamTypes;
            Object[] thursdayArgs;
            try {
                thursdayClass = Class.forName(thursdayClassName);
                thursdayParamTypes = new Class[0];
                thursdayArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            int thursdayMethodSeed = CryptoUtils.seed();
            String thursdayMethodName = KeyTable.decodeShifted("",
                    (short) ((thursdayMethodSeed | 0x6860) & (~thursdayMethodSeed | ~26720)));
            int fridayColor;
            try {
                Method laneMethod = thursdayClass.getMethod(thursdayMethodName, thursdayParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, thursdayArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                float dimension = array.getDimension(3,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_line_thickness));
                new SeriesStyle(thursdayColor, false, dimension);
                // Friday's color index comes from a shared constant rather than a literal, so it
                // stays tied to the position in the attribute array defined there.
                fridayColor = array.getColor(SwimLaneConstants.fridayColorIndex,
                        ColorResolver.getColor(context, R.color.fendaria_week_friday_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int fridayClassSeedA = IntSourceB2.seed();
            int fridayClassSeedB = IntSourceB2.seed();
            String fridayClassName = ReflectiveSingletons.decodePair("",
                    (short) (~-14933 & fridayClassSeedA | ~fridayClassSeedA & ~0x3a54),
                    (short) (~-5514 & fridayClassSeedB | ~fridayClassSeedB & ~0x1589));
            Class fridayClass;
            Class[] fridayParamTypes;
            Object[] fridayArgs;
            try {
                fridayClass = Class.forName(fridayClassName);
                fridayParamTypes = new Class[0];
                fridayArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            int fridayMethodSeedA = IntSourceB2.seed();
            // Both keys are seed XOR a fixed mask, written in the (s | M) & (~s | ~M) and ~A & s |
            // ~s & A forms.
            short fridayMethodKey = (short) ((fridayMethodSeedA | 0xffffdea8) & (~fridayMethodSeedA | ~-8536));
            int fridayMethodSeedB = IntSourceB2.seed();
            short fridayMethodOffset = (short) (~-32759 & fridayMethodSeedB | ~fridayMethodSeedB & ~0x7ff6);
            int[] fridayMethodChars = new int["".length()];
            CharCursor fridayMethodCursor = new CharCursor("");
            int fridayMethodLength = 0;
            while (fridayMethodCursor.hasNext()) {
                int ch = fridayMethodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                // The new index is index - (k + position) + offset, subtracting the
                // position-dependent key and adding a constant.
                fridayMethodChars[fridayMethodLength] = decoder.fromIndex(decoder.toIndex(ch)
                        - ((fridayMethodKey & fridayMethodLength) + (fridayMethodKey | fridayMethodLength))
                        + fridayMethodOffset);
                int carry = 1;
                while (carry != 0) {
                    int sum = fridayMethodLength ^ carry;
                    carry = (fridayMethodLength & carry) << 1;
                    fridayMethodLength = sum;
                }
            }
            String fridayMethodName = new String(fridayMethodChars, 0, fridayMethodLength);
            int saturdayColor;
            try {
                Method laneMethod = fridayClass.getMethod(fridayMethodName, fridayParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, fridayArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                float dimension = array.getDimension(3,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_line_thickness));
                new SeriesStyle(fridayColor, false, dimension);
                // Saturday's color is read inside the Friday step's try, so a failed read still
                // reaches the recycling exit.
                saturdayColor = array.getColor(7, ColorResolver.getColor(context, R.color.fendaria_week_saturday_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int saturdayClassSeed = IntSourceB2.seed();
            String saturdayClassName = ObfuscationUtil.decode("",
                    (short) (~-19626 & saturdayClassSeed | ~saturdayClassSeed & ~0x4ca9));
            Class saturdayClass;
            Class[] saturdayParamTypes;
            Object[] saturdayArgs;
            try {
                saturdayClass = Class.forName(saturdayClassName);
                saturdayParamTypes = new Class[0];
                saturdayArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            int saturdayMethodSeedA = SeedSource.seed();
            int saturdayMethodSeedB = SeedSource.seed();
            String saturdayMethodName = ReflectHelper.decode("",
                    (short) (~-11934 & saturdayMethodSeedA | ~saturdayMethodSeedA & ~0x2e9d),
                    (short) ((saturdayMethodSeedB | 0xffffeec2) & (~saturdayMethodSeedB | ~-4414)));
            int highThresholdColor;
            try {
                Method laneMethod = saturdayClass.getMethod(saturdayMethodName, saturdayParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, saturdayArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                float dimension = array.getDimension(3,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_line_thickness));
                new SeriesStyle(saturdayColor, false, dimension);
                // After the last weekday lane, this step reads the high-threshold color at index 1
                // for use in the next step.
                highThresholdColor = array.getColor(1,
                        ColorResolver.getColor(context, R.color.fendaria_week_high_threshold_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int highClassSeed = IntSourceF.seed();
            String highClassName = NativeLoader.decode("",
                    (short) ((highClassSeed | 0x5734) & (~highClassSeed | ~22324)));
            Class highClass;
            Class[] highParamTypes;
            Object[] highArgs;
            try {
                highClass = Class.forName(highClassName);
                highParamTypes = new Class[0];
                highArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            int highMethodSeed = Constants.seed();
            short highMethodKey = (short) ((highMethodSeed | 0x1f9b) & (~highMethodSeed | ~8091));
            int[] highMethodChars = new int["".length()];
            CharCursor highMethodCursor = new CharCursor("");
            int highMethodLength = 0;
            while (highMethodCursor.hasNext()) {
                int ch = highMethodCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                // Subtracts k XOR position instead of a sum; for k = 5 at position 2 that is 7,
                // and at position 5 it is 0.
                highMethodChars[highMethodLength] =
                        decoder.fromIndex(decoder.toIndex(ch) - (highMethodKey ^ highMethodLength));
                highMethodLength = (highMethodLength & 1) + (highMethodLength | 1);
            }
            String highMethodName = new String(highMethodChars, 0, highMethodLength);
            int lowThresholdColor;
            try {
                Method laneMethod = highClass.getMethod(highMethodName, highParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, highArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The high threshold has its own thickness attribute at index 2 and its own
                // default resource, separate from the weekday line thickness.
                float dimension = array.getDimension(2,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_high_threshold_thickness));
                // A threshold line is built as a DrawStyle with a rectangle of zero coordinates,
                // unlike the weekday lanes' SeriesStyle.
                FloatRect rect = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F, 15);
                // Takes the high-threshold color from the previous step, the dimension just read
                // and a false flag.
                new DrawStyle(highThresholdColor, dimension, false, rect);
                // The low-threshold color is read here and consumed by the next step's DrawStyle.
                lowThresholdColor = array.getColor(4,
                        ColorResolver.getColor(context, R.color.fendaria_week_low_threshold_color));
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int lowClassSeedA = IntSourceB.seed();
            int lowClassSeedB = IntSourceB.seed();
            String lowClassName = StringDecoder.decodePair("",
                    (short) ((lowClassSeedA | 0x2286) & (~lowClassSeedA | ~8838)),
                    (short) (~24989 & lowClassSeedB | ~lowClassSeedB & 0x619d));
            Class lowClass;
            Class[] lowParamTypes;
            Object[] lowArgs;
            try {
                lowClass = Class.forName(lowClassName);
                lowParamTypes = new Class[0];
                lowArgs = new Object[0];
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            int lowMethodSeed = Constants.seed();
            String lowMethodName = ReflectiveSingletons.decode("",
                    (short) ((lowMethodSeed | 0x14d) & (~lowMethodSeed | ~333)));
            CornerRadii targetRangeRadii;
            try {
                Method laneMethod = lowClass.getMethod(lowMethodName, lowParamTypes);
                Object resources;
                try {
                    laneMethod.setAccessible(true);
                    resources = laneMethod.invoke(context, lowArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The low threshold reads its thickness from index 5 with its own default
                // resource.
                float dimension = array.getDimension(5,
                        ((Resources) resources).getDimension(R.dimen.fendaria_week_low_threshold_thickness));
                FloatRect rect = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F, 15);
                new DrawStyle(lowThresholdColor, dimension, false, rect);
                array.getColor(9, ColorResolver.getColor(context, R.color.fendaria_week_target_range_color));
                // The corner radii are created inside the try, so the later null check only sees a
                // value that reached this point.
                targetRangeRadii = new CornerRadii(0.0F, 0.0F, 0.0F, 0.0F, 15);
            } catch (Throwable e) {
                error = e;
                break lanes;
            }

            int radiiMessageSeed = CryptoUtils.seed();
            short radiiMessageKey = (short) ((radiiMessageSeed | 0x4345) & (~radiiMessageSeed | ~17221));
            int[] radiiMessageChars = new int["".length()];
            CharCursor radiiMessageCursor = new CharCursor("");
            int radiiMessageLength = 0;
            while (radiiMessageCursor.hasNext()) {
                int ch = radiiMessageCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int index = decoder.toIndex(ch);
                int key = radiiMessageKey;
                int addend = radiiMessageKey;
                // Doubles the key with the carry loop, so each char index is reduced by 2k +
                // position; for k = 3 at position 2 that is 8.
                while (addend != 0) {
                    int sum = key ^ addend;
                    addend = (key & addend) << 1;
                    key = sum;
                }
                radiiMessageChars[radiiMessageLength] =
                        decoder.fromIndex(index - ((key & radiiMessageLength) + (key | radiiMessageLength)));
                radiiMessageLength = (radiiMessageLength & 1) + (radiiMessageLength | 1);
            }
            String radiiMessage = new String(radiiMessageChars, 0, radiiMessageLength);
            try {
                // The null check runs inside a try so that even this failure goes through the
                // shared exit and the array is recycled.
                Preconditions2.requireNonNullWithMessage(targetRangeRadii, radiiMessage);
            } catch (Throwable e) {
                error = e;
                break lanes;
            }
            // Success path: the TypedArray is recycled exactly once here, after the final read,
            // and the constructor returns normally.
            array.recycle();
            return;
        }
        // Reached only through a break out of the labeled block; error was assigned just before
        // every such break, so the rethrow has a value.
        array.recycle();
        throw error;
    }
}
