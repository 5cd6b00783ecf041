/*
 * Holds a value paired with a Callback2 error handler, and its equals, hashCode and toString
 * compare, hash and print both fields. Each of those methods, and the public call entry, passes an
 * id to dispatch. The remainder of that id modulo a value derived from DispatchSeed picks the
 * branch, and an unmatched remainder returns null.
 */
package app.ui;

public final class ValueWithErrorHandler {

    public final Object value;
    public final Callback2<Throwable, LabelText> errorHandler;

    public ValueWithErrorHandler(Object value, Callback2<? super Throwable, LabelText> errorHandler) {
        this.value = value;
        // The cast is unchecked and erased, so a handler declared for any supertype of Throwable
        // is stored without a runtime check.
        this.errorHandler = (Callback2<Throwable, LabelText>)errorHandler;
    }

    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0x119c49ba ^ DispatchSeed.value())) {
            case 1941: {
                Object currentValue = ValueWithErrorHandler.this.value;
                // A null value hashes as 0, and the result is 31 times the value hash plus the
                // handler hash; for example, hashes 2 and 5 give 67. A null errorHandler makes
                // this throw NullPointerException.
                int result = (currentValue == null ? 0 : currentValue.hashCode()) * 31;
                return ValueWithErrorHandler.this.errorHandler.hashCode() + result;
            }
            case 1045: {
                boolean z;
                Object other = args[0];
                if (ValueWithErrorHandler.this == other) {
                    z = true;
                } else if (!(other instanceof ValueWithErrorHandler)) {
                    z = false;
                } else {
                    ValueWithErrorHandler valueWithErrorHandler = (ValueWithErrorHandler) other;
                    // The fields are compared in order, value first, and the first mismatch yields
                    // false.
                    if (!Preconditions2.equal(ValueWithErrorHandler.this.value, valueWithErrorHandler.value)) {
                        z = false;
                    } else if (!Preconditions2.equal(ValueWithErrorHandler.this.errorHandler, valueWithErrorHandler.errorHandler)) {
                        z = false;
                    } else {
                        return true;
                    }
                }
                return z;
            }
            case 3640: {
                int maskA = MaskSeed.value();
                short base = (short) ((maskA | 0x2459) & (~maskA | ~9305));
                int maskB = MaskSeed.value();
                short step = (short) ((maskB | 0x7ee3) & (~maskB | ~32483));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // Decode the prefix character by character with a rolling key
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int charValue = codec.toValue(ch);
                    short[] keys = StringCipher.KEY;
                    short pad = keys[index % keys.length];
                    int offset = index * step + base;
                    // pad cycles through StringCipher.KEY by index % keys.length and is XORed with
                    // the linear offset index * step + base before it is subtracted.
                    codes[index] = codec.fromValue(charValue - ((pad | offset) & (~pad | ~offset)));
                    index++;
                }
                // The result is the decoded prefix, then value, a decoded separator, errorHandler
                // and a closing parenthesis.
                return TextBuilders.of(new String(codes, 0, index)).append(ValueWithErrorHandler.this.value)
                        .append(StringCipher.decode("", (short) (XorSeed.value() ^ 0x19d4)))
                        .append(ValueWithErrorHandler.this.errorHandler).append(')').toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(1045, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(170460);
    }

    @Override
    public String toString() {
        return (String) dispatch(388209);
    }

    /**
     * Exposes dispatch with any id; ids whose remainder matches no case return null.
     */
    public Object call(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }
}
