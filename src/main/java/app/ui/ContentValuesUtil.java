/*
 * Builds an Android ContentValues from key/value pairs. contentValuesOf forwards the varargs array
 * to dispatch with a fixed code, and the remainder of that code against the runtime modulus picks
 * the branch that does the work. That branch passes the array and a built message to a
 * precondition check, then copies each pair in array order, so a later pair with a repeated key
 * replaces an earlier one.
 */
package app.ui;

import android.content.ContentValues;

public final class ContentValuesUtil {
    public static final ContentValues contentValuesOf(DetailEvent<String, ? extends Object>... detailEventArr) {
        return (ContentValues) dispatch(324076, new Object[]{detailEventArr});
    }

    // Runs the operation picked by the code modulo the runtime key
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1:
                DetailEvent[] detailEventArr = (DetailEvent[]) objArr[0];
                int keySeed = StringKeySource.value();
                // Since ~-7980 equals 0x1f2b, this keeps keySeed's bits where 0x1f2b has ones and
                // flips them where it has zeros, which is the complement of keySeed XOR 0x1f2b,
                // cut to 16 bits.
                short seed = (short) (~-7980 & keySeed | ~keySeed & ~0x1f2b);
                // The buffer is sized to the input length, and s is both the write index and the
                // final count given to the String constructor.
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int s = 0;
                // Decodes the obfuscated string with a key that shifts by position
                while (charCursor.hasNext()) {
                    int next = charCursor.next();
                    CharDecoder decoderFor = CharDecoder.decoderFor(next);
                    int lookup = decoderFor.lookup(next);
                    // Both lines use (a & b) + (a | b) == a + b, so doubled is 2 * seed and key is
                    // 3 * seed; the carry loop then adds s, giving 3 * seed + s.
                    int doubled = (seed & seed) + (seed | seed);
                    int key = (doubled & seed) + (doubled | seed);
                    int carry = s;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    // The same identity adds key to the looked-up value, and the loop below adds 1
                    // to s by carry propagation.
                    iArr[s] = decoderFor.decode((key & lookup) + (key | lookup));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = s ^ increment;
                        increment = (s & increment) << 1;
                        s = sum;
                    }
                }
                Preconditions2.requireStateNonNull(detailEventArr, new String(iArr, 0, s));
                ContentValues contentValues = new ContentValues(detailEventArr.length);
                for (DetailEvent detailEvent : detailEventArr) {
                    String str = (String) detailEvent.getFirst();
                    Object value = detailEvent.getSecond();
                    // A null value is stored as an explicit SQL NULL rather than skipped.
                    if (value == null) {
                        contentValues.putNull(str);
                    } else if (value instanceof String) {
                        contentValues.put(str, (String) value);
                    } else if (value instanceof Integer) {
                        contentValues.put(str, (Integer) value);
                    } else if (value instanceof Long) {
                        contentValues.put(str, (Long) value);
                    } else if (value instanceof Boolean) {
                        contentValues.put(str, (Boolean) value);
                    } else if (value instanceof Float) {
                        contentValues.put(str, (Float) value);
                    } else if (value instanceof Double) {
                        contentValues.put(str, (Double) value);
                    } else if (value instanceof byte[]) {
                        contentValues.put(str, (byte[]) value);
                    } else if (value instanceof Byte) {
                        contentValues.put(str, (Byte) value);
                    } else if (value instanceof Short) {
                        contentValues.put(str, (Short) value);
                    } else {
                        // Any unlisted type, such as Character, throws IllegalArgumentException
                        // naming the value's class and the key.
                        String canonicalName = value.getClass().getCanonicalName();
                        int seed2;
                        int seed3;
                        throw new IllegalArgumentException(CryptoUtils.build("", (short) (((seed2 = SeedSource.seed()) | 0xffff8a34) & (~seed2 | ~-30156)), (short) (SeedSource.seed() ^ 0xffff92b0)) + canonicalName + NativeLoader.compose("", (short) (~16349 & (seed3 = IntSourceB.value()) | ~seed3 & 0x3fdd)) + str + "");
                    }
                }
                return contentValues;
            default:
                return null;
        }
    }
}
