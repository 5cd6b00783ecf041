package app.ui;

public final class ReceiverRegistrationTask extends FunctionBase implements Callback2 {

    public ReceiverRegistrationTask(Object target) {
        super(1, target, SessionLifecycle.class, StringCipher.decode("", (short) (OffsetProvider.get() ^ 0x1c42)), methodName(), 0);
    }

    private static String methodName() {
        short baseKey = (short) (SaltProvider.get() ^ 0x1e6b);
        int salt = SaltProvider.get();
        short offsetKey = (short) (~14360 & salt | ~salt & 0x3818);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder decoderFor = CharDecoder.decoderFor(next);
            int offsetOf = decoderFor.offsetOf(next);
            int key = (baseKey & i) + (baseKey | i);
            chars[i] = decoderFor.decodeChar((key & offsetOf) + (key | offsetOf) - offsetKey);
            // increments i with a bitwise carry loop
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return new String(chars, 0, i);
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchCall(326115, obj);
    }

    public final Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int i, Object... objArr) {
        int selector = i % (0x119c49ba ^ DispatchKey.get());
        switch (selector) {
            case 2040: {
                CallOutcome abstractBase = (CallOutcome) objArr[0];
                int firstPad = PadProvider.get();
                int secondPad = PadProvider.get();
                Preconditions2.requireArgument(abstractBase,
                        StringDecoder.decode("", (short) ((firstPad | 0x7e88) & (~firstPad | ~32392)),
                        (short) ((secondPad | 0x71d8) & (~secondPad | ~29144))));
                SessionLifecycle.dispatchNotification((SessionLifecycle) receiver, abstractBase);
                return LabelText.INSTANCE;
            }
            default:
                return null;
        }
    }
}
