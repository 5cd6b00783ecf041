/*
 * A function object of arity one that asks a subscription hub to read subscriptions into a
 * callback. invoke checks its argument with Preconditions2.requireArgument, using a message
 * decoded at call time. It then hands the callback to readSubscriptions on the object returned by
 * SubscriptionHub.getLogger and returns LabelText.INSTANCE. dispatch sends remainder 2040 to
 * invoke and passes every other remainder to the parent's dispatch.
 */
package app.ui;

public final class SubscriptionInvoker extends ArityFunction implements Callback2
{
    public final SubscriptionHub subscriptionHub;
//----------------------------------------------------------------------------------------------
    public SubscriptionInvoker(SubscriptionHub subscriptionHub)
    {
        // The ArityFunction constructor receives 1, matching invoke's single parameter.
        super(1);
        this.subscriptionHub = subscriptionHub;
    }
//----------------------------------------------------------------------------------------------
    @Override
    public Object invoke(Object var1)
    {
        // An argument that is not a ResultCallback5 throws ClassCastException before any check
        // runs.
        ResultCallback5 callback = (ResultCallback5) var1;
        int v1 = IntSourceB.value();
        // The decoding seed depends on IntSourceB.value(), so the message is rebuilt on every
        // call.
        short seed = (short)((v1 | 0x351) & (~v1 | ~849));
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int count = 0;
        while (reader.hasNext())
        {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[count] = codec.fromCode(codec.toCode(c) - (seed + count));
            // (count & 1) + (count | 1) adds one.
            count = (count & 1) + (count | 1);
        }
        Preconditions2.requireArgument(callback, new String(codes, 0, count));
        SubscriptionHub.getLogger(subscriptionHub).readSubscriptions(callback);
        return LabelText.INSTANCE;
    }
//----------------------------------------------------------------------------------------------
    @Override
    public Object dispatch(int id, Object... args)
    {
        int memberId = id % (0x119c49ba ^ Constants.value());
        switch (memberId)
        {
            case 2040:
                return invoke(args[0]);
            default:
                // The parent receives the reduced memberId, not the original id.
                return super.dispatch(memberId, args);
        }
    }
//----------------------------------------------------------------------------------------------
}
