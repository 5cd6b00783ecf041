package app.ui;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private Object handle(int i, Object... objArr) {
        Object result;
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1114: {
                result = objArr[0];
                ForEachAction operation = (ForEachAction) objArr[1];
                short key = (short) (IntSourceB2.value() ^ 0xffffc0a7);
                int seed = IntSourceB2.value();
                short step = (short) (~-31666 & seed | ~seed & ~0x7bb1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[index] = decoder.fromCode((index * step ^ key) + decoder.offset(ch));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                Preconditions2.checkNotNullParameter(operation, new String(codes, 0, index));
                break;
            }
            case 1144: {
                Chain key = (Chain) objArr[0];
                int seed = IntSourceB2.value();
                short mask = (short) (~-17733 & seed | ~seed & ~0x4544);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int offset = decoder.offset(ch);
                    int mixed = ~index & mask | ~mask & index;
                    codes[index] = decoder.fromCode((mixed & offset) + (mixed | offset));
                    index = (index & 1) + (index | 1);
                }
                Preconditions2.checkNotNullParameter(key, new String(codes, 0, index));
                result = null;
                break;
            }
            case 1941:
                result = 0;
                break;
            case 2270: {
                Chain key = (Chain) objArr[0];
                result = this;
                short mask = (short) (IntSource.value() ^ 0x7410);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[index] = decoder.fromCode(decoder.offset(ch) - (~index & mask | ~mask & index));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                Preconditions2.checkNotNullParameter(key, new String(codes, 0, index));
                break;
            }
            case 2778: {
                result = (CoroutineContext) objArr[0];
                short first = (short) (Constants.key() ^ 0x4ef3);
                int seed = Constants.key();
                Preconditions2.checkNotNullParameter(result, TextDecoder.decode("", first, (short) (~20024 & seed | ~seed & 0x4e38)));
                break;
            }
            case 3640: {
                int seed = ShiftSource.value();
                short key = (short) ((seed | 0x4838) & (~seed | ~18488));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    int offset = decoder.offset(ch);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[index % keys.length];
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int mixed = tableKey ^ (doubled & index) + (doubled | index);
                    codes[index] = decoder.fromCode((mixed & offset) + (mixed | offset));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                result = new String(codes, 0, index);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public <R> R fold(R initial, ForEachAction<? super R, ? super Node, ? extends R> operation) {
        return (R) handle(281979, initial, operation);
    }

    @Override
    public <E extends Node> E get(Chain<E> key) {
        return (E) handle(52996, key);
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(226633, new Object[0])).intValue();
    }

    @Override
    public CoroutineContext minusKey(Chain<?> key) {
        return (CoroutineContext) handle(36838, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return (CoroutineContext) handle(352779, coroutineContext);
    }

    @Override
    public String toString() {
        return (String) handle(185122, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
