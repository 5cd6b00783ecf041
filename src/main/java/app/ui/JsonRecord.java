package app.ui;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRecord {
    public JSONObject json;
    public final JsonChecksumStore store;

    public JsonRecord(final JsonChecksumStore store, final JSONObject json) {
        this.store = store;
        // Decode the class and field names, then assign the field reflectively.
        int seed = OffsetSeed.value();
        int mask = ~1225096264 & 0x4423f937 | ~1143208247 & 0x49057c48;
        short key = (short) (MaskSeed.value() ^ (seed | mask) & (~seed | ~mask));
        short step = (short) (MaskSeed.value() ^ (~1529066207 & 0x5b23ee6e | ~1529081454 & 0x5b23b2df));
        int[] classCodes = new int["kVk\ua59d\uc651".length()];
        CodePointCursor classCursor = new CodePointCursor("kVk\ua59d\uc651");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = KeyTable.keys;
            short tableKey = table[classLength % table.length];
            int offset = (key & key) + (key | key) + classLength * step;
            int sum = ~offset & tableKey | ~tableKey & offset;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            classCodes[classLength] = codec.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int next = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = next;
            }
        }
        String className = new String(classCodes, 0, classLength);
        String fieldName = ReflectiveSingletons.decode("\ub41e",
                (short) (IntSourceB2.value() ^ ((0x689953e1 | 0x44ac55f5) & (~1754878945 | ~1152144885) ^ 0xd3ca8f8a)));
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            field.set(this, json);
        }
        catch (Throwable t) {}
    }
    
    public void ensureObject(final String key) {
        // Decode the class and field names of the object to check.
        int mixed = 0x1c9745a3 ^ 0xe368d7db;
        int source = IntSourceF.value();
        short classKey = (short) (~mixed & source | ~source & mixed);
        int[] classCodes = new int["~\bK\u18e6\u18e0".length()];
        CodePointCursor classCursor = new CodePointCursor("~\bK\u18e6\u18e0");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int doubled = classKey + classKey;
            classCodes[classLength] = codec.fromValue(value - ((doubled & classLength) + (doubled | classLength)));
            int increment = 1;
            while (increment != 0) {
                int next = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = next;
            }
        }
        String className = new String(classCodes, 0, classLength);
        int salt = SaltSeed.value();
        int saltMask = (0x3f5fc771 | 0x218c481) & (~1063241585 | ~35177601);
        int stepSeed = IntSourceF.value() ^ (0x73edced1 | 0x6d9038a0) & (~1944964817 | ~1838168224);
        short fieldKey = (short) (KeySeed.value() ^ (salt | saltMask) & (~salt | ~saltMask));
        int keySeed = KeySeed.value();
        short fieldStep = (short) ((keySeed | stepSeed) & (~keySeed | ~stepSeed));
        int[] fieldCodes = new int["\u6d46".length()];
        CodePointCursor fieldCursor = new CodePointCursor("\u6d46");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int offset = fieldLength * fieldStep;
            fieldCodes[fieldLength] = codec.fromValue(value - ((offset | fieldKey) & (~offset | ~fieldKey)));
            fieldLength = (fieldLength & 1) + (fieldLength | 1);
        }
        String fieldName = new String(fieldCodes, 0, fieldLength);
        Object current = null;
        try {
            final Class<?> clazz = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            current = field.get(this);
        }
        catch (Throwable t) {}
        if (((JSONObject) current).has(key)) {
            return;
        }
        // Decode the class and field names of the object to add the entry to.
        int ownerMask = 0x3701cd79 ^ 0x5a72da85 ^ 0x6d732e9d;
        int ownerStep = 0x23eabf96 ^ 0x23eac7be;
        int maskSeed = MaskSeed.value();
        int stepSource = MaskSeed.value();
        String ownerClassName = CipherPool.decrypt("7@\u0004\u86c1\u86bb", (short) ((maskSeed | ownerMask) & (~maskSeed | ~ownerMask)),
                (short) (~ownerStep & stepSource | ~stepSource & ownerStep));
        int targetMask = (0x631ecc14 | 0x75d9603d) & (~1662962708 | ~1977180221);
        short targetKey = (short) (IntSourceF.value() ^ (targetMask | 0xe9382cf8) & (~targetMask | ~-382194440));
        int[] targetCodes = new int["\u22fa".length()];
        CodePointCursor targetCursor = new CodePointCursor("\u22fa");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = KeyTable.keys;
            short tableKey = table[targetLength % table.length];
            int sum = targetKey;
            int carry = targetLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            targetCodes[targetLength] = codec.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
            int increment = 1;
            while (increment != 0) {
                int next = targetLength ^ increment;
                increment = (targetLength & increment) << 1;
                targetLength = next;
            }
        }
        String targetFieldName = new String(targetCodes, 0, targetLength);
        Object target = null;
        try {
            final Class<?> clazz2 = Class.forName(ownerClassName);
            Field field2;
            if (1 != 0) {
                field2 = clazz2.getField(targetFieldName);
            } else {
                field2 = clazz2.getDeclaredField(targetFieldName);
            }
            field2.setAccessible(true);
            target = field2.get(this);
        }
        catch (Throwable t) {}
        try {
            final JSONObject jsonObject2 = (JSONObject) target;
            jsonObject2.put(key, (Object)new JSONObject());
        }
        catch (JSONException ex) {}
    }
}
