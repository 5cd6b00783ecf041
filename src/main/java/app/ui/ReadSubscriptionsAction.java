/*
 * One-argument function that forwards a ResultCallback5 to readSubscriptions on the object reached
 * through access$getLogger$p, then returns LabelText.INSTANCE. invoke hands its argument to call,
 * which picks the branch by the key's remainder modulo a value built from Constants.
 */
package app.ui;

/**
 * Function that passes the callback to readSubscriptions of the repository's source.
 */
public final class ReadSubscriptionsAction extends ArityFunction implements Callback2 {

    public final SensorSyncRepository dataSource;

    public ReadSubscriptionsAction(SensorSyncRepository dataSource) {
        super(1);
        this.dataSource = dataSource;
    }

    public Object call(int dispatchKey, Object... objects) {

        int key = dispatchKey % (0x119c49ba ^ DispatchSeed.value());
        switch (dispatchKey % (0x119c49ba ^ Constants.value())) {
            case 2040:
                ResultCallback5 callback = (ResultCallback5) objects[0];

                int nameKey = NameSeed.value();
                // The callback passes through Preconditions2.requireArgument before anything
                // reaches the repository, so a rejected argument stops the call first.
                Preconditions2.requireArgument(callback, StringDecoder.unmask("",
                        (short) (nameKey ^ -22583), (short) (NameSeed.value() ^ 0xfffff5e1)));
                SensorSyncRepository.access$getLogger$p
                        (dataSource).readSubscriptions(callback);
                return LabelText.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(Object o) {
        return call(166238, o);
    }
}
