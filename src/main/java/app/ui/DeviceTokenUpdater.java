/*
 * One-argument function object that sends the stored device token through the session of the held
 * NetworkStatus. It hands over the given ResultCallback5 for the outcome and returns
 * LabelText.INSTANCE. Both invoke and dispatch go through handle.
 */
package app.ui;

import app.NetworkStatus;

public final class DeviceTokenUpdater extends ArityFunction implements Callback2 {

    public final NetworkStatus repository;
    public final String token;

    public DeviceTokenUpdater(NetworkStatus pageSyncRepository, String str) {
        super(1);
        this.repository = pageSyncRepository;
        this.token = str;
    }

    private Object handle(int code, Object... args) {
        int reduced = code % (0x119c49ba ^ DispatchKey.next());
        switch (reduced) {
            case 2040:
                {
                    ResultCallback5 resultCallback = (ResultCallback5) args[0];
                    Preconditions2.requireArgument(resultCallback, StringDecoder.decode(",6", (short) (MaskSource.next() ^ 0x424e)));
                    NetworkStatus.getSession(repository).updateDeviceToken(token, resultCallback);
                    return LabelText.INSTANCE;
                }
            default:
                // A code whose remainder matches no case goes to the superclass dispatch with the
                // reduced value, not the original code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return handle(161917, obj);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
