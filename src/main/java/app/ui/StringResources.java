/*
 * Looks up resource strings for a Context that must pass Preconditions2.requireArgument at
 * construction. getString2 and getQuantityString2 each build several strings from keyed
 * per-character shifts, read the text from the Context's Resources, and pass it with a message to
 * Preconditions2.requireState before returning it. Any Throwable raised on the way leaves the
 * method unwrapped through sneakyThrow, checked ones included.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StringResources implements MutableState {
    public final Context context;

    public StringResources(Context context) {
        int seed = BaseKey.value();
        // The check runs before the field is set, so no instance is built around a context that
        // fails it. The message comes from KeyTable.decode with a short key, since (s | k) & (~s |
        // ~k) is s XOR k.
        Preconditions2.requireArgument(context,
                KeyTable.decode("", (short) ((seed | 0x3ed8) & (~seed | ~16088))));
        this.context = context;
    }

    public String getString2(int id) {
        try {
            Context context = this.context;
            // The Resources object is obtained through a reflectively resolved accessor.
            int classSeed = ShiftKey.value();
            // ~k & s | ~s & k is s XOR k; the step on the next lines is formed the same way.
            short classKey = (short) (~12692 & classSeed | ~classSeed & 0x3194);
            int stepSeed = ShiftKey.value();
            short classStep = (short) (~851 & stepSeed | ~stepSeed & 0x353);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // The shift is index * step XOR key, with * binding tighter than ^, so index 0 is
                // shifted by key alone.
                classCodes[classLength] = mapper.fromCode(mapper.toCode(ch) - (classLength * classStep ^ classKey));
                classLength++;
            }
            String ownerName = (new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = OffsetKey.value();
            // Both the key and the offset are the seed XOR a constant. The loop subtracts key +
            // index + offset from each code point, so index 2 is shifted by key + 2 + offset.
            short methodKey = (short) (~23324 & methodSeed | ~methodSeed & 0x5b1c);
            int offsetSeed = OffsetKey.value();
            short methodOffset = (short) (~31670 & offsetSeed | ~offsetSeed & 0x7bb6);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                methodCodes[methodLength] = mapper.fromCode(mapper.toCode(ch) - (methodKey + methodLength) - methodOffset);
                methodLength++;
            }
            String methodName = new String(methodCodes, 0, methodLength);
            Object resources = context.getResources();
            // Resources.getString throws NotFoundException for an unknown id, and that exception
            // passes out through the catch below.
            String string = ((Resources) resources).getString(id);
            int messageSeed = MaskKey.value();
            // (s | k) & (~s | ~k) is s XOR k.
            short messageKey = (short) ((messageSeed | 0x2631) & (~messageSeed | ~9777));
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                short[] table = KeyTable.table;
                // The shift is a table entry XOR (key + index), since + binds tighter than ^ and
                // (a & b) + (a | b) equals a + b. The table is cycled by index modulo its length.
                messageCodes[messageLength] = mapper.fromCode(code - (table[messageLength % table.length] ^ (messageKey & messageLength) + (messageKey | messageLength)));
                // The same n + 1 step as (n & 1) + (n | 1).
                messageLength = (messageLength & 1) + (messageLength | 1);
            }
            // The looked-up text goes through requireState with the built message before the
            // caller sees it.
            Preconditions2.requireState(string, new String(messageCodes, 0, messageLength));
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public String getQuantityString2(int id, int quantity) {
        try {
            Context context = this.context;
            // The Resources object is obtained through a reflectively resolved accessor.
            int classSeed = MaskKey.value();
            // ~k & s | ~s & k is s XOR k.
            short classKey = (short) (~5322 & classSeed | ~classSeed & 0x14ca);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // (k & k) + (k | k) is k + k, so the base shift is twice the key. The carry loop
                // then adds the index, so index 3 adds 2k + 3 to the code point.
                int sum = (classKey & classKey) + (classKey | classKey);
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classCodes[classLength] = mapper.fromCode(sum + code);
                // The same n + 1 step as (n & 1) + (n | 1).
                classLength = (classLength & 1) + (classLength | 1);
            }
            String ownerName = (new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = OffsetKey.value();
            short methodKey = (short) ((methodSeed | 0x5dd5) & (~methodSeed | ~24021));
            int offsetSeed = OffsetKey.value();
            short methodOffset = (short) (~17069 & offsetSeed | ~offsetSeed & 0x42ad);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // The carry loop makes sum equal to key + index. The next lines add the code point
                // and then the offset, through (a & b) + (a | b) = a + b. Each code point
                // therefore grows by key + index + offset, where getString2 subtracts instead.
                int sum = methodKey;
                int carry = methodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = sum + code;
                methodCodes[methodLength] = mapper.fromCode((shifted & methodOffset) + (shifted | methodOffset));
                methodLength++;
            }
            String methodName = new String(methodCodes, 0, methodLength);
            Object resources = context.getResources();
            // getQuantityString picks the plural form for quantity under the current locale's
            // rules, and it throws NotFoundException for an unknown id.
            String string = ((Resources) resources).getQuantityString(id, quantity);
            // The message key is FlipKey.value() XOR a constant, truncated to short before it goes
            // to KeyTable.unscramble.
            Preconditions2.requireState(string,
                    KeyTable.unscramble("", (short) (FlipKey.value() ^ 0xffff82d1)));
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast rethrows any Throwable as it is, which lets both lookups declare no
     * checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
