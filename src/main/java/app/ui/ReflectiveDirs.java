/*
 * Gets File arrays from a Context through reflection. Each public method passes a code to
 * dispatch. Every case loads a class by a name built at run time, looks up a public method on it
 * by another built name, invokes that method on the given context and casts the result to File[].
 * Two cases call a method with no parameters; the case that reads a String also loads that
 * parameter's type by name and passes the String as the only argument. A code matching no case
 * returns null, so the public methods can return null.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(19)
public class ReflectiveDirs {
    // Routes an operation code to a reflective Context call that returns a File array.
    public static Object dispatch(int op, Object... args) throws Throwable {
        File[] files;
        // The divisor mixes a constant with Constants.next(), so which case runs is fixed only at
        // run time.
        switch (op % (0x119c49ba ^ Constants.next())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    int seed = ConstantSource.next();
                    Class<?> contextClass = Class.forName(StringDecoder.decode("",
                            (short) (~-31699 & seed | ~seed & ~0x7bd2)));
                    // Empty parameter and argument arrays select and call a method that takes no
                    // arguments.
                    Class[] parameterTypes = new Class[0];
                    Object[] callArgs = new Object[0];
                    int seed1 = CipherSeedB.next();
                    int seed2 = CipherSeedB.next();
                    Method method = contextClass.getMethod(StringDecoder.decodeKeyed("",
                            (short) (~1987 & seed1 | ~seed1 & 0x7c3), (short) (~17002 & seed2 | ~seed2 & 0x426a)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        // InvocationTargetException wraps whatever the invoked method threw.
                        // Rethrowing its cause hands the original exception to the caller, which
                        // is why the methods declare throws Throwable.
                        throw e.getCause();
                    }
                    // A null result passes the cast and is returned as null.
                    files = (File[]) result;
                    break;
                }
            case 3:
                {
                    Context context = (Context) args[0];
                    String type = (String) args[1];
                    Class<?> contextClass = Class.forName(ReflectiveSingletons.decode("",
                            (short) (KeySource.next() ^ 0x129f)));
                    // One parameter slot, filled with a class loaded by the name built in the loop
                    // below.
                    Class[] parameterTypes = new Class[1];
                    int seed = IntSourceB2.next();
                    short key = (short) ((seed | 0xffffab7a) & (~seed | ~-21638));
                    int[] out = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        // (key & key) + (key | key) is 2 * key, so each code is lowered by 2 * key
                        // + pos; pos then advances by one through (pos & 1) + (pos | 1).
                        out[pos] = decoder.toChar(decoder.codeAt(ch) - ((key & key) + (key | key) + pos));
                        pos = (pos & 1) + (pos | 1);
                    }
                    parameterTypes[0] = Class.forName(new String(out, 0, pos));
                    // The String argument is passed on unchanged as the only call argument.
                    Object[] callArgs = {type};
                    int seed1 = Constants.next();
                    short key1 = (short) (~9685 & seed1 | ~seed1 & 0x25d5);
                    int seed2 = Constants.next();
                    short step = (short) ((seed2 | 0x490b) & (~seed2 | ~18699));
                    int[] out1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int pos1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.codeAt(ch);
                        int mixed = pos1 * step;
                        // The shift is key1 ^ (pos1 * step), because ~a & b | ~b & a is XOR.
                        out1[pos1] = decoder.toChar(code - (~key1 & mixed | ~mixed & key1));
                        pos1++;
                    }
                    Method method = contextClass.getMethod(new String(out1, 0, pos1), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // invoke needs context to be an instance of the class that declares the
                        // method. Otherwise it throws IllegalArgumentException, which this catch
                        // does not unwrap.
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    files = (File[]) result;
                    break;
                }
            case 4:
                {
                    Context context = (Context) args[0];
                    int seed = IntSourceB2.next();
                    short key = (short) ((seed | 0xffffce22) & (~seed | ~-12766));
                    int seed1 = IntSourceB2.next();
                    short step = (short) (~-13567 & seed1 | ~seed1 & ~0x34fe);
                    int[] out = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.codeAt(ch);
                        // The carry loop adds pos to key, so each code is lowered by key + pos +
                        // step. For key 5 and pos 3, offset goes 5, 6, 4, 0 and ends at 8.
                        int offset = key;
                        int addend = pos;
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        out[pos] = decoder.toChar(code - offset - step);
                        pos++;
                    }
                    Class<?> contextClass = Class.forName(new String(out, 0, pos));
                    Class[] parameterTypes = new Class[0];
                    Object[] callArgs = new Object[0];
                    Method method = contextClass.getMethod(PrefKey.decode("",
                            (short) (IntSource.next() ^ 0xffffcbba)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    files = (File[]) result;
                    break;
                }
            default:
                return null;
        }
        return files;
    }

    @DoNotInline
    public static File[] getDirs(Context context) throws Throwable {
        // Passes only the context, so the code must reach a case that reads a single argument.
        return (File[]) dispatch(298151, context);
    }

    @DoNotInline
    public static File[] getExternalDirs(Context context) throws Throwable {
        return (File[]) dispatch(350005, context);
    }

    @DoNotInline
    public static File[] getExternalDirsOfType(Context context, String type) throws Throwable {
        // Passes context and then type, the order in which the String-taking case reads them.
        return (File[]) dispatch(311115, context, type);
    }
}
