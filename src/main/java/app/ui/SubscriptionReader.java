package app.ui;

public final class SubscriptionReader extends ArityFunction implements Action
{
    public final SubscriptionHub subscriptionReader;

    public SubscriptionReader(SubscriptionHub connectionsHub) {
        super(1);
        this.subscriptionReader = connectionsHub;
    }
    private Object dispatch(int n, Object... objectArray) {
        int key = n % (0x119c49ba ^ Constants.value());
        switch (key) {
            case 2040: {
                SubscriptionData subscriptionData = (SubscriptionData) objectArray[0];
                int seed = UserAccumulator.value();
                NullChecks.checkParameter(subscriptionData, KeyTable.keyFor("", (short) (~5927 & seed | ~seed & 0x1727)));
                SubscriptionHub.getSubscriptionStore(this.subscriptionReader).readSubscriptions(subscriptionData);
                return UnitResult.INSTANCE;
            }
            default:
                return super.dispatchCall(key, objectArray);
        }
    }
    @Override
    public Object invoke(Object object) {
        return (Object) this.dispatch(183522, object);
    }
    @Override
    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }
}
