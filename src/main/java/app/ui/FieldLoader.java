/*
 * Resolves a class name and a field name from key-derived shorts through KeyTable, then reads that
 * static field reflectively and returns it as a Provider2.
 */
package app.ui;

import java.lang.reflect.Field;

public class FieldLoader {
    public FieldLoader() {
    }

    // Reads a static field of a class looked up by name.
    public static Provider2 loadFactory() {
        int rand1 = RandomSource.nextRandom();
        int moreOperands = (rand1 ^ 0xdfd2129c);
        int randomCode = RandomSource.nextRandom();
        int classKey = moreOperands ^ randomCode;
        short v3 = (short) (classKey);
        String classOperands = KeyTable.decodeClassName("", v3);

        int mask = ~862697975 & 0x21663ac8 | ~560347848 & 0x336bb9f7;
        short fieldKey = (short) (ConstantSource.value() ^ (mask | 0xedf22f24) & (~mask | ~-302895324));
        String fieldOperands = KeyTable.decodeFieldName("", fieldKey);

        Object result = null;
        try {
            Class<?> factoryOperands = Class.forName(classOperands);

            Field fieldField;

            int fieldValue = 0;
            if (fieldValue != 0) {
                fieldField = factoryOperands.getField(fieldOperands);
            } else {
                fieldField = factoryOperands.getDeclaredField(fieldOperands);
            }
            // setAccessible lets the read succeed on a non-public declared field, and passing null
            // as the receiver reads it as a static field.
            fieldField.setAccessible(true);
            result = fieldField.get(null);
        } catch (Throwable t) {
            // Ignore
        }
        // Any lookup or access failure is swallowed and leaves result null. The cast sits outside
        // the try, so a field holding another type throws ClassCastException to the caller.
        return (Provider2) result;
    }
}
