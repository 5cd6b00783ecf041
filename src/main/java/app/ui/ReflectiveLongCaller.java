/*
 * Resolves a class and a static no-argument method whose names are both decoded at runtime, then
 * calls the method and returns its result as a primitive long. The two names use different
 * per-character schemes. Each scheme adds with the (a&b)+(a|b) identity or with XOR-and-carry
 * loops, using keys drawn from MaskSource, IntSourceB2 and IntSourceF. Exceptions from the target
 * are rethrown unwrapped.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveLongCaller {
    // Calls a static no-argument method that is resolved by reflection.
    public static long invoke() throws Throwable {
        int classMask = MaskSource.value() ^ 0xdfd25d84;
        int shiftBase = 0x2ea6d7df ^ 0x6abdd7a3;
        int seed = IntSourceB2.value();
        short key = (short) ((seed | classMask) & (~seed | ~classMask));
        short shift = (short) (IntSourceB2.value() ^ (shiftBase | 0xbbe49751) & (~shiftBase | ~-1142646959));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            // This is key plus index by the identity (a&b)+(a|b) = a+b; the next line adds the
            // offset the same way and then adds shift.
            int sum = (key & index) + (key | index);
            codes[index] = decoder.fromCode((sum & offset) + (sum | offset) + shift);
            // Adds one to index through the same identity; for example, index 2 gives (2&1)+(2|1)
            // = 0+3 = 3.
            index = (index & 1) + (index | 1);
        }
        Class<?> cls = Class.forName(new String(codes, 0, index));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int sourceValue = IntSourceF.value();
        int nameMask = (sourceValue | 0xc885f547) & (~sourceValue | ~-930745017);
        int maskValue = MaskSource.value();
        short nameKey = (short) (~nameMask & maskValue | ~maskValue & nameMask);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            // total becomes nameKey+nameKey+nameIndex through three carry loops; each loop repeats
            // XOR for the sum bits and AND-shift for the carries until no carry remains, so adding
            // 3 to 5 steps through 6, 4, 0 and ends at 8.
            int total = nameKey;
            int carry = nameKey;
            while (carry != 0) {
                int partial = total ^ carry;
                carry = (total & carry) << 1;
                total = partial;
            }
            int carry2 = nameKey;
            while (carry2 != 0) {
                int partial = total ^ carry2;
                carry2 = (total & carry2) << 1;
                total = partial;
            }
            int carry3 = nameIndex;
            while (carry3 != 0) {
                int partial = total ^ carry3;
                carry3 = (total & carry3) << 1;
                total = partial;
            }
            // Subtracting that total from the offset gives each position its own shift, growing by
            // one per character.
            nameCodes[nameIndex] = decoder.fromCode(offset - total);
            int step = 1;
            // Adds one to nameIndex with the same carry loop: step is the carry and ends at zero.
            while (step != 0) {
                int partial = nameIndex ^ step;
                step = (nameIndex & step) << 1;
                nameIndex = partial;
            }
        }
        Method declaredMethod = cls.getDeclaredMethod(new String(nameCodes, 0, nameIndex), clsArr);
        try {
            declaredMethod.setAccessible(true);
            // The unboxing requires the target to return a Long; a null result would throw
            // NullPointerException here.
            return ((Long) declaredMethod.invoke(null, objArr)).longValue();
        } catch (InvocationTargetException e) {
            // Surfaces the target's own exception instead of the InvocationTargetException
            // wrapper.
            throw e.getCause();
        }
    }
}
