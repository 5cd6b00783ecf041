/*
 * Decodes both the declaring class name and the method name at runtime instead of holding them as
 * literals. It then calls the method with a long and an int and returns the byte array it gives
 * back. Exceptions thrown by the target surface unwrapped.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCaller {
    // Calls a static (long, int) method that is resolved by reflection.
    public static byte[] invoke(long longArg, int intArg) throws Throwable {
        int base = 0x20a1f11b ^ 0x3f35377f;
        int classMask = (base | 0xe06b1f9b) & (~base | ~-529850469);
        int sourceValue = MaskSource.value();
        int shiftBase = 0x473b79ea ^ 0x98e92f40;
        int seed = IntSourceB2.value();
        // The class-name key and shift are derived from IntSourceB2 and MaskSource on each call,
        // so the decoded name depends on those runtime values.
        short key = (short) (~classMask & seed | ~seed & classMask);
        short shift = (short) (IntSourceB2.value() ^ (~shiftBase & sourceValue | ~sourceValue & shiftBase));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.offset(ch);
            // Starts at key plus index, since (a&b)+(a|b) equals a+b; the inner loop then adds the
            // character offset by repeated XOR for the sum and AND-shift for the carry.
            int sum = (key & index) + (key | index);
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // The same identity adds shift before the code is turned back into a character.
            codes[index] = decoder.fromCode((sum & shift) + (sum | shift));
            index++;
        }
        Class<?> cls = Class.forName(new String(codes, 0, index));
        // Must hold at least the two parameter types stored below, or those stores throw
        // ArrayIndexOutOfBoundsException.
        Class[] clsArr = new Class[0x417a637f ^ 0x417a637d];
        clsArr[0] = Long.TYPE;
        clsArr[1] = Integer.TYPE;
        // The length is computed from ArgsSeed at runtime and must leave room for the two argument
        // slots filled below.
        Object[] objArr = new Object[ArgsSeed.value() ^ (0x603b48c1 ^ 0x57412e2d)];
        objArr[0] = Long.valueOf(longArg);
        objArr[1] = Integer.valueOf(intArg);
        int seedValue = SeedSource.value();
        int nameMask = ~-220632520 & seedValue | ~seedValue & 0xf2d96a38;
        int nameSeed = IntSourceB2.value();
        Method declaredMethod = cls.getDeclaredMethod(KeyTable.decode("",
                (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask))), clsArr);
        try {
            // Needed so that a non-public target method can be called.
            declaredMethod.setAccessible(true);
            return (byte[]) declaredMethod.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception instead of the reflection wrapper; failures to
            // find the class or method propagate unchanged.
            throw e.getCause();
        }
    }
}
