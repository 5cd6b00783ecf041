/*
 * Stores one JSONObject on this instance and later reads it back, all through reflection: class
 * and field names are rebuilt at run time from char cursors, per-character decoders and short
 * bases mixed from seed sources. The constructor writes a new empty object into the reflected
 * field. findEntry reads the stored object, adds an empty child under the key's string form when
 * none is present, and wraps that child in a RegistryEntry. createCallback turns the stored object
 * into JSON text and passes it, with the tree node and a label, to a constructor found by name. A
 * failed reflective lookup is swallowed, so the read value stays null.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassRegistry implements Bean {
    public JSONObject json;

    public ClassRegistry() {
        JSONObject object = new JSONObject();
        // These fixed masks are XORed with seed values below to form the short base and step that
        // drive the class-name decode.
        int baseMask = (0x1678f5ec | 0x1678e7ed) & (~377026028 | ~377022445);
        int stepSource = 0x27a01b54 ^ 0x13b8a316;
        int stepMask = ~874047541 & stepSource | ~stepSource & 0x3418e835;
        int baseSeed = Constants.value();
        // Both (~m & s | ~s & m) and (s | m) & (~s | ~m) equal s ^ m; the cast to short keeps only
        // the low 16 bits.
        short base = (short) (~baseMask & baseSeed | ~baseSeed & baseMask);
        int stepSeed = Constants.value();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        // Decodes the name of the class holding the target field.
        int[] classChars = new int["".length()];
        // The buffer is sized by the source text's length, and each cursor step fills one slot, so
        // the cursor must yield no more characters than that length.
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int nextChar = classCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            int decodeOffset = charDecoder.decodeOffset(nextChar);
            short[] keys = KeyTable.keys;
            // The key cycles through KeyTable.keys by position; an empty key table would make the
            // modulo throw ArithmeticException.
            short key = keys[classLength % keys.length];
            int sum = base;
            int carry = base;
            // This loop adds without '+': XOR gives the sum without carries, and AND shifted left
            // gives the carries, repeated until none remain. It yields base + base; for example 3
            // + 3 gives partial 0 with carry 6, then partial 6 with carry 0, so the result is 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // '+' binds tighter than '^', so mixed = key ^ (2 * base + classLength * step).
            int mixed = key ^ sum + classLength * step;
            // (a & b) + (a | b) equals a + b, so the character is encode(mixed + decodeOffset);
            // for example a = 5 and b = 3 give 1 + 7 = 8.
            classChars[classLength] = charDecoder.encode((mixed & decodeOffset) + (mixed | decodeOffset));
            int increment = 1;
            // The same add loop increments classLength by one, and classLength is also the next
            // write index. For example 1 + 1 gives partial 0 with carry 2, then partial 2 with
            // carry 0.
            while (increment != 0) {
                int partial = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = partial;
            }
        }
        // The ints are taken as code points, and only the classLength slots actually written are
        // used.
        String className = new String(classChars, 0, classLength);
        int fieldMask = IntSourceB.next() ^ 0x3d47307e;
        int fieldSeed = IntSource.next();
        short fieldBase = (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask));
        // Decodes the name of the target field.
        int[] fieldChars = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int nextChar = fieldCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            int decodeOffset = charDecoder.decodeOffset(nextChar);
            short[] keys = KeyTable.keys;
            short key = keys[fieldLength % keys.length];
            // Here the sum starts at 2 * fieldBase and the loop adds the position, so each
            // character is encode(((2 * fieldBase + fieldLength) ^ key) + decodeOffset).
            int sum = fieldBase + fieldBase;
            int carry = fieldLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int value = ~sum & key | ~key & sum;
            while (decodeOffset != 0) {
                int partial = value ^ decodeOffset;
                decodeOffset = (value & decodeOffset) << 1;
                value = partial;
            }
            fieldChars[fieldLength] = charDecoder.encode(value);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        try {
            // getField finds only public fields, inherited ones included. Any Throwable from
            // loading, lookup or a type mismatch in set is ignored, so the field may stay unset.
            Field field = Class.forName(className).getField(fieldName);
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable th) {
        }
    }

    /**
     * Three separately decoded class and field name pairs are used for three reflective reads of
     * the stored object: one to test for the key, one to insert an empty child, and one to fetch
     * the child. The key text is registryKey.toString(), so keys with equal strings share one
     * entry.
     */
    public RegistryEntry findEntry(RegistryKey registryKey) {
        int classMask = ~-1977734093 & 0x75e1874c | ~1977714508 & 0x8a1e2c33;
        int classSeed = SeedSource.next();
        short classBase = (short) (~classMask & classSeed | ~classSeed & classMask);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int nextChar = classCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            int decodeOffset = charDecoder.decodeOffset(nextChar);
            // sum = 2 * classBase + classLength, and each character is encode(decodeOffset - sum).
            int sum = classBase + classBase;
            int carry = classLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            classChars[classLength] = charDecoder.encode(decodeOffset - sum);
            int increment = 1;
            while (increment != 0) {
                int partial = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = partial;
            }
        }
        String className = new String(classChars, 0, classLength);
        int fieldMask = 0x11173ffb ^ 0x2ef156e3;
        int fieldSeed = Constants.value();
        // ShiftDecoder yields the field name directly from two short keys, each a ConstantProvider
        // value XORed with a mask expression ('&' binds before '^').
        String fieldName = ShiftDecoder.decode("", (short) (ConstantProvider.next() ^ (fieldMask | 0xc019cad9) & (~fieldMask | ~-1072051495)),
                (short) (ConstantProvider.next() ^ (~-295438478 & fieldSeed | ~fieldSeed & 0xee63f772)));
        Object stored = null;
        try {
            Field field = Class.forName(className).getField(fieldName);
            field.setAccessible(true);
            stored = field.get(this);
        } catch (Throwable th) {
        }
        // If the reflective read failed, stored is null and this call throws NullPointerException,
        // which propagates to the caller.
        if (!((JSONObject) stored).has(registryKey.toString())) {
            // A fresh empty object is registered so that the get at the end finds the key on the
            // first call as well.
            JSONObject entry = new JSONObject();
            int innerClassMask = 0x7ebd472d ^ 0xfe3a7c9 ^ 0x715ecdb0;
            int innerSource = ~143624440 & 0x1ff4b265 | ~536130149 & 0x88f88f8;
            int innerStepMask = (innerSource | 0x177b42a8) & (~innerSource | ~393953960);
            int innerSeed = IntSource.next();
            int innerStepSeed = IntSource.next();
            String innerClassName = OffsetDecoder.decode("", (short) ((innerSeed | innerClassMask) & (~innerSeed | ~innerClassMask)),
                    (short) ((innerStepSeed | innerStepMask) & (~innerStepSeed | ~innerStepMask)));
            int innerFieldMask = 0x6b84f6ed ^ 0x1659d4;
            String innerFieldName = SingleKeyDecoder.decode("", (short) (CipherSeedC.next() ^ (~-1804778768 & innerFieldMask | ~innerFieldMask & 0x946d42f0)));
            Object innerStored = null;
            try {
                Field field = Class.forName(innerClassName).getField(innerFieldName);
                field.setAccessible(true);
                innerStored = field.get(this);
            } catch (Throwable th) {
            }
            // A JSONException from put is swallowed; the later get then misses the key and the
            // method returns null.
            try {
                ((JSONObject) innerStored).put(registryKey.toString(), entry);
            } catch (JSONException e) {
            }
        }
        int entryMask = 0x56de0d25 ^ 0x56de00e8;
        short entryBase = (short) (IntSourceB.next() ^ entryMask);
        int[] entryChars = new int["".length()];
        CharCursor entryCursor = new CharCursor("");
        int entryLength = 0;
        while (entryCursor.hasNext()) {
            int nextChar = entryCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            int decodeOffset = charDecoder.decodeOffset(nextChar);
            int sum = entryBase;
            int carry = entryBase;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // With sum = 2 * entryBase, (sum & i) + (sum | i) equals sum + i, so the character is
            // encode(2 * entryBase + entryLength + decodeOffset).
            entryChars[entryLength] = charDecoder.encode((sum & entryLength) + (sum | entryLength) + decodeOffset);
            entryLength++;
        }
        String entryClassName = new String(entryChars, 0, entryLength);
        int entryFieldMask = 0x5c35a4b2 ^ 0x4c508b25;
        int entryStepMask = (0x1ffe4e2e | 0x24dab8f8) & (~536759854 | ~618313976) ^ 0xc4db3bb0;
        short entryFieldBase = (short) (ConstantProviderB.next() ^ (~-275064529 & entryFieldMask | ~entryFieldMask & 0xef9ad92f));
        int entryStepSeed = ConstantProviderB.next();
        String entryFieldName = MaskedStringDecoder.decode("", entryFieldBase, (short) (~entryStepMask & entryStepSeed | ~entryStepSeed & entryStepMask));
        Object entryStored = null;
        try {
            Field field = Class.forName(entryClassName).getField(entryFieldName);
            field.setAccessible(true);
            entryStored = field.get(this);
        } catch (Throwable th) {
        }
        try {
            // get throws JSONException when the key is absent, and that case is mapped to a null
            // return.
            JSONObject entry = (JSONObject) ((JSONObject) entryStored).get(registryKey.toString());
            return new RegistryEntry(this, entry);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The whole body runs inside one try, and every Throwable goes through rethrow. Checked
     * exceptions that are not declared can therefore reach the caller without being wrapped.
     */
    @Override // app.ui.Bean
    public ReflectiveCallback createCallback(TreeNode treeNode) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException {
        try {
            int classMask = ~-930668789 & 0x3778dce2 | ~930667746 & 0xc8871f0b;
            int classSeed = SeedSource.next();
            short classBase = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int nextChar = classCursor.nextChar();
                CharDecoder charDecoder = CharDecoder.of(nextChar);
                int decodeOffset = charDecoder.decodeOffset(nextChar);
                // triple = 3 * classBase; (triple & L) + (triple | L) equals triple + L, so the
                // character is encode(decodeOffset - (3 * classBase + L)).
                int triple = classBase + classBase + classBase;
                classChars[classLength] = charDecoder.encode(decodeOffset - ((triple & classLength) + (triple | classLength)));
                int increment = 1;
                while (increment != 0) {
                    int partial = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = partial;
                }
            }
            String className = new String(classChars, 0, classLength);
            int fieldMask = 0x2529e6f8 ^ 0x2529989f;
            int fieldSeed = CipherSeedB.next();
            short fieldBase = (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask));
            int[] fieldChars = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int nextChar = fieldCursor.nextChar();
                CharDecoder charDecoder = CharDecoder.of(nextChar);
                int decodeOffset = charDecoder.decodeOffset(nextChar);
                // Starts at fieldBase + position, and the carry loop then adds decodeOffset.
                int sum = fieldBase + fieldLength;
                while (decodeOffset != 0) {
                    int partial = sum ^ decodeOffset;
                    decodeOffset = (sum & decodeOffset) << 1;
                    sum = partial;
                }
                fieldChars[fieldLength] = charDecoder.encode(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = fieldLength ^ increment;
                    increment = (fieldLength & increment) << 1;
                    fieldLength = partial;
                }
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            Object stored = null;
            try {
                Field field = Class.forName(className).getField(fieldName);
                field.setAccessible(true);
                stored = field.get(this);
            } catch (Throwable th) {
            }
            // This throws NullPointerException when the reflective read above failed.
            String jsonText = ((JSONObject) stored).toString();
            int labelMask = (0x65217baa | 0x9ade82e7) & (~1696693162 | ~-1696693529);
            int labelStepMask = ~-194367942 & 0xb95f533 | ~194377011 & 0xf46a2e3a;
            int labelSeed = ConstantProviderB.next();
            int labelStepSeed = ConstantProviderB.next();
            // The label is built from two short keys, each a ConstantProviderB value XORed with
            // its mask.
            String label = StringMathHelper.init("", (short) ((labelSeed | labelMask) & (~labelSeed | ~labelMask)),
                    (short) ((labelStepSeed | labelStepMask) & (~labelStepSeed | ~labelStepMask)));
            int targetMask = 0x6d9cfe50 ^ 0x92636d50;
            int targetSeed = ConstantProvider.next();
            short targetBase = (short) (~targetMask & targetSeed | ~targetSeed & targetMask);
            // Decodes the name of the class to instantiate.
            int[] targetChars = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
                int nextChar = targetCursor.nextChar();
                CharDecoder charDecoder = CharDecoder.of(nextChar);
                // The character is encode(decodeOffset - (targetBase + position)).
                targetChars[targetLength] = charDecoder.encode(charDecoder.decodeOffset(nextChar) - (targetBase + targetLength));
                // By the same identity, (n & 1) + (n | 1) equals n + 1.
                targetLength = (targetLength & 1) + (targetLength | 1);
            }
            Class<?> targetClass = Class.forName(new String(targetChars, 0, targetLength));
            // The type and argument arrays are filled slot by slot in matching order. Each
            // argument must fit its slot's type for getConstructor and newInstance to succeed.
            Class[] parameterTypes = new Class[0x2415197 ^ 0x2415194];
            int firstMask = 0x6b6ca1b9 ^ 0x6a8c651a ^ 0x1e0fbeb;
            int firstSource = 0x6caa48a5 ^ 0x38d1b0b3;
            int firstStepMask = ~1417409898 & firstSource | ~firstSource & 0x547bf56a;
            int firstSeed = IntSourceB.next();
            int firstStepSeed = IntSourceB.next();
            parameterTypes[0] = Class.forName(RotatingDecoder.decode("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                    (short) ((firstStepSeed | firstStepMask) & (~firstStepSeed | ~firstStepMask))));
            int secondSource = (0x746f7a78 | 0x4c3bec42) & (~1953462904 | ~1278995522);
            int secondMask = ~-945080791 & secondSource | ~secondSource & 0xc7ab3629;
            int secondStepSource = 0x40c5a848 ^ 0x4d79f495;
            int secondStepMask = ~-230452619 & secondStepSource | ~secondStepSource & 0xf2439275;
            int secondSeed = ConstantProviderB.next();
            int secondStepSeed = ConstantProviderB.next();
            parameterTypes[1] = Class.forName(IndexedDecoder.decode("", (short) (~secondMask & secondSeed | ~secondSeed & secondMask),
                    (short) (~secondStepMask & secondStepSeed | ~secondStepSeed & secondStepMask)));
            int thirdMask = 0x7a52da66 ^ 0x7a52deec;
            int thirdSeed = Constants.value();
            parameterTypes[(0x3bf78db6 | 0x3bf78db4) & (~1006079414 | ~1006079412)] = Class.forName(MaskedStringDecoder.decodeSingle("",
                    (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask))));
            Object[] arguments = new Object[0x67b92acc ^ 0x67b92acf];
            arguments[0] = treeNode;
            arguments[1] = label;
            arguments[(0x76df96c | 0x27508219) & (~124647788 | ~659587609) ^ 0x203d7b77] = jsonText;
            // getConstructor finds only a public constructor with exactly these parameter types;
            // otherwise it throws NoSuchMethodException.
            Constructor<?> constructor = targetClass.getConstructor(parameterTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // This throws the constructor's own exception instead of the reflective wrapper.
                throw e.getCause();
            }
            // This throws ClassCastException if the loaded class is not a ReflectiveRecord.
            return (ReflectiveRecord) instance;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the 'throw' is there only so the compiler sees that
            // this branch ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is, whatever T is
        // inferred as.
        throw (T) thrown;
    }
}
