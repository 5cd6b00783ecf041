/*
 * Adapts a one-argument callback to a TrackedActivity receiver. invoke() passes a CallOutcome
 * through handle, which checks it and forwards it to TrackedActivity.logNotification on the
 * receiver stored by FunctionBase. Codes that do not reduce to 2040 go to the superclass dispatch
 * instead.
 */
package app.ui;

public final class ReceiverAdapter extends FunctionBase implements Callback2 {
    public ReceiverAdapter(Object receiver) {
        super(1, receiver, TrackedActivity.class, ReflectHelper.decode("", (short) (IntSourceF.value() ^ 0x7923), (short) (IntSourceF.value() ^ 0x103b)), KeyTable.decode("", (short) ~(SeedSource.value() ^ 0x3657)), 0);
    }

    @Override
    public Object invoke(Object action) {
        return handle(114386, action);
    }

    private Object handle(int action, Object... data) {
        int reduced = action % (0x119c49ba ^ Constants.value());
        if (reduced != 2040) {
            // The superclass receives the reduced value, not the original code.
            return super.dispatch(reduced, data);
        }
        CallOutcome bundle = (CallOutcome) data[0];
        // The outcome is checked before the receiver is cast and used; LabelText.INSTANCE is the
        // call's result.
        Preconditions2.requireArgument(bundle, ReflectiveSingletons.transform("", (short) (ConstantSource.value() ^ 0xffffcbd1), (short) (ConstantSource.value() ^ 0xffff9386)));
        TrackedActivity.logNotification((TrackedActivity) receiver, bundle);
        return LabelText.INSTANCE;
    }

    @Override
    public Object dispatch(int action, Object... data) {
        return handle(action, data);
    }
}
