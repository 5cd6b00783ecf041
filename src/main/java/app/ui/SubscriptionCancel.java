/*
 * A one-argument function that takes a ResultCallback, checks it with a decoded label and asks the
 * hub's logger to cancel the subscription for the stored sensor id, then returns
 * LabelText.INSTANCE. invoke forwards to dispatchInvoke, which handles a remainder of 2040 of the
 * code modulo a seed-derived divisor. Any other remainder is passed, already reduced, to the
 * parent's dispatch.
 */
package app.ui;

import java.util.UUID;

public final class SubscriptionCancel extends ArityFunction implements Callback2 {
    public final SubscriptionHub hub;
    public final UUID sensorId;

    public SubscriptionCancel(SubscriptionHub hub, UUID sensorId) {
        super(1);
        this.hub = hub;
        this.sensorId = sensorId;
    }

    private Object dispatchInvoke(int what, Object... rawArgs) {
        int reduced = what % (0x119c49ba ^ Constants.seed());
        switch (reduced) {
            case 2040:
                ResultCallback callback = (ResultCallback) rawArgs[0];
                Preconditions2.requireArgument(callback,
                        LabelDecoder.decode("", (short) (ShortSource.seed() ^ 0xffff9fbf),
                        (short) (ShortSource.seed() ^ 0xffff951a)));
                SubscriptionHub.getLogger(this.hub).cancelSubscription(this.sensorId, callback);
                return LabelText.INSTANCE;
            default:
                return super.dispatch(reduced, rawArgs);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return dispatchInvoke(131670, obj);
    }

    @Override
    public Object dispatch(int _what, Object... _args) {
        return dispatchInvoke(_what, _args);
    }
}
