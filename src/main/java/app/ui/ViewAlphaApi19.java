/*
 * Reads and sets a View's transition alpha on API 19 by calling View methods, looked up by decoded
 * names through reflection. When those methods cannot be found, it falls back to the base class
 * getter or plain setAlpha. Each lookup runs lazily at most once. Static flags record that a
 * lookup ran, and static Method fields share the result across all instances. The save and restore
 * hooks do nothing here, and the log tag is decoded once when the class loads.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(19)
public class ViewAlphaApi19 extends ViewAlphaBase {
    public static final String TAG;
    /**
     * Despite its name, this flag is set after the setter lookup has run, whether or not the
     * lookup succeeded, so the lookup is never repeated.
     */
    public static boolean hasLoggedSetterFailure;
    /**
     * Stays null when the lookup failed; a null value selects the plain setAlpha fallback in the
     * setter case.
     */
    public static Method setAlphaMethod;
    public static boolean hasLoggedGetterFailure;
    public static Method getAlphaMethod;

    static {
        // seed is the next source value XORed with the XOR of two constants; mask and key are
        // fixed values feeding the step below.
        int seed = MaskSource.next() ^ (0x5cee685 ^ 0xda1cc481);
        int mask = (0x41e61d05 | 0x592c7cb) & (~1105599749 | ~93505483);
        int key = ~-1148496459 & mask | ~mask & 0xbb8b55b5;
        int first = MaskSource.next();
        // offset is seed XOR first and step is key XOR second, both truncated to shorts.
        short offset = (short) (~seed & first | ~first & seed);
        int second = MaskSource.next();
        short step = (short) (~key & second | ~second & key);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is lowered by (index * step) XOR offset.
            chars[index] = codec.encode(codec.decode(codePoint) - (index * step ^ offset));
            // increments index with carry propagation
            int carry = 1;
            // Adds carry to index bit by bit without using +; the result is index + 1.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        TAG = new String(chars, 0, index);
    }

    @Override
    public void saveNonTransitionAlpha(@NonNull View view) {
        Object[] objArr = {view};
        dispatchImpl(220374, objArr);
    }

    @Override
    public void restoreNonTransitionAlpha(@NonNull View view) {
        Object[] objArr = {view};
        dispatchImpl(302471, objArr);
    }

    @Override
    public float getTransitionAlpha(@NonNull View view) {
        Object[] objArr = {view};
        return ((Float) dispatchImpl(129632, objArr)).floatValue();
    }

    @Override
    public void setTransitionAlpha(@NonNull View view, float alpha) {
        // The alpha is boxed to a Float and read back from args[1] in the setter case.
        dispatchImpl(367291, view, alpha);
    }

    private void ensureSetAlphaMethod() {
        Object[] objArr = new Object[0];
        dispatchImpl(306809, objArr);
    }

    private void ensureGetAlphaMethod() {
        Object[] objArr = new Object[0];
        dispatchImpl(103721, objArr);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        Method method;
        float floatValue;
        // The remainder also goes to the base dispatch for unmatched cases, so the base class
        // receives the reduced value, not the original selector.
        int caseIndex = selector % (0x119c49ba ^ Constants.next());
        switch (caseIndex) {
            // Cases 1 and 3 only cast the view, so no alpha is saved or restored in this class.
            case 1:
                View view = (View) args[0];
                return null;
            case 2:
                View view2 = (View) args[0];
                // The lookup must run before the field is read; otherwise a first call would
                // always take the fallback.
                ensureGetAlphaMethod();
                method = getAlphaMethod;
                if (method != null) {
                    try {
                        floatValue = ((Float) method.invoke(view2, new Object[0])).floatValue();
                    } catch (IllegalAccessException e) {
                        // An access failure falls back to the base class value instead of failing
                        // the call.
                        floatValue = super.getTransitionAlpha(view2);
                        return Float.valueOf(floatValue);
                    } catch (InvocationTargetException ite) {
                        // Errors thrown inside the reflected method surface unchecked with their
                        // original cause.
                        throw new RuntimeException(ite.getCause());
                    }
                } else {
                    floatValue = super.getTransitionAlpha(view2);
                }
                return Float.valueOf(floatValue);
            case 3:
                View view3 = (View) args[0];
                return null;
            case 6:
                View view4 = (View) args[0];
                // Unboxing assumes args[1] holds a Float, as setTransitionAlpha passes it.
                float f = ((Float) args[1]).floatValue();
                ensureSetAlphaMethod();
                method = setAlphaMethod;
                if (method != null) {
                    try {
                        method.invoke(view4, Float.valueOf(f));
                        return null;
                    } catch (IllegalAccessException e2) {
                        // An access failure here returns without setting any alpha, unlike the
                        // getter, which falls back.
                        return null;
                    } catch (InvocationTargetException ite2) {
                        throw new RuntimeException(ite2.getCause());
                    }
                } else {
                    // Without the reflected method, the ordinary view alpha is set instead.
                    view4.setAlpha(f);
                    return null;
                }
            case 17:
                // Looks the method up once; a missing method is logged and not retried.
                if (!hasLoggedGetterFailure) {
                    try {
                        Class<?>[] parameterTypes = new Class[0];
                        int first = ConstantSource.next();
                        int second = ConstantSource.next();
                        // Both keys are the source value XORed with a constant: -27494 for the
                        // first, -28553 for the second.
                        String name = ObfuscationUtil.decodeText("",
                                (short) (~-27494 & first | ~first & ~0x6b65), (short) (~-28553 & second | ~second & ~0x6f88));
                        getAlphaMethod = View.class.getDeclaredMethod(name, parameterTypes);
                        // Access is opened once here, so later invoke calls need no further setup.
                        getAlphaMethod.setAccessible(true);
                    } catch (NoSuchMethodException e3) {
                        String tag = TagDecoder.decode("",
                                (short) (OffsetSource.next() ^ 0x4a15));
                        int seed = ConstantSource.next();
                        short offset = (short) (~-10755 & seed | ~seed & ~0x2a02);
                        int[] chars = new int["".length()];
                        CharReader reader = new CharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.decode(codePoint);
                            // (offset & offset) + (offset | offset) equals 2 * offset, and the
                            // carry loop then adds value, so each code point becomes value + 2 *
                            // offset + index.
                            int sum = (offset & offset) + (offset | offset) + index;
                            // adds value to sum with carry propagation
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            chars[index] = codec.encode(sum);
                            index = (index & 1) + (index | 1);
                        }
                        // Logged at info level with the exception attached; the getter then keeps
                        // using the base class value.
                        Log.i(tag, new String(chars, 0, index), e3);
                    }
                    // Set on success and failure alike, which is what prevents a second lookup.
                    hasLoggedGetterFailure = true;
                }
                return null;
            case 18:
                // Looks the method up once; a missing method is logged and not retried.
                if (!hasLoggedSetterFailure) {
                    try {
                        Class<?>[] parameterTypes = new Class[]{float.class};
                        int seed = ConstantSource.next();
                        // The mask expression is seed XOR -20745; the second key is the next value
                        // XOR 0xffffc809, both kept as shorts.
                        String name = KeyTable.decodeKey("",
                                (short) ((seed | 0xffffaef7) & (~seed | ~-20745)), (short) (ConstantSource.next() ^ 0xffffc809));
                        setAlphaMethod = View.class.getDeclaredMethod(name, parameterTypes);
                        setAlphaMethod.setAccessible(true);
                    } catch (NoSuchMethodException e4) {
                        int tagSeed = IntSourceF.next();
                        short tagOffset = (short) ((tagSeed | 0x747) & (~tagSeed | ~1863));
                        int[] tagChars = new int["".length()];
                        CharReader tagReader = new CharReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.decode(codePoint);
                            // offset + offset plus the carry loop that adds offset again gives 3 *
                            // offset.
                            int tripled = tagOffset + tagOffset;
                            int carry = tagOffset;
                            while (carry != 0) {
                                int sum = tripled ^ carry;
                                carry = (tripled & carry) << 1;
                                tripled = sum;
                            }
                            // Each tag code point is lowered by 3 * tagOffset + tagLength.
                            tagChars[tagLength] = codec.encode(value - ((tripled & tagLength) + (tripled | tagLength)));
                            int increment = 1;
                            // Bitwise increment of tagLength by one, which also leaves it as the
                            // tag's length.
                            while (increment != 0) {
                                int sum = tagLength ^ increment;
                                increment = (tagLength & increment) << 1;
                                tagLength = sum;
                            }
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        int messageSeed = Constants.next();
                        // messageOffset is messageSeed XOR 20814 (0x514e), kept as a short.
                        short messageOffset = (short) ((messageSeed | 0x514e) & (~messageSeed | ~20814));
                        int[] messageChars = new int["".length()];
                        CharReader messageReader = new CharReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.decode(codePoint);
                            int shifted = messageOffset;
                            int carry = messageLength;
                            while (carry != 0) {
                                int sum = shifted ^ carry;
                                carry = (shifted & carry) << 1;
                                shifted = sum;
                            }
                            // shifted holds messageOffset + messageLength, so each message code
                            // point becomes value + messageOffset + messageLength.
                            messageChars[messageLength] = codec.encode((shifted & value) + (shifted | value));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = messageLength ^ increment;
                                increment = (messageLength & increment) << 1;
                                messageLength = sum;
                            }
                        }
                        Log.i(tag, new String(messageChars, 0, messageLength), e4);
                    }
                    // Marks the setter lookup as done whatever its outcome.
                    hasLoggedSetterFailure = true;
                }
                return null;
            default:
                // Remainders without a case here are handled by ViewAlphaBase.dispatch.
                return super.dispatch(caseIndex, args);
        }
    }
}
