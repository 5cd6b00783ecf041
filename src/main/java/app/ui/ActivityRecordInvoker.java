/*
 * Wraps a receiver as a one-argument callback bound to TokenRegistrar. The constructor hands the
 * base class an arity of 1, the receiver, TokenRegistrar.class and two strings built by key() and
 * name(). invoke routes its argument through a selector switch whose matching case checks it,
 * passes it to TokenRegistrar.requestData with the receiver, and returns LabelText.INSTANCE.
 */
package app.ui;

public final class ActivityRecordInvoker extends FunctionBase implements Callback2 {
    public ActivityRecordInvoker(Object obj) {
        super(1, obj, TokenRegistrar.class, key(), name(), 0);
    }

    private static String key() {
        return KeyTable.lookup("", (short) (IntSource.value() ^ 5434));
    }

    private static String name() {
        int i = IntSourceB2.value();
        short s = (short) (~-9182 & i | ~i & ~0x23dd);
        short s2 = (short) (IntSourceB2.value() ^ 59612);
        int[] iArr = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int increment = pos * s2;
            // Each character index is offset by s XOR pos*s2, and the loop below then adds 1 to
            // pos by carry propagation.
            iArr[pos] = decoder.decode(decoder.index(ch) - (s ^ increment));
            int pos2 = 1;
            while (pos2 != 0) {
                int temp = pos ^ pos2;
                pos2 = (pos & pos2) << 1;
                pos = temp;
            }
        }
        return new String(iArr, 0, pos);
    }

    // Selector table behind invoke; unknown selectors go to the base class.
    private Object dispatchInvoker(int i, Object... args) {
        int selector = i % (0x119c49ba ^ Constants.value());
        switch (selector) {
            case 2040:
                CallOutcome abstractBase = (CallOutcome) args[0];
                int i2 = IntSourceF.value();
                int i3 = IntSourceF.value();
                Preconditions2.requireArgument(abstractBase, SignatureChecker.decodeString("", (short) (~2045 & i2 | ~i2 & 0x7fd), (short) (~9153 & i3 | ~i3 & 0x23c1)));
                // The receiver is cast to TokenRegistrar, so wrapping any other object fails here
                // with ClassCastException.
                TokenRegistrar.requestData((TokenRegistrar) this.receiver, abstractBase);
                return LabelText.INSTANCE;
            // Unmatched selectors return null directly.
            default:
                return null;
        }
    }

    @Override
    public Object invoke(Object p1) {
        return dispatchInvoker(101423, p1);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInvoker(i, args);
    }
}
