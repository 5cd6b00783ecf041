/*
 * In-memory byte stream that writes varint-encoded numbers and length-prefixed strings.
 * writeString turns the string into bytes and calls a one-long-argument method on this stream with
 * the byte count. That method is found by reflection from a class name and a method name built at
 * run time. The bytes themselves follow. encodedLength adds VarintCodec.varintLength of the byte
 * count to that count.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefixedStringWriter extends ByteArrayOutputStream {
    public void writeVarint(long value) throws IOException {
        byte[] varint = VarintCodec.encode(value);
        write(varint);
    }

    public void writeString(String value) throws IOException {
        try {
            // getBytes uses the platform default charset, so the byte count is in that encoding,
            // not in chars.
            byte[] data = value.getBytes();
            long length = data.length;
            int mask = ~288077085 & 0x1aba4685 | ~448415365 & 0x112bb51d;
            int classMask = ~-194094988 & mask | ~mask & 0xf46e5874;
            int mixSeed = MixKey.value();
            int padSeed = PadKey.value();
            Class<?> owner = Class.forName(StringDecoder.decode("", (short) (~classMask & padSeed | ~padSeed & classMask),
                    (short) (PadKey.value() ^ (~-220646358 & mixSeed | ~mixSeed & 0xf2d9342a))));
            Class[] parameterTypes = {long.class};
            Object[] arguments = {length};
            int baseSeed = BaseKey.value();
            int baseMask = ~295458408 & baseSeed | ~baseSeed & 0x119c5668;
            int shiftSeed = ShiftKey.value();
            short methodKey = (short) ((shiftSeed | baseMask) & (~shiftSeed | ~baseMask));
            int[] methodCodes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int methodLength = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // The per-character shift is methodKey XOR index, and the carry loop below adds it
                // to the code point without using +.
                int sum = (methodKey | methodLength) & (~methodKey | ~methodLength);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                methodCodes[methodLength] = mapper.fromCode(sum);
                // The same n + 1 step as (n & 1) + (n | 1).
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // The length prefix is written through a reflectively resolved method on this stream.
            Method method = owner.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                // The byte count is passed boxed as a Long to match the single long parameter
                // type.
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping here lets the invoked method's own exception reach the outer catch
                // and leave the method unchanged.
                throw e.getCause();
            }
            // The payload is appended only after the prefix call has returned normally.
            write(data);
        } catch (Throwable thrown) {
            // Every Throwable leaves unwrapped through sneakyThrow, including reflective lookup
            // failures such as ClassNotFoundException, even though only IOException is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same getBytes call as writeString, so the counted payload matches the bytes that
     * method writes.
     */
    public static int encodedLength(String value) {
        int length = value.getBytes().length;
        return length + VarintCodec.varintLength(length);
    }

    /**
     * The cast to the type variable is unchecked, so any Throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
