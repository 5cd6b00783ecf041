/*
 * Chains fixed-size blocks around a delegate BlockProcessor, keeping a working block in data and a
 * starting copy in initialVector. The constructor sizes both arrays from a length the delegate
 * reports. update runs the delegate on an input block, passes the delegate's output and the
 * current chain block to a static helper, and then makes the saved input the new chain. finish
 * hands the chain and the input to the helper first, runs the delegate over the chain in place and
 * copies the result out. Every class and method used is found by reflection from names decoded at
 * run time, and reset restores data before calling a no-argument method on the delegate.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class SecureByteBuffer implements BlockProcessor {

    /**
     * Working chain block, overwritten by update and finish; its length is the block size that
     * size() returns for the life of the object.
     */
    public final byte[] data;
    /**
     * Taken once at construction and afterwards only read, by reset.
     */
    public final byte[] initialVector;
    /**
     * Receives all per-block processing; the reflective lookups below invoke methods on this
     * object.
     */
    public final BlockProcessor delegate;

    /**
     * Arrays.copyOf truncates iv or pads it with zero bytes to the delegate-reported length. A
     * negative length throws NegativeArraySizeException, and a result that is not an Integer
     * throws ClassCastException.
     */
    public SecureByteBuffer(byte[] iv, BlockProcessor delegate) throws Throwable {
        this.delegate = delegate;
        int seed = DispatchSeed.value();
        // Expressions of the form ~a & b | ~b & a, and also (a | b) & (~a | ~b), are both a XOR b;
        // every key in this class is a seed value XOR a constant.
        int classKey = ~295442158 & seed | ~seed & 0x119c16ee;
        int mask = MaskSeed.value();
        Class<?> targetClass = Class.forName(LookupDecoder.decode("",
                (short) ((mask | classKey) & (~mask | ~classKey))));
        Class<?>[] noParameterTypes = new Class[0];
        Object[] noArguments = new Object[0];
        int shiftKey = ShiftSeed.value();
        int constant = ~-1176229325 & 0x66360ca6 | ~1714818214 & 0xb9e42a33;
        int baseKey = ~constant & shiftKey | ~shiftKey & constant;
        int stepKey = (0x71572c9d | 0x491dde64) & (~1901538461 | ~1226694244) ^ 0xc7b5619e;
        int saltA = SaltSeed.value();
        short base = (short) ((saltA | baseKey) & (~saltA | ~baseKey));
        int saltB = SaltSeed.value();
        short step = (short) ((saltB | stepKey) & (~saltB | ~stepKey));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int charValue = codec.toValue(ch);
            int offset = index * step;
            // Each character value is raised by (base XOR index * step), so the offset changes
            // with position; CharCodec maps between character and value in both directions.
            codes[index] = codec.fromValue((~base & offset | ~offset & base) + charValue);
            index++;
        }
        // index, not codes.length, gives the count, because it records how many characters the
        // cursor actually yielded.
        Method method = targetClass.getMethod(new String(codes, 0, index), noParameterTypes);
        Object length;
        try {
            method.setAccessible(true);
            length = method.invoke(delegate, noArguments);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets the delegate's own exception propagate instead of the
            // reflection wrapper.
            throw e.getCause();
        }
        // Copy the initial block to the length reported by the delegate
        this.data = Arrays.copyOf(iv, ((Integer) length).intValue());
        // The clone keeps initialVector separate from data, so writes to data by update and finish
        // leave the starting block intact for reset.
        this.initialVector = this.data.clone();
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Both arrays have the same length from construction, so this overwrites the whole
            // chain before the delegate call that follows.
            System.arraycopy(this.initialVector, 0, this.data, 0, this.data.length);
            BlockProcessor blockProcessor = this.delegate;
            int classKey = PadSeed.value() ^ (0x4d9e8a37 | 0x40b87e6f) & (~1302235703 | ~1085832815);
            int mix = MixSeed.value();
            int seed = DispatchSeed.value();
            Class<?> targetClass = Class.forName(PairDecoder.decode("", (short) (~classKey & seed | ~seed & classKey),
                    (short) (DispatchSeed.value() ^ (mix | 0x1e7d98c3) & (~mix | ~511547587))));
            Class<?>[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int methodKey = (0x472453ca | 0x2d40c962) & (~1193563082 | ~759220578);
            short shift = (short) (ShiftSeed.value() ^ (methodKey | 0x959b61cc) & (~methodKey | ~-1784978996));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // (shift & index) + (shift | index) equals shift + index, so each value is lowered
                // by shift + index; for example, with shift 3 at index 2 the value drops by 5.
                codes[index] = codec.fromValue(codec.toValue(ch) - ((shift & index) + (shift | index)));
                index++;
            }
            Method method = targetClass.getMethod(new String(codes, 0, index), noParameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(blockProcessor, noArguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves the method unchanged despite the
            // narrower throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int update(byte[] input, int pos, byte[] dst, int dstPos) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seed = DispatchSeed.value();
            int selfClassKey = ~-295457718 & seed | ~seed & 0xee63ac4a;
            int mix = MixSeed.value();
            Class<?> selfClass = Class.forName(ShortDecoder.decode("", (short) ((mix | selfClassKey) & (~mix | ~selfClassKey))));
            Class<?>[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int sizeKey = 0x69c4835 ^ 0x669c488a;
            Method method = selfClass.getMethod(SplitDecoder.decode("",
                    (short) (DispatchSeed.value() ^ (~1610630458 & sizeKey | ~sizeKey & 0x6000453a))), noParameterTypes);
            Object size;
            try {
                method.setAccessible(true);
                // The no-argument method is invoked on this object, not on the delegate, and its
                // Integer result is used as the block length for the whole call.
                size = method.invoke(this, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int getMetaResult = (Integer) size;
            // Keep the ciphertext block for the chain: input and output may be the same buffer
            byte[] nextChain = Arrays.copyOfRange(input, pos, pos + getMetaResult);
            BlockProcessor blockProcessor = this.delegate;
            int delegateKeyA = (0x7a1ee961 | 0x85e11130) & (~2048846177 | ~-2048847568);
            int delegateKeyB = 0x2c851222 ^ 0x4dd80ef2 ^ 0x9ea2f53a;
            int mixA = MixSeed.value();
            int mixB = MixSeed.value();
            Class<?> delegateClass = Class.forName(SplitDecoder.decodePair("",
                    (short) ((mixA | delegateKeyA) & (~mixA | ~delegateKeyA)),
                    (short) (~delegateKeyB & mixB | ~mixB & delegateKeyB)));
            Class<?>[] processTypes = new Class[4];
            processTypes[0] = byte[].class;
            processTypes[1] = int.class;
            processTypes[2] = byte[].class;
            processTypes[3] = int.class;
            Object[] processArgs = new Object[4];
            processArgs[0] = input;
            processArgs[1] = pos;
            processArgs[2] = dst;
            processArgs[3] = dstPos;
            int processKey = (0x485de07 | 0x493c2c5a) & (~75881991 | ~1228680282);
            Method processMethod = delegateClass.getMethod(SingleDecoder.decode("",
                    (short) (SaltSeed.value() ^ (processKey | 0xb2465300) & (~processKey | ~-1304014080))), processTypes);
            try {
                processMethod.setAccessible(true);
                // The delegate reads from input at pos and writes into dst at dstPos; its return
                // value is ignored.
                processMethod.invoke(blockProcessor, processArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // chain aliases data rather than copying it; data changes only at the arraycopy after
            // the helper returns, so the helper sees the previous chain block.
            byte[] chain = this.data;
            int helperKey = 0x6675ea08 ^ 0x6675aac7;
            int helperSeed = DispatchSeed.value();
            short shift = (short) (~helperKey & helperSeed | ~helperSeed & helperKey);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int charValue = codec.toValue(ch);
                int doubledShift = shift + shift;
                // The two terms sum to doubledShift + classIndex, so the value drops by 2 * shift
                // + classIndex; with shift 4 at index 1 that is 9.
                classCodes[classIndex] = codec.fromValue(charValue - ((doubledShift & classIndex) + (doubledShift | classIndex)));
                classIndex++;
            }
            Class<?> helperClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] combineTypes = new Class[5];
            combineTypes[0] = byte[].class;
            combineTypes[1] = int.class;
            combineTypes[2] = byte[].class;
            combineTypes[3] = int.class;
            combineTypes[4] = int.class;
            Object[] combineArgs = new Object[5];
            combineArgs[0] = dst;
            combineArgs[1] = dstPos;
            combineArgs[2] = chain;
            combineArgs[3] = 0;
            // The helper receives the delegate output at dst and dstPos, the chain from offset 0,
            // and n as the count.
            combineArgs[4] = getMetaResult;
            int nameKey = (0x23c4267b | 0xdc3b9577) & (~600057467 | ~-600074889);
            short nameBase = (short) (MixSeed.value() ^ ((0x749a0bda | 0xa5c7ad4) & (~1956252634 | ~173832916) ^ 0x8139ce9e));
            int nameMix = MixSeed.value();
            short nameStep = (short) (~nameKey & nameMix | ~nameMix & nameKey);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Here the amount removed is index * step XOR base, so it varies with position
                // rather than rising by one per character.
                nameCodes[nameIndex] = codec.fromValue(codec.toValue(ch) - (nameIndex * nameStep ^ nameBase));
                nameIndex++;
            }
            // getDeclaredMethod finds only methods declared on helperClass itself, including
            // non-public ones. setAccessible makes those invocable, and the null receiver requires
            // the method to be static.
            Method combineMethod = helperClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), combineTypes);
            try {
                combineMethod.setAccessible(true);
                combineMethod.invoke(null, combineArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // From here on the next update chains from this call's input block.
            System.arraycopy(nextChain, 0, this.data, 0, getMetaResult);
            return getMetaResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int size() {
        // This equals the delegate-reported length fixed in the constructor, since data is never
        // replaced.
        return this.data.length;
    }

    @Override
    public int finish(byte[] input, int pos, byte[] dst, int dstPos) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int selfKeyA = ~-1374928441 & 0x51f3b9a4 | ~1374927268 & 0xae0c41c7;
            int selfKeyB = 0x331d4dfd ^ 0xcce2b452;
            int shiftA = ShiftSeed.value();
            int shiftB = ShiftSeed.value();
            Class<?> selfClass = Class.forName(DualDecoder.decode("", (short) (~selfKeyA & shiftA | ~shiftA & selfKeyA),
                    (short) (~selfKeyB & shiftB | ~shiftB & selfKeyB)));
            Class<?>[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int sizeConstant = 0x693a8d6f ^ 0x5afa1a96;
            int sizeKey = ~868267606 & sizeConstant | ~sizeConstant & 0x33c0b656;
            int xorSeed = XorSeed.value();
            Method method = selfClass.getMethod(SimpleDecoder.decode("", (short) (~sizeKey & xorSeed | ~xorSeed & sizeKey)), noParameterTypes);
            Object size;
            try {
                method.setAccessible(true);
                size = method.invoke(this, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int getMetaResult = (Integer) size;
            byte[] chain = this.data;
            int helperConstant = 0x644b0f7c ^ 0x3804886e;
            short shift = (short) (PadSeed.value() ^ (~-1548738439 & helperConstant | ~helperConstant & 0xa3b02079));
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int charValue = codec.toValue(ch);
                // Adds 2 * shift + classIndex to each value; update's class-name loop subtracts
                // the same amount.
                classCodes[classIndex] = codec.fromValue(shift + shift + classIndex + charValue);
                classIndex++;
            }
            Class<?> helperClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] combineTypes = new Class[5];
            combineTypes[0] = byte[].class;
            combineTypes[1] = int.class;
            combineTypes[2] = byte[].class;
            combineTypes[3] = int.class;
            combineTypes[4] = int.class;
            Object[] combineArgs = new Object[5];
            // Compared with update, the argument order is reversed: the chain block comes first at
            // offset 0, then the input at pos.
            combineArgs[0] = chain;
            combineArgs[1] = 0;
            combineArgs[2] = input;
            combineArgs[3] = pos;
            combineArgs[4] = getMetaResult;
            int nameKeyA = (0x5c9c3664 | 0xa363ba2a) & (~1553741412 | ~-1553745366);
            int nameKeyB = 0x32f84fee ^ 0xcd07a5c4;
            int mixA = MixSeed.value();
            int mixB = MixSeed.value();
            Method combineMethod = helperClass.getDeclaredMethod(LookupDecoder.decodePair("", (short) (~nameKeyA & mixA | ~mixA & nameKeyA),
                    (short) ((mixB | nameKeyB) & (~mixB | ~nameKeyB))), combineTypes);
            try {
                combineMethod.setAccessible(true);
                combineMethod.invoke(null, combineArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BlockProcessor blockProcessor = this.delegate;
            byte[] block = this.data;
            int delegateKey = ~662235102 & 0x2778cfea | ~662228970 & 0x2778e7de;
            int seed = DispatchSeed.value();
            Class<?> delegateClass = Class.forName(StringCipher.unmask("",
                    (short) ((seed | delegateKey) & (~seed | ~delegateKey))));
            Class<?>[] processTypes = new Class[4];
            processTypes[0] = byte[].class;
            processTypes[1] = int.class;
            processTypes[2] = byte[].class;
            processTypes[3] = int.class;
            Object[] processArgs = new Object[4];
            // The same array is source and destination at offset 0, so the delegate processes the
            // chain block in place.
            processArgs[0] = block;
            processArgs[1] = 0;
            processArgs[2] = block;
            processArgs[3] = 0;
            int processConstant = ~622563063 & 0x1d6a1879 | ~493492345 & 0x251b8ef7;
            int processKey = ~946975157 & processConstant | ~processConstant & 0x3871b1b5;
            int tweak = TweakSeed.value();
            Method processMethod = delegateClass.getMethod(StringCipher.unscramble("", (short) ((tweak | processKey) & (~tweak | ~processKey))),
                    processTypes);
            try {
                processMethod.setAccessible(true);
                processMethod.invoke(blockProcessor, processArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // dst must have room for n bytes from dstPos; data keeps the processed block, which
            // becomes the chain for any later call.
            System.arraycopy(this.data, 0, dst, dstPos, getMetaResult);
            return getMetaResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as is. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...) so the compiler treats the branch as
        // ending.
        throw (T) thrown;
    }
}
