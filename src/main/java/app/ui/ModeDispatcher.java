/*
 * Configures an instance with one of three fixed parameter sets chosen by a mode code, then builds
 * a cipher object bound to it. The constructor computes four ints and an int array for the chosen
 * mode. It resolves a class and a declared method taking four ints and an int array by reflection,
 * with both names produced at run time by per-character transforms. It then invokes that method on
 * this instance, which is expected to fill the public fields. The fields must be filled before
 * getValues or instantiate is used: instantiate passes this instance, with a byte array, to a
 * reflectively found public constructor.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ModeDispatcher
{
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    /**
     * Receives the int array given as the last argument of the reflective call; getValues hands
     * out copies of it.
     */
    public int[] values;
    public int size;
    public int half;   // size / 2
    public int depth;
    public int rows;
    public int cols;

    // Each mode resolves the initializer reflectively from encoded names and invokes it on this instance.
    public ModeDispatcher(int mode) throws Throwable
    {
        // Every valid case keeps the same order: compute the parameters, resolve the class,
        // resolve the method, then invoke. The parameter array must match the target's declared
        // types exactly, since getDeclaredMethod does not widen or box, so int.class cannot be
        // swapped for Integer.class.
        switch (mode)
        {
            case MODE_ONE:
            {
                int size = 4;
                int depth = 20;
                // Some parameters are a runtime source XORed with a constant rather than a
                // literal, so their values depend on what OffsetSource and MaskSource return.
                int rows = OffsetSource.get() ^ 0x3D473E4C;
                int cols = MaskSource.get() ^ 0x0D26A264;
                int[] kl = new int[]{8};
                short seed = (short) (Constants.get() ^ 0x06D6);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext())
                {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    int decoded = codec.decode(current);
                    short mask = KeyTable.MASKS[count % KeyTable.MASKS.length];
                    // Each output code point is the input's decoded value plus a per-position key:
                    // (2*seed + count) XOR a mask cycling through KeyTable.MASKS. At count 0 the
                    // key is (2*seed) ^ MASKS[0]; at count 1 it is (2*seed + 1) ^ MASKS[1 %
                    // MASKS.length].
                    codePoints[count] = codec.encode(((seed + seed + count) ^ mask) + decoded);
                    count++;
                }
                Class<?> clazz = Class.forName(new String(codePoints, 0, count));
                Class[] params = new Class[]{int.class, int.class, int.class, int.class, int[].class};
                Object[] arguments = new Object[]{size, depth, rows, cols, kl};
                int methodSeed = SeedSource.get() ^ 0xDFD27551;
                Method method = clazz.getDeclaredMethod(KeyTable.decodeName("", (short) (methodSeed ^ MaskSource.get())), params);
                try
                {
                    // Makes the lookup work even when the target is private, as init is.
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e)
                {
                    // Rethrows the target's own exception rather than the reflective wrapper; this
                    // is why the constructor declares Throwable.
                    throw e.getCause();
                }
                break;
            }
            case MODE_TWO:
            {
                int size = IntSourceF.get() ^ 0x377A66E8;
                int depth = 21;
                int rows = Constants.get() ^ 0x119C5953;
                int cols = IntSourceF.get() ^ 0x377A66ED;
                int[] kl = new int[]{9, 12};
                int classSeed = ConstantSource.get() ^ 0xE1821B99;
                Class<?> clazz = Class.forName(LabelCodec.decode("", (short) (classSeed ^ SeedSource.get())));
                Class[] params = new Class[]{int.class, int.class, int.class, int.class, int[].class};
                Object[] arguments = new Object[]{size, depth, rows, cols, kl};
                int base = Constants.get() ^ 0xEE63DC92;
                short seed = (short) (ConstantSource.get() ^ base);
                short step = (short) (ConstantSource.get() ^ 0xFFFF8D3D);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext())
                {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    int decoded = codec.decode(current);
                    short mask = KeyTable.MASKS[count % KeyTable.MASKS.length];
                    // Unlike mode one, the position is scaled by step before the mask is applied.
                    // The key at position n is MASKS[n % length] ^ (2*seed + n*step).
                    codePoints[count] = codec.encode((mask ^ (seed + seed + count * step)) + decoded);
                    count++;
                }
                Method method = clazz.getDeclaredMethod(new String(codePoints, 0, count), params);
                try
                {
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                break;
            }
            case MODE_THREE:
            {
                int size = SeedSource.get() ^ 0x202D82E1;
                int depth = 25;
                int rows = 8;
                int cols = 3;
                int[] kl = new int[]{12, 16};
                int firstMask = MaskSource.get() ^ 0x0D26AF24;
                int secondMask = Constants.get() ^ 0x119C3CBC;
                Class<?> clazz = Class.forName(SymbolCodec.decode("", (short) (IntSource.get() ^ firstMask), (short) (IntSource.get() ^ secondMask)));
                Class[] params = new Class[]{int.class, int.class, int.class, int.class, int[].class};
                Object[] arguments = new Object[]{size, depth, rows, cols, kl};
                short seed = (short) (ConstantSource.get() ^ 0xFFFFC0DD);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext())
                {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    // This mode uses no mask table; the key is just seed ^ count, so position 0
                    // adds seed and position 1 adds seed ^ 1.
                    codePoints[count] = codec.encode((seed ^ count) + codec.decode(current));
                    count++;
                }
                Method method = clazz.getDeclaredMethod(new String(codePoints, 0, count), params);
                try
                {
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
                break;
            }
            // An unknown mode sets no fields. It throws IllegalArgumentException whose message
            // comes from the same kind of transform, here adding 3*seed + count.
            default:
            {
                int flag = IntSourceF.get();
                short seed = (short) (OffsetSource.get() ^ flag ^ 0x377A5286);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext())
                {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    codePoints[count] = codec.encode(seed + seed + seed + count + codec.decode(current));
                    count++;
                }
                throw new IllegalArgumentException(new String(codePoints, 0, count));
            }
        }
    }

    /**
     * Integer division rounds half down for odd sizes, e.g. size 5 gives half 2. The varargs array
     * is stored as the given reference.
     */
    private void init(int size, int depth, int rows, int cols, int... values)
    {
        this.size = size;
        this.half = size / 2;
        this.depth = depth;
        this.rows = rows;
        this.cols = cols;
        this.values = values;
    }

    public int[] getValues()
    {
        // Returns a copy, so changing the result leaves values untouched.
        return Arrays.copyOf(values, values.length);
    }

    public BlockCipher instantiate(byte[] name) throws Throwable
    {
        Object result;
        // offset and step drive the class-name transform below. Position n subtracts (n*step) ^
        // offset from each decoded code point.
        short offset = (short) (IntSourceF.get() ^ 0x57E5);
        short step = (short) (IntSourceF.get() ^ 0x049D);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext())
        {
            int current = cursor.next();
            CharCodec codec = CharCodec.of(current);
            int decoded = codec.decode(current);
            codePoints[count] = codec.encode(decoded - ((count * step) ^ offset));
            count++;
        }
        Class<?> clazz = Class.forName(new String(codePoints, 0, count));
        int first = IntSource.get();
        short base = (short) (ConstantSource.get() ^ 0xFFFFFC86);
        short shift = (short) (ConstantSource.get() ^ first ^ 0xF13CDAE1);
        int[] typeCodePoints = new int["".length()];
        CodePointCursor typeCursor = new CodePointCursor("");
        int typeCount = 0;
        while (typeCursor.hasNext())
        {
            int current = typeCursor.next();
            CharCodec codec = CharCodec.of(current);
            int decoded = codec.decode(current);
            // Position n subtracts base + n + shift; e.g. position 2 subtracts base + 2 + shift.
            typeCodePoints[typeCount] = codec.encode(decoded - (base + typeCount) - shift);
            typeCount++;
        }
        // The second constructor parameter type is resolved by name. It must be a type this
        // instance belongs to, or newInstance rejects the arguments.
        Class[] params = new Class[]{byte[].class, Class.forName(new String(typeCodePoints, 0, typeCount))};
        Object[] arguments = new Object[]{name, this};
        // getConstructor finds only public constructors with exactly these parameter types;
        // otherwise it throws NoSuchMethodException.
        Constructor<?> constructor = clazz.getConstructor(params);
        try
        {
            constructor.setAccessible(true);
            result = constructor.newInstance(arguments);
        } catch (InvocationTargetException e)
        {
            throw e.getCause();
        }
        return (CipherEngine) result;
    }
}
