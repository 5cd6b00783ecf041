/*
 * Calls Context methods through reflection behind four static helpers. Each helper passes a
 * literal opcode and its arguments to dispatch. The chosen branch resolves a class, a method name
 * and a parameter type by name at run time, invokes the method on the given Context with one
 * argument, and returns the result. Names come from decoder helpers or are rebuilt one code point
 * at a time from keys drawn from the source classes on every call. An exception thrown by the
 * invoked method is rethrown unchanged, which is why each helper declares Throwable.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * RequiresApi(23) restricts these helpers to API level 23 and above, so callers on older versions
 * must not reach them.
 */
@RequiresApi(23)
public class ContextCompatApi23 {
    // The opcode is reduced by a runtime modulus before a branch is chosen.
    public static Object dispatch(int _opcode, Object... _params) throws Throwable
    {
        // In every branch _params[0] is the Context the method runs on and _params[1] is its
        // single argument.
        switch (_opcode % (0x119c49ba ^ Constants.next())) {
        case 2: {
            Context _this = (Context)_params[0];
            int id = (Integer)_params[1];
            Class<?> target = Class.forName(KeyTable.decode("", (short)(RandomSource.next() ^ 0xffff8fbd)));
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is exactly int; a failed lookup throws ClassNotFoundException or
            // NoSuchMethodException out of dispatch.
            Method method = target.getMethod(ReflectiveSingletons.decode("", (short)(SeedSource.next() ^ 0xffffb53e), (short)(SeedSource.next() ^ 0xffffb537)), new Class[]{int.class});
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(_this, new Object[]{id});
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException lets callers see the exception the
                // target method threw, not the reflection wrapper.
                throw e.getCause();
            }
            // The invoked method must return an Integer, or this cast throws ClassCastException.
            return ((Integer)result).intValue();
        }
        case 3: {
            Context _this = (Context)_params[0];
            int id = (Integer)_params[1];
            // Decode the target class name.
            short base = (short)(MaskSource.next() ^ 0xffffc883);
            short offset = (short)(MaskSource.next() ^ 0xffffed62);
            // The array is sized by the source string's UTF-16 length, which is never smaller than
            // its code point count, so every code point fits; classLength counts the slots used
            // and bounds the new String.
            int[] classCodes = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int point = classCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                // Each code point is shifted by offset minus (base + index), so the amount changes
                // by one per position: if base minus offset were 10, index 0 would shift down by
                // 10 and index 3 by 13.
                classCodes[classLength] = mapper.fromCode(mapper.toCode(point) - (base + classLength) + offset);
                classLength++;
            }
            Class<?> target = Class.forName(new String(classCodes, 0, classLength));
            // Decode the method name.
            short key = (short)(MaskSource.next() ^ 0xffffc15f);
            int[] nameCodes = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int point = nameCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int code = mapper.toCode(point);
                // The shift here is three times key plus the position index, added to the code.
                nameCodes[nameLength] = mapper.fromCode(key + key + key + nameLength + code);
                nameLength++;
            }
            Method method = target.getMethod(new String(nameCodes, 0, nameLength), new Class[]{int.class});
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(_this, new Object[]{id});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ColorStateList)result;
        }
        case 5: {
            Context _this = (Context)_params[0];
            Class<?> serviceClass = (Class<?>)_params[1];
            Class<?> target = Class.forName(StringDecoder.decode("", (short)(OffsetSource.next() ^ 0x5bb5), (short)(OffsetSource.next() ^ 0x321d)));
            // Decode the parameter type name.
            short typeKey = (short)(SeedSource.next() ^ 0xffffe038);
            int[] typeCodes = new int["".length()];
            CodePointCursor typeCursor = new CodePointCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int point = typeCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int code = mapper.toCode(point);
                short[] keys = KeyTable.KEYS;
                // The mix XORs the KeyTable.KEYS entry at index modulo the table length, which
                // repeats along the string, with twice typeKey plus the index.
                int mix = keys[typeLength % keys.length] ^ (typeKey + typeKey + typeLength);
                typeCodes[typeLength] = mapper.fromCode(mix + code);
                typeLength++;
            }
            // The parameter type is resolved by name, so getMethod matches a method taking exactly
            // that class.
            Class<?> parameterType = Class.forName(new String(typeCodes, 0, typeLength));
            Method method = target.getMethod(KeyTable.unscramble("", (short)(OffsetSource.next() ^ 0x72c0)), new Class[]{parameterType});
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(_this, new Object[]{serviceClass});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result must be a String or null, or the cast throws ClassCastException.
            return (String)result;
        }
        case 4: {
            Context _this = (Context)_params[0];
            Class<?> serviceClass = (Class<?>)_params[1];
            // Decode the target class name.
            short seed = (short)(OffsetSource.next() ^ 0x4d5b);
            short factor = (short)(OffsetSource.next() ^ 0x5f08);
            int[] classCodes = new int["".length()];
            CodePointCursor classCursor = new CodePointCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int point = classCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int code = mapper.toCode(point);
                // Multiplication binds tighter than XOR, so the shift is (index * factor) ^ seed:
                // index 2, factor 3 and seed 5 give 6 ^ 5 = 3.
                classCodes[classLength] = mapper.fromCode((classLength * factor ^ seed) + code);
                classLength++;
            }
            Class<?> target = Class.forName(new String(classCodes, 0, classLength));
            // Decode the parameter type name.
            short typeKey = (short)(ShiftSource.next() ^ 0x2411);
            int[] typeCodes = new int["".length()];
            CodePointCursor typeCursor = new CodePointCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int point = typeCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                int code = mapper.toCode(point);
                // The shift is typeKey XORed with the position index.
                typeCodes[typeLength] = mapper.fromCode((typeKey ^ typeLength) + code);
                typeLength++;
            }
            Class<?> parameterType = Class.forName(new String(typeCodes, 0, typeLength));
            // Decode the method name.
            short nameKey = (short)(ShiftSource.next() ^ 0x6d35);
            int[] nameCodes = new int["".length()];
            CodePointCursor nameCursor = new CodePointCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int point = nameCursor.next();
                GlyphMapper mapper = GlyphMapper.of(point);
                // Here the key-dependent amount is subtracted, not added.
                nameCodes[nameLength] = mapper.fromCode(mapper.toCode(point) - (nameKey ^ nameLength));
                nameLength++;
            }
            Method method = target.getMethod(new String(nameCodes, 0, nameLength), new Class[]{parameterType});
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(_this, new Object[]{serviceClass});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This branch returns the result without a cast.
            return result;
        }
        }
        // An opcode that matches no case returns null, which getColor cannot unbox and which makes
        // it throw NullPointerException.
        return null;
    }

    @DoNotInline
    public static int getColor(Context context, int id) throws Throwable
    {
        // The literal opcode alone selects the branch, so changing it changes which reflective
        // call runs.
        return (Integer)(ContextCompatApi23.dispatch(51854, context, id));
    }

    @DoNotInline
    public static String getSystemServiceName(Context context, Class<?> serviceClass) throws Throwable
    {
        return (String)(ContextCompatApi23.dispatch(406179, context, serviceClass));
    }

    @DoNotInline
    public static ColorStateList getColorStateList(Context context, int id) throws Throwable
    {
        return (ColorStateList)(ContextCompatApi23.dispatch(30250, context, id));
    }

    @DoNotInline
    public static <T> T getSystemService(Context context, Class<T> serviceClass) throws Throwable
    {
        // The cast to T is unchecked, so a mismatched service type fails only where the caller
        // uses the value.
        return (T)(ContextCompatApi23.dispatch(358647, context, serviceClass));
    }
}
