/*
 * Produces a record value from a JSON object, and shortens serialized JSON until a measured length
 * fits MAX_LENGTH. The public constructor gets its value from decodeValue, which finds a class and
 * a one-argument static method at runtime and calls it with the JSON object. It then passes that
 * value and a key built by decodeKey to the ReflectiveRecord superclass. trimToLimit works on a
 * parsed copy, measuring it through static methods found by reflection and cutting or dropping its
 * longest value until the measure is within the limit.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonValueTrimmer extends ReflectiveRecord {

    /**
     * Upper bound for the length returned by the first reflective call in trimToLimit; the amount
     * over it decides how much of a value is cut.
     */
    public static final int MAX_LENGTH = 8000;

    /**
     * Delegating to the private constructor lets the value be computed from the JSON object before
     * the superclass constructor runs, since a constructor must call this or super first.
     */
    public JsonValueTrimmer(TreeNode treeNode, JSONObject jsonObject) throws JSONException, ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        this(treeNode, decodeValue(jsonObject));
    }

    // The value is resolved before the key is decoded
    private JsonValueTrimmer(TreeNode treeNode, String value) {
        super(treeNode, decodeKey(), value);
    }

    /**
     * Builds the key one code point at a time. Each code point becomes a numeric code through its
     * CharMapper, is shifted by (2 × key + position) XOR the KeyTable entry at that position
     * modulo the table size, and is mapped back.
     */
    private static String decodeKey() {
        int mask = (0x4180235e | 0x22817437) & (~1098916702 | ~578909239);
        int keyMask = mask ^ 0x630106f6;
        int seed = Constants.next();
        // Only the low 16 bits of the combined seed survive the short cast.
        short key = (short) (seed ^ keyMask);
        // The output array is sized by the input's char count, which is never smaller than its
        // code point count, so writing one int per code point stays in bounds.
        int[] keyChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[length % keys.length];
            int offset = key + key + length;
            keyChars[length] = mapper.fromCode((offset ^ tableKey) + code);
            length++;
        }
        // Only the first length entries are filled, so the string is built from that prefix alone.
        return new String(keyChars, 0, length);
    }

    /**
     * Resolves a class name, a single parameter type and a method name, each rebuilt with a key
     * from a different seed source. It then invokes that method statically with the JSON object
     * and casts the result to String.
     */
    private static String decodeValue(JSONObject jsonObject) throws JSONException, ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        int seed = IntSourceB.next();
        int classMask = (0x7350dce0 | 0x4e179c17) & (~1934679264 | ~1310170135);
        int classKey = seed ^ classMask;
        int constant = Constants.next();
        Class<?> clazz = Class.forName(NativeLoader.decodeName("", (short) (constant ^ classKey)));
        Class<?>[] parameterTypes = new Class[1];
        int typeMask = 0x644e2fa1 ^ 0x9bb1b8a2;
        int typeSeed = ConstantSource.next();
        short typeKey = (short) (typeMask ^ typeSeed);
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Here the shift is subtracted rather than added, and it is position XOR key with no
            // table lookup.
            typeChars[typeLength] = mapper.fromCode(mapper.toCode(codePoint) - (typeLength ^ typeKey));
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        Object[] parameters = new Object[1];
        parameters[0] = jsonObject;
        int nameSeed = IntSourceF.next();
        int nameMask = RandomSource.next() ^ 0x202db875;
        short nameKey = (short) (IntSource.next() ^ (nameSeed ^ 0x377a1ad3));
        short nameStep = (short) (IntSource.next() ^ nameMask);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.keys;
            // Java operator precedence makes this keys[i] XOR (2 × nameKey + i × nameStep), since
            // + and * bind tighter than ^.
            int offset = keys[nameLength % keys.length] ^ nameKey + nameKey + nameLength * nameStep;
            nameChars[nameLength] = mapper.fromCode(offset + code);
            nameLength++;
        }
        // getDeclaredMethod finds only a method declared directly on the resolved class with
        // exactly this one parameter type; setAccessible lets it be called even if it is private.
        Method method = clazz.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
        try {
            method.setAccessible(true);
            // The null receiver means the method must be static; a non-String result fails the
            // cast with ClassCastException.
            return (String) method.invoke(null, parameters);
        } catch (InvocationTargetException e) {
            // The wrapped cause is thrown as is, so callers see the reflected method's own
            // exception rather than InvocationTargetException.
            throw rethrow(e.getCause());
        }
    }

    /**
     * Returns the serialized copy once the first measure is at most MAX_LENGTH; otherwise it
     * shortens one entry per pass and serializes again. The caller's object is left untouched.
     */
    public static String trimToLimit(JSONObject jsonObject) throws JSONException {
        try {
            // Parsing the serialized text gives an independent object, so the remove and put calls
            // below change only this copy.
            JSONObject sourceClone = new JSONObject(jsonObject.toString());
            String sourceString = sourceClone.toString();

            // Class and method names are rebuilt on every pass, each from fresh calls to the seed
            // sources.
            while (true) {
                int classMask = (0x3f46ef98 | 0x3f46c774) & (~1061613464 | ~1061603188);
                int classSeed = IntSourceF.next();
                short classKey = (short) (classMask ^ classSeed);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    classChars[classLength] = mapper.fromCode(code - (classKey + classKey + classLength));
                    classLength++;
                }
                Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

                Class<?>[] classes1Param = new Class[1];
                int typeMask = ~1550634262 & 0x33b773c1 | ~867660737 & 0x5c6ccd16;
                int typeMaskB = typeMask ^ 0x90246770;
                int typeSeed = ConstantSource.next();
                short typeKey = (short) (typeMaskB ^ typeSeed);
                short typeStep = (short) (ConstantSource.next() ^ ((~847500418 & 0x2fa33485 | ~799224965 & 0x3283d482) ^ 0xe2df6b1e));
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int step = typeLength * typeStep;
                    typeChars[typeLength] = mapper.fromCode(code - (step ^ typeKey));
                    typeLength++;
                }
                classes1Param[0] = Class.forName(new String(typeChars, 0, typeLength));

                Object[] parameters1 = new Object[1];
                parameters1[0] = sourceString;
                int nameMask = (~786227365 & 0x78e5279c | ~2028283804 & 0x2edce0a5) ^ 0x5639a25b;
                int nameSeed = IntSourceF.next();
                short nameKey = (short) (nameSeed ^ nameMask);
                short nameStep = (short) (IntSourceF.next() ^ (~1467469449 & 0x5777e158 | ~1467474264 & 0x5777ce89));
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shift here is key plus position plus a fixed step, subtracted from each
                    // code.
                    nameChars[nameLength] = mapper.fromCode(mapper.toCode(codePoint) - (nameKey + nameLength) - nameStep);
                    nameLength++;
                }
                Method method1 = clazz.getDeclaredMethod(new String(nameChars, 0, nameLength), classes1Param);
                Object result1;
                try {
                    method1.setAccessible(true);
                    result1 = method1.invoke(null, parameters1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The reflected method must return an Integer, or the unboxing cast fails.
                int length = (Integer) result1;
                if (length <= MAX_LENGTH) {
                    return sourceString;
                }

                // Picks the entry whose value has the longest string form. The strict comparison
                // keeps the earliest entry on ties, and index 0 stays chosen when every value is
                // empty.
                int maxValueIndex = 0;
                String maxValueString = "";
                for (int i = 0; i < sourceClone.names().length(); i++) {
                    String currentKey = sourceClone.names().get(i).toString();
                    String currentValue = sourceClone.get(currentKey).toString();
                    if (currentValue.length() > maxValueString.length()) {
                        maxValueString = currentValue;
                        maxValueIndex = i;
                    }
                }

                String maxKey = sourceClone.names().get(maxValueIndex).toString();
                String maxValue = sourceClone.get(maxKey).toString();

                short lengthClassKey = (short) (IntSourceB.next() ^ (0x40558716 | 0x40559b60) & (~1079346966 | ~1079352160));
                int[] lengthClassChars = new int["".length()];
                CodePointReader lengthClassReader = new CodePointReader("");
                int lengthClassLength = 0;
                while (lengthClassReader.hasNext()) {
                    int codePoint = lengthClassReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] keys = KeyTable.keys;
                    lengthClassChars[lengthClassLength] = mapper.fromCode(code - (keys[lengthClassLength % keys.length] ^ (lengthClassKey + lengthClassLength)));
                    lengthClassLength++;
                }
                Class<?> class1 = Class.forName(new String(lengthClassChars, 0, lengthClassLength));

                Class<?>[] classes2 = new Class[1];
                short lengthTypeKey = (short) (IntSourceB.next() ^ (~683378837 & 0x28bb9f08 | ~683384584 & 0x28bb8895));
                int[] lengthTypeChars = new int["".length()];
                CodePointReader lengthTypeReader = new CodePointReader("");
                int lengthTypeLength = 0;
                while (lengthTypeReader.hasNext()) {
                    int codePoint = lengthTypeReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int offset = lengthTypeKey + lengthTypeKey + lengthTypeLength;
                    lengthTypeChars[lengthTypeLength] = mapper.fromCode(offset + code);
                    lengthTypeLength++;
                }
                classes2[0] = Class.forName(new String(lengthTypeChars, 0, lengthTypeLength));

                Object[] parameters2 = new Object[1];
                parameters2[0] = sourceString;
                int lengthNameMask = ~907488090 & 0x36176bbf | ~907504575 & 0x36172b5a;
                short lengthNameKey = (short) (IntSourceB.next() ^ (0x19a027ad ^ 0x19a00347));
                int lengthNameSeed = IntSourceB.next();
                Method method2 = class1.getDeclaredMethod(ObfuscationUtil.decodeText("", lengthNameKey,
                        (short) (lengthNameMask ^ lengthNameSeed)), classes2);
                Object result2;
                try {
                    method2.setAccessible(true);
                    result2 = method2.invoke(null, parameters2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The second reflective result minus MAX_LENGTH is the amount to remove. For
                // example, a result of 8300 gives 300: a 1000-character value keeps its first 700
                // characters, while a 250-character value is removed entirely.
                int trimLength = (Integer) result2 - MAX_LENGTH;
                if (trimLength >= maxValue.length()) {
                    sourceClone.remove(maxKey);
                } else {
                    // The shortened text is stored as a string, so a number, array or object value
                    // becomes a truncated string.
                    sourceClone.put(maxKey, maxValue.substring(0, maxValue.length() - trimLength));
                }
                // Serializing again feeds the shortened copy into the next pass's measure.
                sourceString = sourceClone.toString();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection and parsing, and causes thrown by the reflected
            // methods, all leave through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...) so the
        // compiler sees the path end; the method never returns normally.
        throw (T) thrown;
    }

}
