/*
 * Adapts a TrackedActivity receiver into a one-argument callback that records notification views.
 * The constructor hands FunctionBase an arity of 1 plus names built at runtime. invoke,
 * handleNotification and dispatchEntry all lead into dispatch, where one case checks the
 * CallOutcome before calling logNotificationView and another calls handleNotification and returns
 * LabelText.INSTANCE.
 */
package app.ui;

public final class ResponseHandler extends FunctionBase implements Action, Callback2 {
    public ResponseHandler(Object notificationPresenter) {
        super(1, notificationPresenter, TrackedActivity.class, decodeName(), DualDecoder.decodeTwo("", saltA(), saltB()), 0);
    }

    /**
     * Each code from the cursor is shifted by a 16-bit key from SeedSource plus its position,
     * since (s & i1) + (s | i1) equals s + i1, and the final index gives the string length.
     */
    private static String decodeName() {
        int i = SeedSource.next();
        short s = (short) ((i | 0xffffa79c) & (~i | ~-22628));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i1 = 0;
        while (charCursor.hasNext()) {
            int nextCode = charCursor.nextCode();
            CharDecoder forCode = CharDecoder.forCode(nextCode);
            iArr[i1] = forCode.toChar((s & i1) + (s | i1) + forCode.lookup(nextCode));
            // (i1 & 1) + (i1 | 1) equals i1 + 1, so the index moves forward one slot per
            // character.
            i1 = (i1 & 1) + (i1 | 1);
        }
        return new String(iArr, 0, i1);
    }

    private static short saltA() {
        int i = ConstantSource.next();
        // The or/and form equals i XOR 0xffff9508, and the cast keeps only its low 16 bits.
        return (short) ((i | 0xffff9508) & (~i | ~-27384));
    }

    private static short saltB() {
        int i = ConstantSource.next();
        return (short) ((i | 0xffffc28d) & (~i | ~-15731));
    }

    private Object dispatch(int i, Object... args) {
        LabelText result = null;
        int key = i % (0x119c49ba ^ Constants.next());
        switch (key) {
            case 1:
                {
                    CallOutcome p1 = (CallOutcome) args[0];
                    short s = (short) (IntSourceB.next() ^ 0x61f9);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int nextCode = charCursor.nextCode();
                        CharDecoder forCode = CharDecoder.forCode(nextCode);
                        iArr[i2] = forCode.toChar(forCode.lookup(nextCode) - (s + i2));
                        int i3 = 1;
                        // This carry loop adds 1 to i2 without using plus. For i2 = 3: 3^1 = 2
                        // with carry 2, then 2^2 = 0 with carry 4, then 0^4 = 4 with carry 0,
                        // giving 4.
                        while (i3 != 0) {
                            int i4 = i2 ^ i3;
                            i3 = (i2 & i3) << 1;
                            i2 = i4;
                        }
                    }
                    // The argument is checked first, with the text built above as the message, so
                    // logging only runs after that check passes.
                    Preconditions2.requireArgument(p1, new String(iArr, 0, i2));
                    ((TrackedActivity) receiver).logNotificationView(p1);
                    break;
                }
            case 2040:
                // handleNotification dispatches again with its own key, so this case re-enters
                // dispatch before returning the shared LabelText instance.
                handleNotification((CallOutcome) args[0]);
                result = LabelText.INSTANCE;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(Object p1) {
        return dispatch(231053, p1);
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }

    public final void handleNotification(CallOutcome p1) {
        dispatch(185804, p1);
    }
}
