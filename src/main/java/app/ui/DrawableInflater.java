/*
 * Inflates a drawable from XML by first getting a Resources object through reflection, then
 * handing it with the parser, attributes and theme to TintedDrawable.createFromXmlInner. Both
 * inflate and dispatch go through inflateImpl, which picks its branch from the selector's
 * remainder. A class name and a method name are decoded at run time, and that method is called
 * with no arguments on the given context. When any step of the lookup or inflation throws an
 * Exception, the error is logged under a decoded tag and message and null is returned.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;

public class DrawableInflater implements InflaterContract
{
    private Object inflateImpl(int ses, Object... params)
    {
        try {
            // Only a remainder of 4266 does work; any other remainder returns null. Params must
            // hold the context, parser, attribute set and theme in that order.
            switch (ses % (0x119c49ba ^ Constants.get())) {
                default:
                    return null;
                case 4266: {
                    final Context context = (Context)params[0];
                    final XmlPullParser parser = (XmlPullParser)params[1];
                    final AttributeSet set = (AttributeSet)params[2];
                    final Resources.Theme theme = (Resources.Theme)params[3];
                    // decode the class name
                    final int seed = IntSourceB.next();
                    // The key is the seed XORed with a fixed constant, truncated to 16 bits.
                    final short key = (short)(~20188 & seed | ~seed & 0x4edc);
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        final int ch = cursor.next();
                        final CharDecoder decoder = CharDecoder.of(ch);
                        int code = decoder.codeAt(ch);
                        // sum starts as index XOR key. The inner loop then adds code to it, using
                        // XOR for the partial sum and a shifted AND for the carry, until no carry
                        // remains.
                        int sum = ~index & key | ~key & index;
                        while (code != 0) {
                            final int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = decoder.charFor(sum);
                        // (index & 1) + (index | 1) equals index + 1, so each decoded character
                        // goes to the next slot.
                        index = (index & 1) + (index | 1);
                    }
                    final String className = new String(codes, 0, index);
                    Exception error;
                    // Any exception while loading the class breaks out of this block with error
                    // set. That skips the method call and falls through to logging.
                    lookup: {
                        final Class<?> cls;
                        final Class<?>[] parameterTypes;
                        final Object[] arguments;
                        try {
                            cls = Class.forName(className);
                            parameterTypes = new Class[0];
                            arguments = new Object[0];
                        }
                        catch (Exception ex) {
                            error = ex;
                            break lookup;
                        }
                        final int methodSeed = ConstantSource.next();
                        final String methodName = StringDecoder.decode("", (short)((methodSeed | 0xffff99da) & (~methodSeed | ~-26150)));
                        try {
                            // getMethod finds only public methods, and the empty parameter type
                            // array selects a no-argument method.
                            final Method method = cls.getMethod(methodName, parameterTypes);
                            final Object resources;
                            try {
                                method.setAccessible(true);
                                // The method is invoked on the context object, so the loaded class
                                // must be the context's type or one of its supertypes.
                                resources = method.invoke(context, arguments);
                            }
                            catch (InvocationTargetException ex) {
                                // Unwrapping passes the method's own failure on. A cause that is
                                // an Exception is caught just below and logged like a lookup
                                // failure; an Error escapes to the outermost catch and is
                                // rethrown.
                                throw ex.getCause();
                            }
                            // The invocation result is cast to Resources. A value of another type
                            // raises ClassCastException, which the catch below records and logs.
                            return TintedDrawable.createFromXmlInner((Resources)resources, parser, set, theme);
                        }
                        catch (Exception ex) {
                            error = ex;
                        }
                    }
                    final int tagSeed = IntSourceB2.next();
                    final String tag = StringDecoder.decodeRange("", (short)(~-23147 & tagSeed | ~tagSeed & ~0x5a6a), (short)(IntSourceB2.next() ^ 0xfffffbdb));
                    // decode the log message
                    final int messageSeed = ConstantSource.next();
                    final short messageKey = (short)((messageSeed | 0xffffa914) & (~messageSeed | ~-22252));
                    final int[] messageCodes = new int["".length()];
                    final CharCursor messageCursor = new CharCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        final int ch = messageCursor.next();
                        final CharDecoder decoder = CharDecoder.of(ch);
                        final int code = decoder.codeAt(ch);
                        final short[] keys = KeyTable.KEYS;
                        // The key table is indexed cyclically, so messages longer than the table
                        // reuse its entries from the start.
                        final short keyPart = keys[messageIndex % keys.length];
                        final int doubled = messageKey + messageKey;
                        // By the identity (a & b) + (a | b) = a + b, offset is twice the key plus
                        // the index.
                        final int offset = (doubled & messageIndex) + (doubled | messageIndex);
                        messageCodes[messageIndex] = decoder.charFor((~offset & keyPart | ~keyPart & offset) + code);
                        messageIndex++;
                    }
                    // The caught exception is logged as the throwable, and null then tells the
                    // caller that inflation failed.
                    Log.e(tag, new String(messageCodes, 0, messageIndex), error);
                    return null;
                }
            }
        }
        catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave inflateImpl unchanged even though
            // the method declares none.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public Object dispatch(final int ses, final Object... params) {
        return this.inflateImpl(ses, params);
    }

    @Override
    public Drawable inflate(@NonNull final Context context, @NonNull final XmlPullParser xmlPullParser, @NonNull final AttributeSet set, @Nullable final Resources.Theme theme) {
        // The result is cast to Drawable, so the caller receives null whenever the branch logged a
        // failure or the selector missed the branch.
        return (Drawable)this.inflateImpl(133896, context, xmlPullParser, set, theme);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
