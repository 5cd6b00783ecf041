/*
 * Finds a public Throwable method with a particular name that takes a single Throwable parameter,
 * once, when the class loads. The match is kept in throwableMethod, which is null if no method
 * matches. The static initializer walks Throwable's public methods, compares each name with a
 * decoded label and then checks the parameter list. A second walk compares names again and stores
 * nothing.
 */
package app.ui;

import java.lang.reflect.Method;

/**
 * Looks up a method of Throwable that takes a single Throwable.
 */
public final class ThrowableMethodLookup {
    /**
     * The method found, or null.
     */
    public static final Method throwableMethod;

    static {
        Method tempMethod = null;
        // getMethods returns public methods, inherited ones included, in no set order, and the
        // first match found is kept.
        Method[] methods = Throwable.class.getMethods();
        int seed = RandomSource.nextValue();
        int seed2 = RandomSource.nextValue();
        Preconditions2.checkExpressionNotNull(methods, NameDecoder.decode("", (short) (seed ^ 0xfffff604), (short) ~(seed2 ^ 0x2adf)));

        // Look for a method with the expected name and a single Throwable parameter.
        for (Method method : methods) {
            int nameSeed = Constants.nextValue();
            if (Preconditions2.equal((Object)
                            method.getName(),
                    (Object) LabelDecoder.decode("", (short) (nameSeed ^ 0x2f10))
            )) {
                Class<?>[] types = method.getParameterTypes();
                int typesSeed = ConstantSource.nextValue();
                Preconditions2.checkExpressionNotNull(types, StringDecoder.decodeSingle("", (short) ~(typesSeed ^ 0x5ef0)));
                int typesSeed2 = ConstantSource.nextValue();
                Preconditions2.checkParameter(types, StringDecoder.decodePair("", (short) ~(typesSeed2 ^ 0x734f), (short) (ConstantSource.nextValue() ^ 0xfffffbb4)));

                // A method with no parameters or with several is compared as null, so only a
                // one-parameter method can match.
                Object type = types.length == 1 ? types[0] : null;
                if (Preconditions2.equal(type, Throwable.class)) {
                    tempMethod = method;
                    // The break keeps the first match, so a later overload with the same name is
                    // never examined.
                    break;
                }
            }
        }

        // The static final field must be assigned exactly once, and the local variable makes that
        // possible while still allowing the loop to break.
        throwableMethod = tempMethod;

        // Look for a second method by name; the result is not kept.
        for (Method method : methods) {
            String name = method.getName();
            // The key is read again for every method in the loop.
            short base = (short) (IntSourceF.nextValue() ^ 0x43f3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short mask = KeyTable.keys[count % KeyTable.keys.length];
                codes[count] = codec.encode(((base + base + count) ^ mask) + value);
                count++;
            }
            if (Preconditions2.equal((Object) name, (Object) new String(codes, 0, count))) {
                break;
            }
        }

    }
}
