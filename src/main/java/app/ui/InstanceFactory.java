/*
 * Wraps one fixed value as a provider. The static of checks that the value is not null, using a
 * decoded message for the failure, and builds a new factory around it. get returns the stored
 * value unchanged on every call. Both paths go through selector switches keyed on the selector's
 * remainder against a value from Constants.next(). An unmatched remainder yields null.
 */
package app.ui;

import dagger.internal.Preconditions;

public final class InstanceFactory<T> implements ProviderFactory3<T>, Lazy2<T> {
    public final T instance;

    static {
        new InstanceFactory<>(null);
    }

    /**
     * The constructor does no null check; only the of path rejects null.
     */
    public InstanceFactory(T t) {
        this.instance = t;
    }

    public static <T> ProviderFactory3<T> of(T instance) {
        // The value is passed as a one-element varargs array and read back as args[0] in
        // dispatchStatic.
        return (ProviderFactory3) dispatchStatic(241979, instance);
    }

    @Override
    public T get() {
        Object[] objArr = new Object[0];
        return (T) dispatchImpl(57319, objArr);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 1146:
                return this.instance;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 3: {
                Object instance = args[0];
                int first = SeedSource.next();
                // ~-16380 & first | ~first & ~0x3ffb is first XOR -16380, kept as a short; step
                // below is built the same way from second with -10265.
                short offset = (short) (~-16380 & first | ~first & ~0x3ffb);
                int second = SeedSource.next();
                short step = (short) (~-10265 & second | ~second & ~0x2818);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = ShortKeyTable.KEYS;
                    // The key cycles through ShortKeyTable.KEYS by index modulo its length, so
                    // strings longer than the table reuse keys from the start.
                    short key = keys[index % keys.length];
                    int mixed = index * step + offset;
                    // Each code point is lowered by (index * step + offset) XOR key.
                    chars[index] = codec.encode(value - (~mixed & key | ~key & mixed));
                    index++;
                }
                // A null instance throws here with the decoded message, so this path never builds
                // a factory around null.
                Preconditions.checkNotNull(instance, new String(chars, 0, index));
                return new InstanceFactory<>(instance);
            }
            default:
                return null;
        }
    }
}
