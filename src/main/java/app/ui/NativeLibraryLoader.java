/*
 * Loads and names native libraries through one numeric dispatcher whose case is the remainder of a
 * call's code by a key-derived modulus. Its cases call a static method found by reflection with a
 * library name, report the device's supported ABIs, load a library from a file path, turn a bare
 * name into a platform file name, and cut a file name back to its bare name. Each public method
 * forwards its argument with a fixed code, and the case each reaches depends on Config2.value().
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeLibraryLoader implements NativeLibrary {

    private Object handle(final int n, Object... objArr) throws Throwable {
        switch (n % (0x119c49ba ^ Config2.value())) {
            case 1: {
                // Calls a static String method, found by decoded names, through reflection
                String str = (String) objArr[0];
                int baseKey = BaseKey.value();
                short s = (short) (~-10144 & baseKey | ~baseKey & ~0x279f);
                int baseKey2 = BaseKey.value();
                short s2 = (short) ((baseKey2 | 0xffffec54) & (~baseKey2 | ~-5036));
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code point is lowered by the offset plus its index and by a second
                    // offset; the inner loop adds 1 to i through carries.
                    iArr[i] = codec.encode(codec.decode(c) - (s + i) - s2);
                    int step = 1;
                    while (step != 0) {
                        int sum = i ^ step;
                        step = (i & step) << 1;
                        i = sum;
                    }
                }
                // Class and method are looked up by name when called, so a wrong name fails with
                // ClassNotFoundException or NoSuchMethodException; the method must take one
                // parameter of the type built next.
                Class<?> cls = Class.forName(new String(iArr, 0, i));
                Class[] paramTypes = new Class[1];
                int maskKey = MaskKey.value();
                paramTypes[0] = Class.forName(TextDecoder.decode("", (short) (~25497 & maskKey | ~maskKey & 0x6399)));
                Object[] args = {str};
                int shiftKey = ShiftKey.value();
                short s3 = (short) ((shiftKey | 0x879) & (~shiftKey | ~2169));
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    // (s3 & s3) + (s3 | s3) is s3 + s3, so each character is shifted by twice s3
                    // plus its index.
                    int sum = (s3 & s3) + (s3 | s3);
                    int carry = i2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    iArr2[i2] = codec.encode(sum + code);
                    int step = 1;
                    while (step != 0) {
                        int next = i2 ^ step;
                        step = (i2 & step) << 1;
                        i2 = next;
                    }
                }
                Method declaredMethod = cls.getDeclaredMethod(new String(iArr2, 0, i2), paramTypes);
                try {
                    // setAccessible allows a non-public method to be called; invoke gets null as
                    // receiver, so the method must be static.
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(null, args);
                    break;
                } catch (InvocationTargetException e) {
                    // Rethrows the method's own exception instead of the reflection wrapper; on
                    // success the break makes the call return null.
                    throw e.getCause();
                }
            }
            case 2: {
                int sdkInt = Build.VERSION.SDK_INT;
                String[] abis = Build.SUPPORTED_ABIS;
                // An empty SUPPORTED_ABIS array falls back to CPU_ABI, with CPU_ABI2 added when
                // that is not empty.
                if (abis.length > 0) {
                    return abis;
                }
                return !StringChecks.isEmpty(Build.CPU_ABI2) ? new String[]{Build.CPU_ABI, Build.CPU_ABI2} : new String[]{Build.CPU_ABI};
            }
            case 3:
                // System.load takes a full file path, unlike System.loadLibrary, which takes a
                // bare name.
                System.load((String) objArr[0]);
                break;
            case 4: {
                String str = (String) objArr[0];
                int shiftKey = ShiftKey.value();
                short s = (short) ((shiftKey | 0x6fa0) & (~shiftKey | ~28576));
                int shiftKey2 = ShiftKey.value();
                short s2 = (short) ((shiftKey2 | 0x5767) & (~shiftKey2 | ~22375));
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // The index is added as (s & i) + (s | i), which is s + i, and s2 is then
                    // added the same way.
                    int sum = (s & i) + (s | i) + codec.decode(c);
                    iArr[i] = codec.encode((sum & s2) + (sum | s2));
                    i++;
                }
                // A name that already has the platform's file form is kept as it is
                return !str.startsWith(new String(iArr, 0, i)) || !str.endsWith(StringDecoder.decodeShifted("", (short) (XorKey.value() ^ 0xffff9661))) ? System.mapLibraryName(str) : str;
            }
            case 5: {
                // Drops the three-character prefix and suffix of a library file name
                String str2 = (String) objArr[0];
                // Needs a name of at least six characters; shorter ones make substring throw
                // StringIndexOutOfBoundsException. For example libfoo.so, length 9, gives
                // substring(3, 6), which is foo.
                return str2.substring(3, str2.length() - 3);
            }
            default:
                return null;
        }
        // Cases that break instead of returning give null to the caller.
        return null;
    }

    public Object dispatch(int n, Object... objArr) throws Throwable {
        return handle(n, objArr);
    }

    @Override
    public String getLibraryFileName(String str) throws Throwable {
        return (String) handle(216054, str);
    }

    @Override
    public void loadLibrary(String str) throws Throwable {
        handle(259263, str);
    }

    @Override
    public String getLibraryName(String str) throws Throwable {
        return (String) handle(298154, str);
    }

    @Override
    public void preloadLibrary(String str) throws Throwable {
        handle(267903, str);
    }

    @Override
    public String[] getSupportedAbis() throws Throwable {
        // Passes no arguments; the ABI case reads only Build fields.
        return (String[]) handle(90743);
    }
}
