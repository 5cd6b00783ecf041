/*
 * Finds a public method by name and parameter types on an object's runtime class, optionally
 * requiring a compatible return type, and invokes it through reflection. hasMethod only probes for
 * it. invokeSafely throws AssertionError when the method is absent or inaccessible and lets
 * InvocationTargetException through. invokeChecked rethrows a target's runtime exceptions as they
 * are and wraps other exceptions. call returns null instead of failing on lookup or access. Every
 * call repeats the lookup, because nothing is cached.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class MethodInvoker<T> {

    public final String methodName;

    // Required return type of the method, or null to accept any
    public final Class<?> receiverClass;

    /**
     * Passed to getMethod as given; null or an empty array selects a no-argument method.
     */
    public final Class[] parameterTypes;

    public MethodInvoker(Class<?> receiverClass, String methodName, Class... parameterTypes) {
        this.receiverClass = receiverClass;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Returns null instead of throwing when the name is null, when no public method matches, or
     * when the return type is not assignable to receiverClass; getMethod also finds inherited
     * public methods.
     */
    private Method findMethod(Class<?> clazz) {
        Method method = null;
        if (methodName != null) {
            Method candidate;
            try {
                candidate = clazz.getMethod(methodName, parameterTypes);
                // Only public methods qualify
                if ((candidate.getModifiers() & Modifier.PUBLIC) == 0) {
                    candidate = null;
                }
            } catch (NoSuchMethodException e) {
                candidate = null;
            }
            // Example: with receiverClass CharSequence, a method returning String is kept, but one
            // returning Object is rejected.
            if (candidate != null
                    && receiverClass != null
                    && !receiverClass.isAssignableFrom(candidate.getReturnType())) {
                candidate = null;
            }
            method = candidate;
        }
        return method;
    }

    public boolean hasMethod(T obj) {
        // obj must be non-null, because getClass on null throws NullPointerException.
        return findMethod(obj.getClass()) != null;
    }

    public Object invokeSafely(T obj, Object... args) throws InvocationTargetException {
        Method method = findMethod(obj.getClass());

        if (method != null) {
            try {
                return method.invoke(obj, args);
            } catch (IllegalAccessException e) {
                short key = (short) (AccessErrorKey.value() ^ 0xffffc9c5);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    codePoints[length] = codec.fromIndex(key + key + length + index);
                    length++;
                }
                // The rejected Method is appended to the message, and the access exception is kept
                // as the cause.
                AssertionError error = new AssertionError(new String(codePoints, 0, length) + method);
                error.initCause(e);
                throw error;
            }
        } else {
            // The message includes the missing method's name and obj's string form.
            throw new AssertionError(StringBuilders.create(PairDecoder.decode("",
                            (short) (LookupErrorKey.value() ^ 0x562),
                            (short) (LookupErrorKey.value() ^ 0x2b53)))
                    .append(methodName)
                    .append(TableDecoder.decode("", (short) (ReceiverErrorKey.value() ^ 0x36cf)))
                    .append(obj)
                    .toString());
        }
    }

    public Object invokeChecked(T obj, Object... args) {
        try {
            return invokeSafely(obj, args);
        } catch (InvocationTargetException e) {
            // A target that threw an Error or a checked exception is wrapped in AssertionError;
            // only RuntimeException is rethrown.
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else {
                AssertionError error = new AssertionError(MixDecoder.decode("",
                        (short) (CheckedErrorKey.value() ^ 0xffffb64a),
                        (short) ~(CheckedErrorKey.value() ^ 0x6f57)));
                error.initCause(cause);
                throw error;
            }
        }
    }

    public Object call(T obj, Object... args) {
        Method method = findMethod(obj.getClass());
        // Unlike invokeSafely, a missing method gives null, so a null result cannot tell absence
        // apart from a method that returned null.
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(obj, args);
        } catch (IllegalAccessException e) {
            // An access failure is swallowed the same way.
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            // Runtime exceptions escape unchanged; any other cause is wrapped in AssertionError
            // below.
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            short key = (short) (TargetErrorKey.value() ^ 0xffffe611);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int index = codec.toIndex(codePoint);
                codePoints[length] = codec.fromIndex(key + length + index);
                length++;
            }
            AssertionError error = new AssertionError(new String(codePoints, 0, length));
            error.initCause(cause);
            throw error;
        }
    }
}
