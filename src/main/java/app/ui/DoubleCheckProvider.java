package app.ui;

import javax.inject.Provider;

public final class DoubleCheckProvider<T> implements Provider<T>, Lazy2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = DoubleCheckProvider.UNINITIALIZED;
    public volatile Provider<T> provider;

    // Routes each static call by its reduced code
    public static Object dispatchStatic(int code, Object... arguments) {
        Object result;
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 3:
                {
                    Object currentInstance = arguments[0];
                    result = arguments[1];
                    boolean initializedTwice = currentInstance != UNINITIALIZED;
                    if (initializedTwice && currentInstance != result) {
                        StringBuilder builder = new StringBuilder();
                        short seed = (short) (ConstantSource.value() ^ 0xffffc3c5);
                        int constant = ConstantSource.value();
                        short factor = (short) ((constant | 0xffffdb08) & (~constant | ~-9464));
                        int[] chars = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CharDecoder charDecoder = CharDecoder.forCode(nextChar);
                            int decodeIndex = charDecoder.decodeIndex(nextChar);
                            int scaled = index * factor;
                            int offset = (scaled | seed) & (~scaled | ~seed);
                            chars[index] = charDecoder.toChar((offset & decodeIndex) + (offset | decodeIndex));
                            index = (index & 1) + (index | 1);
                        }
                        StringBuilder withCurrent = builder.append(new String(chars, 0, index)).append(currentInstance);
                        int shift = ShiftSource.value();
                        StringBuilder withNew = withCurrent.append(TextCodec.decode("",
                                (short) ((shift | 0x6636) & (~shift | ~26166)))).append(result);
                        short suffixSeed = (short) (ShiftSource.value() ^ 0x74d0);
                        int[] suffixChars = new int[""
                                .length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixIndex = 0;
                        while (suffixCursor.hasNext()) {
                            int nextChar = suffixCursor.nextChar();
                            CharDecoder charDecoder = CharDecoder.forCode(nextChar);
                            suffixChars[suffixIndex] = charDecoder.toChar(charDecoder.decodeIndex(nextChar) - ((suffixSeed | suffixIndex) & (~suffixSeed | ~suffixIndex)));
                            suffixIndex++;
                        }
                        String message = withNew.append(new String(suffixChars, 0, suffixIndex)).toString();
                        throw new IllegalStateException(message);
                    }
                    break;
                }
            case 4:
                {
                    Provider provider = (Provider) arguments[0];
                    result = provider;
                    if (result == null) {
                        throw new NullPointerException();
                    }
                    if (result instanceof DoubleCheckProvider) {
                        break;
                    }
                    result = new DoubleCheckProvider<>(provider);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        return (Provider) dispatchStatic(181486, provider);
    }

    public static Object assertNotReentrant(Object currentInstance, Object newInstance) {
        return dispatchStatic(138275, currentInstance, newInstance);
    }

    public DoubleCheckProvider(Provider<T> provider) {
        this.provider = provider;
    }

    private Object dispatch(int code, Object... arguments) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 1146:
                {
                    Object result = this.instance;
                    if (result == UNINITIALIZED) {
                        synchronized (this) {
                            result = this.instance;
                            if (result == UNINITIALIZED) {
                                result = provider.get();
                                assertNotReentrant(this.instance, result);
                                this.instance = result;
                                provider = null;
                            }
                        }
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    @Override
    public T get() {
        return (T) dispatch(338184);
    }

    public Object invoke(int code, Object... arguments) {
        return dispatch(code, arguments);
    }
}
