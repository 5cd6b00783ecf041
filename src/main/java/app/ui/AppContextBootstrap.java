/*
 * Runs a one-time startup step. initialize passes a Context into dispatch, and the only case that
 * does work runs at most once per class load, guarded by the shared initialized flag. That case
 * looks up a public no-argument method on a class loaded by name, calls it on the context, and
 * casts the result to Application. It then loads a second class by name, finds a public
 * one-parameter method on it, and calls that method on the application with a new ContextHolder2.
 * Method and class names are rebuilt character by character from keyed sources, and any throwable
 * leaves dispatch unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppContextBootstrap {
    // Routes every call of this class through one selector-based switch.
    public static Object dispatch(int selector, Object... args) {
        try {
            Object result = null;
            switch (selector % (0x119c49ba ^ Constants.getValue())) 
            {
                case 3:
                    Context context = ((Context) args[0]);
                    // getAndSet flips the flag atomically and returns the old value, so only the
                    // first caller gets past here. Because the flag is set before the reflective
                    // work, a call that throws still leaves it true, and later calls skip the
                    // work.
                    if (!(initialized.getAndSet(true))) {
                        Class<?> contextClass = Class.forName(ObfuscationUtil.decode("", (short) (RandomSource.nextValue() ^ 0xfffff669)));
                        Class[] emptyArgsTypes = new Class[0];
                        Object[] emptyArgs = new Object[0];
                        int first = RandomSource.nextValue();
                        // (x | c) & (~x | ~c) equals x ^ c, and -17648 is 0xffffbb10, so base is
                        // the low 16 bits of first ^ 0xffffbb10. step below follows the same
                        // pattern with 0xffff8b1c, which equals -29924.
                        short base = (short) ((first | 0xffffbb10) & (~first | ~-17648));
                        int second = RandomSource.nextValue();
                        short step = (short) ((second | 0xffff8b1c) & (~second | ~-29924));
                        // Decodes the name of the method looked up on the context
                        int[] getterCodes = new int["".length()];
                        CharCursor getterCursor = new CharCursor("");
                        int getterCount = 0;
                        while (getterCursor.hasMore()) {
                            int ch = getterCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // The key for position n is n * step XOR base. (key & code) + (key |
                            // code) equals key + code, so each output code is the input code
                            // raised by the key.
                            int key = getterCount * step ^ base;
                            getterCodes[getterCount] = codec.fromCode((key & code) + (key | code));
                            getterCount = (getterCount & 1) + (getterCount | 1);
                        }
                        Method getter = contextClass.getMethod(new String(getterCodes, 0, getterCount), emptyArgsTypes);
                        Object application;
                        try {
                            getter.setAccessible(true);
                            application = getter.invoke(context, emptyArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // Throws ClassCastException if the getter returned anything other than an
                        // Application.
                        Application androidApplication = ((Application) (Context) application);
                        ContextHolder2 contextHolder = new ContextHolder2();
                        int mask = MaskSource.getValue();
                        // The same XOR identity applies: 8386 is 0x20c2, so classKey is mask ^
                        // 0x20c2 cut to a short. The loop below keys each character with its index
                        // XOR classKey.
                        short classKey = (short) (~8386 & mask | ~mask & 0x20c2);
                        // Decodes the name of the class looked up for the application
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classCount = 0;
                        while (classCursor.hasMore()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int key = ~classCount & classKey | ~classKey & classCount;
                            classCodes[classCount] = codec.fromCode((key & code) + (key | code));
                            int increment = 1;
                            // This carry loop adds 1 to classCount.
                            while (increment != 0) {
                                int partial = classCount ^ increment;
                                increment = (classCount & increment) << 1;
                                classCount = partial;
                            }
                        }
                        Class<?> applicationClass = Class.forName(new String(classCodes, 0, classCount));
                        Class[] argsTypes = new Class[1];
                        int shift = ShiftSource.getValue();
                        argsTypes[0] = Class.forName(TextDecoder.decode("", (short) ((shift | 0x4ce5) & (~shift | ~19685))));
                        Object[] holderArgs = {contextHolder};
                        int seedShift = ShiftSource.getValue();
                        short seed = (short) ((seedShift | 0x7178) & (~seedShift | ~29048));
                        int stepShift = ShiftSource.getValue();
                        short multiplier = (short) (~4644 & stepShift | ~stepShift & 0x1224);
                        // Decodes the name of the method invoked on the application
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodCount = 0;
                        while (methodCursor.hasMore()) {
                            int ch = methodCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[methodCount % keys.length];
                            // doubled is seed + seed, and sum is tableKey XOR (2 * seed + n *
                            // multiplier), since + binds tighter than ^. The carry loop then adds
                            // the input code. For example, seed 1, multiplier 2, n 3 and tableKey
                            // 0 give 8, so code 97 becomes 105.
                            int doubled = (seed & seed) + (seed | seed);
                            int scaled = methodCount * multiplier;
                            int sum = tableKey ^ (doubled & scaled) + (doubled | scaled);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            methodCodes[methodCount] = codec.fromCode(sum);
                            methodCount++;
                        }
                        // getMethod finds public methods only, and it needs an exact match between
                        // the parameter type and argsTypes[0].
                        Method hook = applicationClass.getMethod(new String(methodCodes, 0, methodCount), argsTypes);
                        try {
                            hook.setAccessible(true);
                            hook.invoke(androidApplication, holderArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                    }
                    // Every caller gets null, whether the work ran or was skipped.
                    result = null;
                    break;
                default:
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void initialize(Context context) {
        dispatch(155559, context);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
