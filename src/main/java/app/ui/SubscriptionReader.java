/*
 * One-argument callback bound to a SubscriptionHub. invoke checks the ResultCallback5 argument,
 * then passes it to readSubscriptions on the object SubscriptionHub.getLogger returns for the
 * stored hub. It returns LabelText.INSTANCE; keys that reach no case give null.
 */
package app.ui;

public final class SubscriptionReader extends ArityFunction implements Callback2
{
    public final SubscriptionHub subscriptionReader;

    public SubscriptionReader(SubscriptionHub connectionsHub) {
        // super(1) declares arity one, matching invoke's single argument.
        super(1);
        this.subscriptionReader = connectionsHub;
    }
    public Object dispatch(int n, Object... objectArray) {
        int key = n % (0x119c49ba ^ Constants.value());
        switch (n % (0x119c49ba ^ Constants.value())) {
            case 2040: {
                ResultCallback5 subscriptionData = (ResultCallback5) objectArray[0];
                int seed = UserAccumulator.value();
                Preconditions2.requireArgument(subscriptionData, KeyTable.keyFor("", (short) (~5927 & seed | ~seed & 0x1727)));
                SubscriptionHub.getLogger(this.subscriptionReader).readSubscriptions(subscriptionData);
                return LabelText.INSTANCE;
            }
            default:
                return null;
        }
    }
    @Override
    public Object invoke(Object object) {
        return this.dispatch(183522, object);
    }
    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }
}
