/*
 * Finds the Theme method once per process, under LOCK, and then calls it on each theme passed to
 * rebase. The initialized flag is set after either outcome, so a missing method is logged once and
 * never looked up again. If a later invocation fails, the failure is logged and rebaseMethod is
 * cleared, so all following calls skip the invocation. All calls, including the reflective invoke,
 * are serialized on LOCK.
 */
package app.ui;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up a hidden no-argument {@link Resources.Theme} method once and invokes it reflectively.
 */
@RequiresApi(23)
public class ThemeRebaser {

    public static final Object LOCK = new Object();

    /**
     * Null when lookup or an invocation failed; rebaseImpl reads and writes it only while holding
     * LOCK.
     */
    public static Method rebaseMethod;
    /**
     * Set once the lookup has been attempted, whether or not it succeeded.
     */
    public static boolean initialized;

    public static Object rebaseImpl(int i, Object... parameters) {
        switch (i % (0x119c49ba ^ Constants.getValue())) {
            case 3:
            {
                // parameters[0] must be a Resources.Theme, or the cast throws ClassCastException.
                Resources.Theme theme = (Resources.Theme) parameters[0];
                synchronized (LOCK) {
                    if (!initialized) {
                        try {
                            Class[] parameterTypes = new Class[0];
                            String methodName;
                            try {
                                short base = (short) (KeySource.getValue() ^ 0x336);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    short key = StringDecoder.KEY[index % StringDecoder.KEY.length];
                                    // Each code point is shifted by a key entry XOR a term growing
                                    // with the index; the decoded code points form the method
                                    // name.
                                    chars[index] = mapper.fromInt(mapper.toInt(codePoint) + ((base + base + index) ^ key));
                                    index++;
                                }
                                methodName = new String(chars, 0, index);
                            } catch (Throwable t) {
                                // Because this exception is not caught below, initialized stays
                                // false and the next call retries the lookup.
                                throw new IllegalMonitorStateException();
                            }
                            // getDeclaredMethod searches only Theme itself, not superclasses, for
                            // a method with no parameters.
                            rebaseMethod = Resources.Theme.class.getDeclaredMethod(methodName, parameterTypes);
                            // setAccessible lets the non-public method be invoked from outside its
                            // class.
                            rebaseMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                            short base = (short) (OffsetSource.getValue() ^ 0xffffef4e);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                chars[index] = mapper.fromInt(mapper.toInt(codePoint) - (base + base + index));
                                index++;
                            }
                            String tag = new String(chars, 0, index);
                            int first = IntSource.getValue();
                            int second = IntSource.getValue();
                            // Lookup failure is only logged at info level; rebase then becomes a
                            // no-op.
                            Log.i(tag, TextDecoder.transformChars("", (short) (first ^ 0x2abf), (short) (second ^ 0x56e2)), e);
                        }
                        initialized = true;
                    }
                    if (rebaseMethod != null) {
                        try {
                            rebaseMethod.invoke(theme);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            int first = SaltSource.getValue();
                            int second = SaltSource.getValue();
                            String tag = StringCodec.decodeString("", (short) (first ^ -2104), (short) (second ^ -10572));
                            short base = (short) (KeySource.getValue() ^ 0x70f1);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                short key = StringDecoder.KEY[index % StringDecoder.KEY.length];
                                chars[index] = mapper.fromInt(mapper.toInt(codePoint) - ((base + index) ^ key));
                                index++;
                            }
                            Log.i(tag, new String(chars, 0, index), e);
                            // Clearing the cached method stops every later rebase call from
                            // retrying a failing invocation.
                            rebaseMethod = null;
                        }
                    }
                }
                return null;
            }

            default:
                return null;
        }
    }


    public static void rebase(@NonNull Resources.Theme theme) {
        // Delegates with a fixed id that rebaseImpl reduces before picking its branch.
        rebaseImpl(12966, theme);
    }

}
