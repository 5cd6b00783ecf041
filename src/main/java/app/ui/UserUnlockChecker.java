/*
 * Reports whether the user behind a context is unlocked: it loads a class and a parameter type by
 * names built at runtime from keyed strings, looks up a method by a third built name, calls it
 * reflectively on the context with UserManager.class, and asks the returned UserManager for
 * isUserUnlocked. Any failure, checked or unchecked, leaves through rethrow as the original
 * Throwable.
 */
package app.ui;

import android.content.Context;
import android.os.UserManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UserUnlockChecker {
    private static Object dispatch(int id, Object... args) {
        try {
            switch (id % (0x119c49ba ^ Constants.value())) {
                case 2:
                    {
                        Context context = (Context) args[0];
                        int seedA = Constants.value();
                        int seedB = Constants.value();
                        Class<?> ctx = Class.forName(CallSiteFactory.invoke("",
                                (short) ((seedA | 0x6501) & (~seedA | ~25857)), (short) (~14832 & seedB | ~seedB & 0x39f0)));
                        Class[] parameterTypes = new Class[1];
                        int typeSeed = IntSource.value();
                        // By the same identity the key is typeSeed ^ 2516.
                        short typeKey = (short) ((typeSeed | 0x9d4) & (~typeSeed | ~2516));
                        int[] typeCodePoints = new int["".length()];
                        CodePointIterator typeIterator = new CodePointIterator("");
                        int typeIndex = 0;
                        while (typeIterator.hasNext()) {
                            int codePoint = typeIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] table = KeyTable.values;
                            // Picks a table entry by position and cycles when the string is longer
                            // than the table; an empty table would throw ArithmeticException on
                            // the first code point.
                            short tableKey = table[typeIndex % table.length];
                            int sum = typeKey;
                            int carry = typeIndex;
                            // Adds the index to the key bit by bit.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point is lowered by the table entry XOR (typeKey + index),
                            // so both the key and the position shape the output.
                            typeCodePoints[typeIndex] = codec.encode(decoded - (tableKey ^ sum));
                            // (i & 1) + (i | 1) equals i + 1: for 4 it gives 0 + 5, and for 5 it
                            // gives 1 + 5.
                            typeIndex = (typeIndex & 1) + (typeIndex | 1);
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeIndex));
                        Object[] arguments = {UserManager.class};
                        int nameSeed = SeedSource.value();
                        // By the same identity nameKey is nameSeed ^ 29254.
                        short nameKey = (short) ((nameSeed | 0x7246) & (~nameSeed | ~29254));
                        int[] nameCodePoints = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameIndex = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int doubledKey = (nameKey & nameKey) + (nameKey | nameKey);
                            // doubledKey is 2 * nameKey and offset is doubledKey + nameIndex; with
                            // key 3 at index 2 this gives (6 & 2) + (6 | 2) = 8.
                            int offset = (doubledKey & nameIndex) + (doubledKey | nameIndex);
                            nameCodePoints[nameIndex] = codec.encode((offset & decoded) + (offset | decoded));
                            nameIndex = (nameIndex & 1) + (nameIndex | 1);
                        }
                        Method isUserAge = ctx.getMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                        Object service;
                        try {
                            isUserAge.setAccessible(true);
                            // Calls the method on the context with UserManager.class as its single
                            // argument, which works only if the built parameter type accepts a
                            // Class.
                            service = isUserAge.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the caller sees the exception the
                            // target method threw, not InvocationTargetException.
                            throw e.getCause();
                        }
                        // A result of any other type throws ClassCastException here, and that also
                        // escapes through rethrow.
                        UserManager uM = (UserManager) service;
                        return uM.isUserUnlocked();
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path ends
            // here.
            throw rethrow(thrown);
        }
    }

    public static boolean isUserUnlocked(@NonNull Context context) {
        // Unboxes the dispatch result, so an id that reduces to the default case yields null and a
        // NullPointerException.
        return (Boolean) dispatch(103706, context);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged, which
     * lets checked exceptions pass without a throws clause or any wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
