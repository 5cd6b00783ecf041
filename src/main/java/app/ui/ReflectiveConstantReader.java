/*
 * Provides a single static helper that reads a String constant by reflection, returning null
 * whenever the class, the field or its value cannot be obtained.
 */
package app.ui;

public class ReflectiveConstantReader {

    // Reads a public static String field from a class looked up by name and caps its length.
    public static String readConstant() {
        int classKey = ~-1077134356 & 0x4033bfe4 | ~1077133284 & 0xbfcc3bec;
        int seed = CipherSeedC.value();
        String className = DecodeTable.decode("", (short) (~classKey & seed | ~seed & classKey));
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (Exception e) {
            return null;
        }
        int mix = ~853938330 & 0x528a430 | ~86549552 & 0x32e6109a;
        int fieldKey1 = ~-936301569 & mix | ~mix & 0xc8312bff;
        int fieldKey2 = 0x77854b4f ^ 0x887ab987;
        int seed1 = IntSourceA.value();
        int seed2 = IntSourceA.value();
        String fieldName = ReflectiveSingletons.decodeKeyed("",
                (short) ((seed1 | fieldKey1) & (~seed1 | ~fieldKey1)), (short) ((seed2 | fieldKey2) & (~seed2 | ~fieldKey2)));
        try {
            // get(null) reads a static field; an instance field, a non-String value or a null
            // value ends in an exception that the catch below turns into null.
            String constant = (String) c.getField(fieldName).get(null);
            int length = constant.length();
            int lengthKey = 0x1271cb2b ^ 0x630d96a9;
            // The cap is derived from lengthKey, and Math.min keeps substring in bounds for
            // shorter values.
            return constant.substring(0, Math.min(length, ~1903975842 & lengthKey | ~lengthKey & 0x717c5da2));
        } catch (Exception e) {
            return null;
        }
    }
}
