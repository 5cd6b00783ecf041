package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

public final class DeviceTokenRequestExecutor implements ServerCallExecutor<Void> {
    public final DeviceTokenUpdateTask service;

    public DeviceTokenRequestExecutor(DeviceTokenUpdateTask service) {
        this.service = service;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.next())) {
            case 877:
                {
                    String p1 = (String) args[0];
                    int i1 = Constants.next();
                    Preconditions.requireStateNonNull(p1,
                            KeyTable.decodeKeyB("",
                            (short) ((i1 | 0x42fe) & (~i1 | ~17150))));
                    ServerCall<Void> prepare = DeviceTokenUpdateTask.accessAccountService(service).prepare(p1);
                    int i2 = Constants.next();
                    Preconditions.requireNonNullWithMessage(prepare,
                            DualDecoder.decodeTwo("",
                            (short) (~29670 & i2 | ~i2 & 0x73e6), (short) (Constants.next() ^ 0x2c27)));
                    return prepare;
                }
            default:
                return null;
        }
    }

    @Override
    public SignedRequestCall<Void> createSignedRequestCall(String p1) {
        return (SignedRequestCall) dispatch(82976, p1);
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
