/*
 * Wraps a JSONObject of settings together with a parent JsonHolder, and hands out per-key sections
 * as JsonObjectHolder instances. The constructor stores the JSONObject into a field through
 * reflection. The class and field names come from per-character decoding loops. getSection reads
 * that field back the same way, adds an empty JSONObject under the key if the key is absent, then
 * fetches the key's value and wraps it with this object as parent. Every reflection and JSON error
 * is caught and discarded.
 */
package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsJsonHolder {
    public JSONObject json;
    public final JsonHolder parent;

    /**
     * The parent is assigned directly, but the JSON object is stored only through reflection. If
     * the class or field lookup fails, nothing is stored and no error escapes.
     */
    public SettingsJsonHolder(JsonHolder jsonHolder, JSONObject jsonObject) {
        this.parent = jsonHolder;
        int seed = KeySource.value();
        // (a | b) & (~a | ~b) is XOR written without ^. For example, a=6 and b=3 give 7 & ~2 = 5,
        // which equals 6 ^ 3. The same pattern recurs throughout.
        int mask = (seed | 0x3d477215) & (~seed | ~1028092437);
        int salt = MaskSource.value();
        // ~mask & salt | ~salt & mask is another XOR form. The cast to short keeps only the low 16
        // bits.
        short shift = (short) (~mask & salt | ~salt & mask);
        int[] codes = new int["".length()];
        CharCursor of = new CharCursor("");
        int i = 0;
        // For each code point, CharDecoder.of chooses a decoder and shift maps the code point to
        // an integer. The loop subtracts shift plus the position, and decode turns the result back
        // into a character code.
        while (of.hasNext()) {
            int nextCodePoint = of.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(nextCodePoint);
            int code = decoder.shift(nextCodePoint);
            int offset = shift;
            int carry = i;
            // Adds the index to the shift without using '+'
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[i] = decoder.decode(code - offset);
            // (i & 1) + (i | 1) equals i + 1. For example, i=2 gives 0 + 3 = 3, and i=3 gives 1 +
            // 3 = 4.
            i = (i & 1) + (i | 1);
        }
        // Only the first i entries are used, which is exactly the number of codes written.
        String str = new String(codes, 0, i);
        int mask2 = 0x3d94ff39 ^ 0xc26b6aae;
        int mask3 = (0x776f230f | 0x8890ef8b) & (~2003772175 | ~-2003767413);
        int salt2 = SaltSource.value();
        short shift2 = (short) ((salt2 | mask2) & (~salt2 | ~mask2));
        int salt3 = SaltSource.value();
        short shift3 = (short) ((salt3 | mask3) & (~salt3 | ~mask3));
        int[] codes2 = new int["".length()];
        CharCursor of2 = new CharCursor("");
        int i2 = 0;
        while (of2.hasNext()) {
            int nextCodePoint2 = of2.nextCodePoint();
            CharDecoder decoder2 = CharDecoder.of(nextCodePoint2);
            int code2 = decoder2.shift(nextCodePoint2);
            int sum2 = shift2 + i2;
            // Adds code2 into sum2 by repeated XOR and carry. For example, sum2=5 and code2=3 step
            // through (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), so sum2 ends at 8.
            while (code2 != 0) {
                int partial = sum2 ^ code2;
                code2 = (sum2 & code2) << 1;
                sum2 = partial;
            }
            // This loop adds the index and code, then subtracts shift3, whereas the first loop
            // subtracted its offset.
            codes2[i2] = decoder2.decode(sum2 - shift3);
            i2 = (i2 & 1) + (i2 | 1);
        }
        String str2 = new String(codes2, 0, i2);
        // Stores the JSON object through reflection using the decoded class and field names
        try {
            Class<?> cls = Class.forName(str);
            Field declaredField = 1 != 0 ? cls.getField(str2) : cls.getDeclaredField(str2);
            declaredField.setAccessible(true);
            // Any Throwable from the lookup or assignment is swallowed, so construction always
            // completes.
            declaredField.set(this, jsonObject);
        } catch (Throwable ignored) {
        }
    }

    public JsonObjectHolder getSection(SettingsKey key) {
        int seed = KeySource.value();
        int mask = (seed | 0xc2b8f975) & (~seed | ~-1028064907);
        int mask2 = (0x74b86426 | 0x61b3fd10) & (~1958241318 | ~1639185680) ^ 0xeaf469f8;
        int salt = SeedSource.value();
        short shift = (short) ((salt | mask) & (~salt | ~mask));
        int salt2 = SeedSource.value();
        short shift2 = (short) ((salt2 | mask2) & (~salt2 | ~mask2));
        int[] codes = new int["".length()];
        CharCursor of = new CharCursor("");
        int i = 0;
        while (of.hasNext()) {
            int nextCodePoint = of.nextCodePoint();
            CharDecoder of2 = CharDecoder.of(nextCodePoint);
            // The code is reduced by shift plus the index and raised by shift2.
            codes[i] = of2.decode(of2.shift(nextCodePoint) - (shift + i) + shift2);
            int carry = 1;
            // Increments i by one without using +, through the same XOR-and-carry addition.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String str = new String(codes, 0, i);
        int offsetSeed = OffsetSource.value();
        int offsetMask = 0x1c93b05b ^ 0x12508207;
        String fieldName = StringDecoder.decode("", (short) (OffsetSource.value() ^ (offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask)));
        Object obj = null;
        try {
            Class<?> cls = Class.forName(str);
            Field declaredField = 1 != 0 ? cls.getField(fieldName) : cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            obj = declaredField.get(this);
        } catch (Throwable ignored) {
        }
        JSONObject root = (JSONObject) obj;
        // When the key is missing, an empty JSONObject is stored under key.toString(), so the
        // later get finds a section instead of throwing. The store goes through a field reference
        // resolved separately.
        if (!root.has(key.toString())) {
            JSONObject section = new JSONObject();
            int mask3 = 0x3bfe4c14 ^ 0xc401f18e;
            int salt3 = SeedSource.value();
            String className2 = DualKeyDecoder.decode("", (short) ((salt3 | mask3) & (~salt3 | ~mask3)),
                    (short) (SeedSource.value() ^ (0x120777bb ^ 0xedf89797)));
            int mask4 = 0x55cfb73e ^ 0x6c15f06d ^ 0xc625d2ee;
            int salt4 = SeedSource.value();
            short shift4 = (short) ((salt4 | mask4) & (~salt4 | ~mask4));
            int[] codes3 = new int["".length()];
            CharCursor of3 = new CharCursor("");
            int i3 = 0;
            while (of3.hasNext()) {
                int nextCodePoint2 = of3.nextCodePoint();
                CharDecoder of4 = CharDecoder.of(nextCodePoint2);
                // Here the index is XORed with shift4 and then added, instead of simply added.
                codes3[i3] = of4.decode((shift4 ^ i3) + of4.shift(nextCodePoint2));
                i3 = (i3 & 1) + (i3 | 1);
            }
            String str2 = new String(codes3, 0, i3);
            Object obj2 = null;
            try {
                Class<?> cls2 = Class.forName(className2);
                Field declaredField2 = 1 != 0 ? cls2.getField(str2) : cls2.getDeclaredField(str2);
                declaredField2.setAccessible(true);
                obj2 = declaredField2.get(this);
            } catch (Throwable ignored) {
            }
            // A JSONException from put is discarded, which leaves the key absent.
            try {
                ((JSONObject) obj2).put(key.toString(), section);
            } catch (JSONException ignored) {
            }
        }
        JSONObject result = null;
        int mask5 = 0x43199d12 ^ 0x11188c;
        int mask6 = ~-1124634735 & mask5 | ~mask5 & 0xbcf76f91;
        short shift5 = (short) (SeedSource.value() ^ mask6);
        int[] codes4 = new int["".length()];
        CharCursor of5 = new CharCursor("");
        int i4 = 0;
        while (of5.hasNext()) {
            int nextCodePoint3 = of5.nextCodePoint();
            CharDecoder of6 = CharDecoder.of(nextCodePoint3);
            // Subtracts shift5 XOR i4 from each shifted code point.
            codes4[i4] = of6.decode(of6.shift(nextCodePoint3) - (~i4 & shift5 | ~shift5 & i4));
            i4++;
        }
        String str3 = new String(codes4, 0, i4);
        int mask7 = 0x1692f20b ^ 0xe96d0f63;
        int mask8 = (0x2e44fd81 | 0x4e0ffe71) & (~776273281 | ~1309671025);
        int mask9 = ~-1615560507 & mask8 | ~mask8 & 0x9fb480c5;
        int salt7 = SeedSource.value();
        int salt8 = SeedSource.value();
        String str4 = OffsetKeyDecoder.decode("", (short) ((salt7 | mask7) & (~salt7 | ~mask7)),
                (short) (~mask9 & salt8 | ~salt8 & mask9));
        Object obj3 = null;
        try {
            Class<?> cls3 = Class.forName(str3);
            Field declaredField3 = 1 != 0 ? cls3.getField(str4) : cls3.getDeclaredField(str4);
            declaredField3.setAccessible(true);
            obj3 = declaredField3.get(this);
        } catch (Throwable ignored) {
        }
        // JSONObject.get throws JSONException for an absent key. The exception is swallowed, so
        // result stays null and a holder is still returned.
        try {
            result = (JSONObject) ((JSONObject) obj3).get(key.toString());
        } catch (JSONException ignored) {
        }
        // JSONObject.get returns the stored object itself, so the holder wraps the same nested
        // section that is kept in the root.
        return new JsonObjectHolder(this, result);
    }
}
