/*
 * Reads a static field by reflection and returns it cast to Process2, or null when the class or
 * the field cannot be found or read. The class name and the field name are both decoded at run
 * time from seeded inputs before the lookup.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectiveFieldLoader {

    public static Process2 loadStaticField() {
        int classMask = (0x7b5e51f1 ^ 0xaf6f85) ^ 0x7bf124e5;
        short classSeed = (short) (Constants.getValue() ^ classMask);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (classSeed ^ index));
            index++;
        }
        String className = new String(codes, 0, index);
        int fieldMask = IntSourceF.getValue() ^ (0x6f63a4cd ^ 0xa7e66ee0);
        int fieldOffset = 0x4f22a253 ^ 0xb0dd29f5;
        short fieldSeed = (short) (SeedSource.getValue() ^ fieldMask);
        String string = StringDecoder.decodeString("", fieldSeed, (short) (SeedSource.getValue() ^ fieldOffset));
        Object value = null;
        try {
            Class<?> holder = Class.forName(className);
            // The condition is the constant false, so getDeclaredField is used; it finds fields
            // declared directly on the class, private ones included, but not inherited ones.
            // setAccessible then allows a private field to be read.
            Field field = 0 != 0 ? holder.getField(string) : holder.getDeclaredField(string);
            field.setAccessible(true);
            // Field.get takes a null receiver for a static field.
            value = field.get(null);
        } catch (Throwable th) {
            // Lookup failures leave the result null
        }
        return (Process2) value;
    }
}
