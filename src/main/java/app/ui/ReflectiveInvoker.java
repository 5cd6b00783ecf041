/*
 * Calls static methods that return boolean by reflection, on a class whose name is decoded at run
 * time from seeded code-point shifts; the method name is decoded the same way. One entry point
 * calls a method with no parameters and the other passes a single long. Each unwraps
 * InvocationTargetException so the callee's own exception reaches the caller, and then unboxes the
 * returned Boolean.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker {

    public static boolean invokeNoArgBoolean() throws Throwable {
        int source = IntSourceF.getValue();
        int classMask = (0x675dab66 ^ 0xafd87f08) ^ source;
        short classSeed = (short) (ConstantSource.getValue() ^ (0x7b3ac64a ^ 0x84c50749));
        short classOffset = (short) (classMask ^ ConstantSource.getValue());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is shifted down by (classSeed + index) and then by classOffset, so
            // the shift grows by one at each position.
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (classSeed + index) - classOffset);
            index++;
        }
        Class<?> declaredClass = Class.forName(new String(codes, 0, index));
        // An empty parameter-type array and an empty argument array match a method with no
        // parameters. getDeclaredMethod finds only methods declared on that class itself, private
        // ones included.
        Class<?>[] params = new Class[0];
        Object[] getterArgs = new Object[0];
        int methodMask = 0x72855af1 ^ 0x1a77d83e;
        Method declaredMethod = declaredClass.getDeclaredMethod(StreamCodec.decodeString("",
                (short) (IntSourceF.getValue() ^ (methodMask ^ 0x68f282b6))), params);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, getterArgs);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause removes the reflection wrapper, so callers see the same
            // exception a direct call would throw. Lookup failures such as ClassNotFoundException
            // or NoSuchMethodException propagate unchanged.
            throw e.getCause();
        }
        return (Boolean) result;
    }

    public static boolean invokeLongArgBoolean(long value) throws Throwable {
        int classMask = 0x29d70b48 ^ 0xd628f9ee;
        short classSeed = (short) (ConstantSource.getValue() ^ classMask);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Here the shift at each position is 2*classSeed + index.
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (classSeed + classSeed + index));
            index++;
        }
        Class<?> declaredClass = Class.forName(new String(codes, 0, index));
        // The long is autoboxed into the argument array, and Method.invoke unboxes it to match the
        // long.class parameter.
        Class<?>[] params = {long.class};
        Object[] getterArgs = {value};
        int nameMask = IntSourceF.getValue() ^ 0x377a7e0f;
        int stepMask = IntSourceC.getValue() ^ 0x202d81e9;
        short nameSeed = (short) (nameMask ^ IntSource.getValue());
        short nameStep = (short) (IntSource.getValue() ^ stepMask);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift for the name is (index*nameStep) XOR nameSeed, so it does not grow evenly
            // with position.
            nameCodes[nameIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - ((nameIndex * nameStep) ^ nameSeed));
            nameIndex++;
        }
        Method declaredMethod = declaredClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), params);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, getterArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Boolean) result;
    }
}
