/*
 * Its static initializer builds a class name and a field name one character at a time, looks that
 * field up by reflection and sets it to null. Any failure in the lookup or the assignment is
 * swallowed.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;

public class ReflectionCleaner {

    public static String fieldName;
    public static Context appContext;

    // Clears a static field of a class, both looked up by decoded name
    static {
        int classMask = ~698557777 & 0x6d5799db | ~1834457563 & 0x29a32551;
        // The per-character offset for the class name starts from this seed, which mixes
        // SaltSource.value() with a fixed mask.
        short classSeed = (short) (SaltSource.value() ^ (classMask | 0x44f4997a) & (~classMask | ~1156880762));
        int[] classCodes = new int["".length()];
        CharCursor classChars = new CharCursor("");
        int classLength = 0;
        while (classChars.hasNext()) {
            int ch = classChars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.values;
            // Keys are taken from KeyTable.values in a cycle by character position.
            short key = keys[classLength % keys.length];
            int offset = classSeed + classLength;
            // The masked expression equals offset ^ key, so each code is lowered by that XOR: for
            // example, with offset 103 and key 5 it is lowered by 98.
            classCodes[classLength] = codec.fromCode(code - (~offset & key | ~key & offset));
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        int seed = Constants.value();
        int mask = ~1087978454 & 0x514522db | ~1363485403 & 0x40d93bd6;
        // This masked form is seed ^ mask, and the next step XORs the result with a second
        // Constants.value() call.
        int mixed = (seed | mask) & (~seed | ~mask);
        int salt = Constants.value();
        short memberSeed = (short) (~mixed & salt | ~salt & mixed);
        int[] memberCodes = new int["".length()];
        CharCursor memberChars = new CharCursor("");
        int memberLength = 0;
        while (memberChars.hasNext()) {
            int ch = memberChars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = memberSeed + memberSeed;
            int carry = memberLength;
            // This loop adds memberLength to twice memberSeed using only XOR, AND and shift,
            // repeating until no carry remains.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & code) + (sum | code) equals sum + code, so with memberSeed 7 at index 2 each
            // code rises by 16.
            memberCodes[memberLength] = codec.fromCode((sum & code) + (sum | code));
            memberLength++;
        }
        String memberName = new String(memberCodes, 0, memberLength);
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = clazz.getField(memberName);
            } else {
                // getDeclaredField finds fields of any access declared on this class, but not
                // inherited ones.
                field = clazz.getDeclaredField(memberName);
            }
            field.setAccessible(true);
            // Passing null as the target works only for a static field; an instance field throws,
            // and the catch below absorbs it.
            field.set(null, null);
        } catch (Throwable e) {
            // Lookup or access failures are ignored
        }
    }

}
