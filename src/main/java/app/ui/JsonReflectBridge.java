/*
 * Moves one string between reflection and JSON. setValue writes its argument into a public field
 * located by a class name and member name computed at run time. create reads a field back, wraps
 * it in a one-entry JSON object, and passes that text, the given node and a computed string to a
 * constructor loaded by name. Every class, field and key name comes from short loops that shift
 * each code point by a key mixed from a seed source and the loop index. Failures in the field
 * steps are swallowed, while failures in loading or calling the constructor are rethrown unchecked
 * through sneakyThrow.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class JsonReflectBridge implements Bean {

    public String value;

    public void setValue(String value) {
        int seedA = SeedSource.next();
        // classKey is seedA XOR a constant, written with AND, OR and NOT, and it is then XORed
        // with seedB to form the decode key.
        int classKey = ~1028094401 & seedA | ~seedA & 0x3d4779c1;
        int seedB = SeedSource.next();
        String className = ObfuscationUtil.decodeString("", (short) (~classKey & seedB | ~seedB & classKey));
        int mixA = 0x7cd36531 ^ 0x6faa9ab4;
        int mixB = ~2144716228 & 0x6233f603 | ~1647572483 & 0x7fd5c5c4;
        int mixC = (mixB | 0xe219a3c4) & (~mixB | ~-501636156);
        short offset = (short) (RandomSource.next() ^ (mixA | 0xec8634fc) & (~mixA | ~-326748932));
        int salt = RandomSource.next();
        short step = (short) (~mixC & salt | ~salt & mixC);
        int[] data = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharDecoder decoder = CharDecoder.of(cp);
            int decoded = decoder.decode(cp);
            // Each code point is shifted by (index * step) XOR offset; with step 4 and offset 1,
            // index 2 adds 8 ^ 1 = 9.
            int key = index * step;
            data[index] = decoder.encode(((key | offset) & (~key | ~offset)) + decoded);
            // (i & 1) + (i | 1) equals i + 1, so index ends as the count of code points written,
            // and new String keeps only that filled prefix of data.
            index = (index & 1) + (index | 1);
        }
        String memberName = new String(data, 0, index);
        try {
            Class<?> clazz = Class.forName(className);
            // The constant condition always selects getField, so only public fields, including
            // inherited ones, are found.
            Field field = true ? clazz.getField(memberName) : clazz.getDeclaredField(memberName);
            field.setAccessible(true);
            // set needs this to be an instance of the loaded class and value to fit the field
            // type; any failure, including a missing class or field, is caught and ignored and
            // leaves the field unchanged.
            field.set(this, value);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public ReflectiveCallback create(TreeNode node) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException {
        try {
            JSONObject json = new JSONObject();

            short idKey = (short) (IntSourceF.next() ^ (0x75336f2b | 0x75337723) & (~1966305067 | ~1966307107));
            int[] idData = new int["".length()];
            CharCursor idCursor = new CharCursor("");
            int idIndex = 0;
            while (idCursor.hasNext()) {
                int cp = idCursor.next();
                CharDecoder decoder = CharDecoder.of(cp);
                int decoded = decoder.decode(cp);
                // This starts from idIndex XOR idKey; for idIndex 1 and idKey 6 that is 7, and the
                // loop below adds the decoded code point to it.
                int sum = ~idIndex & idKey | ~idKey & idIndex;
                // bitwise addition of decoded into sum
                while (decoded != 0) {
                    int partial = sum ^ decoded;
                    decoded = (sum & decoded) << 1;
                    sum = partial;
                }
                idData[idIndex] = decoder.encode(sum);
                idIndex = (idIndex & 1) + (idIndex | 1);
            }
            String childId = new String(idData, 0, idIndex);

            int typeMixA = ~1677329829 & 0x33163d88 | ~857095560 & 0x63fa05a5;
            int typeMixB = (typeMixA | 0x50ec32d9) & (~typeMixA | ~1357656793);
            int typeSalt = IntSourceF.next();
            short typeKey = (short) ((typeSalt | typeMixB) & (~typeSalt | ~typeMixB));
            int[] typeData = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int cp = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(cp);
                typeData[typeIndex] = decoder.encode(decoder.decode(cp) - ((typeKey | typeIndex) & (~typeKey | ~typeIndex)));
                typeIndex = (typeIndex & 1) + (typeIndex | 1);
            }
            String childType = new String(typeData, 0, typeIndex);

            int fieldMixA = (0x3d1db4dd | 0x6b7f6ca5) & (~1025357021 | ~1803512997);
            int fieldMixB = (fieldMixA | 0x5662b733) & (~fieldMixA | ~1449310003);
            int fieldMixC = 0x2ce23e11 ^ 0x6b59b262 ^ 0x47bbd617;
            int fieldSaltA = IntSourceF.next();
            int fieldSaltB = IntSourceF.next();
            String fieldName = StringDecoder.decodeString("", (short) ((fieldSaltA | fieldMixB) & (~fieldSaltA | ~fieldMixB)),
                    (short) (~fieldMixC & fieldSaltB | ~fieldSaltB & fieldMixC));
            Object fieldValue = null;
            try {
                Class<?> clazz = Class.forName(childType);
                Field field = true ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                // fieldValue stays null if loading the class, finding the field or reading it
                // fails.
                fieldValue = field.get(this);
            } catch (Throwable ignored) {
            }
            try {
                // A non-String value fails the cast and is skipped, and with org.json a null value
                // removes the key; in both cases payloadToken is the text of an object without
                // this entry.
                json.put(childId, (String) fieldValue);
            } catch (Exception ignored) {
            }
            String payloadToken = json.toString();

            int paramMixA = ~153786872 & 0x3af6109a | ~989204634 & 0x92a99f8;
            int paramMixB = (paramMixA | 0xcc235de2) & (~paramMixA | ~-870097438);
            int paramSalt = IntSourceB.next();
            short paramKey = (short) ((paramSalt | paramMixB) & (~paramSalt | ~paramMixB));
            int[] paramData = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramIndex = 0;
            while (paramCursor.hasNext()) {
                int cp = paramCursor.next();
                CharDecoder decoder = CharDecoder.of(cp);
                int decoded = decoder.decode(cp);
                short[] keys = KeyTable.keys;
                // (k & k) + (k | k) is 2k, so each code point gains the table entry XOR (2 *
                // paramKey + paramIndex), with the table entry picked cyclically by paramIndex.
                paramData[paramIndex] = decoder.encode((keys[paramIndex % keys.length] ^ (paramKey & paramKey) + (paramKey | paramKey) + paramIndex) + decoded);
                paramIndex = (paramIndex & 1) + (paramIndex | 1);
            }
            String jsonParam = new String(paramData, 0, paramIndex);

            Class<?> clazz = Class.forName(KeyTable.decodeClassName("",
                    (short) (IntSourceB2.next() ^ ((0x153c3abd | 0x323851a2) & (~356268733 | ~842551714) ^ 0xd8fbfced))));
            // Parameter types are filled by position: a context class first, then the argName
            // class, then one more at a computed index. argValues below must follow the same
            // order.
            Class[] argTypes = new Class[~1986395600 & 0x7665fdd3 | ~1986395603 & 0x7665fdd0];

            int contextMixA = (0x6ca96ce4 | 0x57e4c5e) & (~1823042788 | ~92163166);
            int contextMixB = ~1775728077 & contextMixA | ~contextMixA & 0x69d775cd;
            int contextMixC = ~334512306 & 0xf949fda | ~261398490 & 0x13f040b2;
            int contextSalt = Constants.next();
            short contextDelta = (short) (~contextMixB & contextSalt | ~contextSalt & contextMixB);
            short contextSeed = (short) (Constants.next() ^ (~476358266 & contextMixC | ~contextMixC & 0x1c64a67a));
            int[] contextData = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextIndex = 0;
            while (contextCursor.hasNext()) {
                int cp = contextCursor.next();
                CharDecoder decoder = CharDecoder.of(cp);
                // Multiplication binds before XOR, so the amount subtracted is (contextIndex *
                // contextSeed) XOR contextDelta.
                contextData[contextIndex] = decoder.encode(decoder.decode(cp) - (contextIndex * contextSeed ^ contextDelta));
                contextIndex = (contextIndex & 1) + (contextIndex | 1);
            }
            String contextType = new String(contextData, 0, contextIndex);
            argTypes[0] = Class.forName(contextType);

            int argMix = (0x7490017a | 0x8b6ff560) & (~1955594618 | ~-1955596960);
            short argSeed = (short) (IntSourceB.next() ^ (0x14849197 ^ 0xeb7b4997));
            int argSalt = IntSourceB.next();
            short argDelta = (short) (~argMix & argSalt | ~argSalt & argMix);
            int[] argData = new int["".length()];
            CharCursor argCursor = new CharCursor("");
            int argIndex = 0;
            while (argCursor.hasNext()) {
                int cp = argCursor.next();
                CharDecoder decoder = CharDecoder.of(cp);
                argData[argIndex] = decoder.encode(decoder.decode(cp) - ((argSeed & argIndex) + (argSeed | argIndex)) - argDelta);
                argIndex = (argIndex & 1) + (argIndex | 1);
            }
            String argName = new String(argData, 0, argIndex);
            argTypes[1] = Class.forName(argName);

            int slotMix = ~1153320553 & 0x3240a330 | ~843096880 & 0x44be4669;
            int lastMix = (0x395e8685 | 0xc6a173ad) & (~962496133 | ~-962497619);
            int lastSalt = IntSourceB2.next();
            argTypes[~1996416347 & slotMix | ~slotMix & 0x76fee55b] = Class.forName(StreamCodec.decodeString("",
                    (short) (~lastMix & lastSalt | ~lastSalt & lastMix)));

            Object[] argValues = new Object[(~516615878 & 0x28821d71 | ~679615857 & 0x1ecaeec6) ^ 0x3648f3b4];
            argValues[0] = node;
            argValues[1] = jsonParam;
            // The node, the computed string and the JSON text match argTypes by position, so
            // reordering either array breaks the constructor lookup or the call.
            argValues[(~707088546 & 0x3e47aee4 | ~1044885220 & 0x2a2550a2) ^ 0x1462fe44] = payloadToken;
            // getConstructor finds only a public constructor whose parameters match argTypes
            // exactly, and throws NoSuchMethodException otherwise.
            Constructor<?> constructor = clazz.getConstructor(argTypes);
            Object child;
            try {
                constructor.setAccessible(true);
                child = constructor.newInstance(argValues);
            } catch (InvocationTargetException ite) {
                // Unwraps an exception thrown inside the constructor so the caller sees the
                // original cause rather than the reflective wrapper.
                throw ite.getCause();
            }
            return (ReflectiveRecord) child;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through sneakyThrow; the throw keyword only
            // satisfies the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged and the
        // compiler does not check it against the caller's throws list.
        throw (T) thrown;
    }
}
