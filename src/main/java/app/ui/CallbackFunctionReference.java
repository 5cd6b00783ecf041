/*
 * Wraps SharerDetailFragment.handleSubscriptions as a one-argument callable bound to a fragment
 * instance. The constructor passes arity 1, the receiver, and a name and signature built by the
 * two static helpers to FunctionBase. invoke casts its argument to NotificationPayload, rejects
 * null, forwards it to the fragment and returns UnitValue.INSTANCE.
 */
package app.ui;

public final class CallbackFunctionReference extends FunctionBase implements Callback2 {

    public CallbackFunctionReference(Object obj) {
        // Both helpers run before the superclass constructor, so they can only use static state.
        super(1, obj, SharerDetailFragment.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        int seed = SeedSource.getSeed();
        return ObfuscationUtil.decodeText("", (short) (~-13010 & seed | ~seed & ~0x32d1),
                (short) (SeedSource.getSeed() ^ 0xffffb8d1));
    }

    // Decodes an obfuscated string character by character
    private static String decodeSignature() {
        int seedValue = IntSourceF.getSeed();
        short seed = (short) (~23277 & seedValue | ~seedValue & 0x5aed);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = seed + seed;
            // The shift is three times the seed plus the index, growing by one per position; with
            // seed 2, index 1 subtracts 7.
            codePoints[i] = codec.fromValue(value - (doubled + seed + i));
            i++;
        }
        return new String(codePoints, 0, i);
    }

    @Override
    public Object invoke(Object obj) {
        NotificationPayload notificationPayload = (NotificationPayload) obj;
        Preconditions2.requireNotNull(notificationPayload, KeyTable.decodeKey("", (short) (SeedSource.getSeed() ^ 0xffff82c9)));
        SharerDetailFragment.handleSubscriptions((SharerDetailFragment) this.receiver, notificationPayload);
        return UnitValue.INSTANCE;
    }
}
