/*
 * Acts as a one-argument function that takes a `ResultCallback5`, validates it and asks the
 * fragment's prefs holder to read subscriptions into it. The results arrive through the callback.
 * The return value is always `LabelText.INSTANCE`.
 */
package app.ui;

public final class SubscriptionLoader extends ArityFunction implements Callback2 {

    public final SharerDetailFragment store;


    public SubscriptionLoader(SharerDetailFragment store) {
        // Declares an arity of one, matching the single argument `invoke` expects.
        super(1);
        this.store = store;
    }



    @Override
    public Object invoke(Object p0) {
        ResultCallback5 callback = (ResultCallback5) p0;
        int key = LoaderKey.get();
        short base = (short) (~-15149 & key | ~key & ~0x3b2c);
        short offset = (short) (LoaderKey.get() ^ 0xffffed5a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // base + count, added bit by bit with carry propagation
            int sum = base;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is shifted back by `base + count` and by `offset` to form the
            // validation message.
            codes[count] = codec.fromValue(value - sum - offset);
            count++;
        }
        Preconditions2.requireArgument(callback,
                new String(codes, 0, count));
        // Loading goes through the fragment's prefs holder, so `store` must still be able to
        // provide it when this runs.
        this.store.getPrefsHolder().readSubscriptions(
                callback);
        return (Object)LabelText.INSTANCE;
    }

}
