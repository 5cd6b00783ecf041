/*
 * Wraps a receiver as a callable action: the constructor hands the receiver, the SyncViewModel
 * class and two strings built from runtime keys to FunctionBase, and each invocation goes through
 * an integer-keyed dispatch that either calls syncAll on the receiver or defers to the superclass.
 */
package app.ui;

public final class ReceiverCall extends FunctionBase implements Action {

    public ReceiverCall(Object receiver) {
        super(0, receiver, SyncViewModel.class,
                decodeMethodName(),
                decodeSignature(), 0);
    }

    private static String decodeMethodName() {
        // Walks the source string by code point, shifts each one by twice the key plus its
        // position, and joins the results; the array is sized by char length, which is never
        // smaller than the code-point count.
        short key = (short) (MaskSource.value() ^ 0xffffbee7);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = key;
            int carry = key;
            // Doubles the key bit by bit.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + index;
            // (offset & decoded) + (offset | decoded) equals offset + decoded; for offset 5 and
            // decoded 3 it gives 1 + 7 = 8.
            codePoints[index] = codec.encode((offset & decoded) + (offset | decoded));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    private static String decodeSignature() {
        short keyA = (short) (KeySource.value() ^ 0x1547);
        int seed = KeySource.value();
        // The second key is seed XOR 3312, since 0xcf0 is 3312 and ~b & a | ~a & b equals a ^ b.
        return StringDecoder.decode("", keyA, (short) (~3312 & seed | ~seed & 0xcf0));
    }

    private Object dispatch(int id, Object... args) {
        int reducedId = id % (0x119c49ba ^ Constants.value());
        switch (reducedId) {
            case 2039:
                ((SyncViewModel) receiver).syncAll();
                return LabelText.INSTANCE;
            default:
                // Passes the reduced id rather than the original, so the superclass sees the
                // already-reduced value.
                return super.invoke(reducedId, args);
        }
    }

    @Override
    public Object invoke() {
        return dispatch(53891);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
