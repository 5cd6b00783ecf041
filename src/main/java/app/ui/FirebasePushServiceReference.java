/*
 * Wraps a FirebasePushService receiver as a one-argument function that forwards a PushEvent to the
 * static FirebasePushService.handlePushEvent. Both invoke and dispatchCall go through dispatch,
 * where a key reduced by a divisor computed at run time selects the case. Any other key returns
 * null.
 */
package app.ui;

import com.fendaria.follow.mobile.firebase.FirebasePushService;

public final class FirebasePushServiceReference extends FunctionBase implements Action {
    public FirebasePushServiceReference(Object object) {
        // Passes arity 1, the receiver, the owning class, two decoded strings and 0 to the base.
        super(1, object, FirebasePushService.class,
                TextCipher.decode("", (short) (UserAccumulator.value() ^ 0xc82), (short) (UserAccumulator.value() ^ 0x557a)),
                StringDecoder.decodeWith("", (short) (IntSourceB2.value() ^ ~0x2935), (short) (IntSourceB2.value() ^ 0xffffc211)), 0);
    }

    private Object dispatch(int n, Object... objectArray) {
        int key = n % (0x119c49ba ^ Constants.value());
        switch (key) {
            case 2040: {
                PushEvent pushEvent = (PushEvent) objectArray[0];
                // The event is checked by requireArgument with a decoded message before the
                // handler runs. LabelText.INSTANCE is then returned as the function's result.
                Preconditions2.requireArgument(pushEvent, ObfuscationUtil.decodeTextAt("", (short) (IntSource.value() ^ 0x1e1d)));
                FirebasePushService.handlePushEvent((FirebasePushService) receiver, pushEvent);
                return LabelText.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(Object object) {
        return this.dispatch(326115, object);
    }

    public Object dispatchCall(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }
}
