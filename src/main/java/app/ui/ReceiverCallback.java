/*
 * One-argument callback bound to a SyncViewModel receiver that uploads the Sharer it is given. The
 * constructor passes arity 1, the receiver, SyncViewModel.class and two names decoded at
 * construction time to FunctionBase. invoke routes through dispatch; the matching branch checks
 * the argument, calls uploadItem on the receiver and returns LabelText.INSTANCE, while other
 * remainders go to FunctionBase.dispatchVirtual.
 */
package app.ui;

public final class ReceiverCallback extends FunctionBase implements Callback2 {
    @Override
    public Object invoke(Object o) {
        return dispatch(304510,o);
    }

    private final Object dispatch(int i, Object... os) {
        int key = i % (0x119c49ba ^ Constants.key());
        return switch (key) {
            case 2040 -> {
                // The cast throws ClassCastException if the argument is not a Sharer.
                Sharer descriptor2 = ((Sharer) os[0]) ;
                int seed1 = ConstantSource.next();
                short s = (short) (~-23511 & seed1 | ~seed1 & ~0x5bd6);
                int seed2 = ConstantSource.next();
                short s1 = (short) ((seed2 | 0xffff8af3) & (~seed2 | ~-29965));
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
                    int delta = decoder.delta(nextChar);
                    // Both seed-derived keys and the index are added to each char's delta.
                    iArr[n] = decoder.decode(s + n + delta + s1);
                    n++;
                }
                // The argument is checked with the decoded message before the receiver held by
                // FunctionBase is cast to SyncViewModel for the upload.
                Preconditions2.requireArgument(descriptor2, new String(iArr, 0, n));
                ((SyncViewModel) this.receiver).uploadItem(descriptor2);
                yield LabelText.INSTANCE;
            }
            default -> super.dispatchVirtual(key, os);
        };
    }

    public ReceiverCallback(Object obj) {
        super(1, obj, SyncViewModel.class, decodeTargetName(), KeyTable.lookup("", keyShort()), 0);
    }

    private static String decodeTargetName() {
        short s = (short) (RandomSource.next() ^ 0xaf45);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(nextChar);
            int delta = decoder.delta(nextChar);
            short[] keys = KeyTable.keys;
            // Subtracts a KeyTable entry chosen by index modulo table length, XORed with (s & i) +
            // (s | i), which always equals s + i.
            iArr[i] = decoder.decode(delta - (keys[i % keys.length] ^ ((s & i) + (s | i))));
            i++;
        }
        return new String(iArr, 0, i);
    }

    private static short keyShort() {
        int i = Constants.key();
        // (i | m) & (~i | ~m) is i XOR m, so this is the key XOR 0x1fdd truncated to 16 bits.
        return (short) ((i | 0x1fdd) & (~i | ~0x1fdd));
    }

    @Override
    public Object dispatchVirtual(int i,Object... os){
        return dispatch(i,os);
    }
}
