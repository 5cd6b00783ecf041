/*
 * Adapts a one-argument callback that takes a string. It checks the argument, converts the stored
 * follower, UUID and string through GlucoseConverters.toFollower, wraps the result in a
 * ValueHolder, hands that to the stored callback and returns LabelText.INSTANCE.
 */
package app.ui;

import java.util.UUID;

public final class UuidInvokeHandler extends ArityFunction implements Callback2 {
    public final Callback2<NotificationPayload, LabelText> callback;

    public final FollowerInfo follower;

    public final UUID uuid;

    public UuidInvokeHandler(Callback2<? super NotificationPayload,LabelText> callback2, FollowerInfo followerInfo, UUID uUID) {
        // The superclass receives an arity of 1, which matches the single argument taken by
        // invoke.
        super(1);
        this.callback = (Callback2<NotificationPayload, LabelText>) callback2;
        this.follower = followerInfo;
        this.uuid = uUID;
    }

    private LabelText invoke(String value) {
        Preconditions2.requireArgument(value, KeyTable.decode("qvkrq[o|u", (short) (IntSourceF.next() ^ 22436)));
        this.callback.invoke(new ValueHolder<>(GlucoseConverters.toFollower(this.follower, this.uuid, value)));
        return LabelText.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        // The generic entry point casts to String, so an argument of any other type throws
        // ClassCastException.
        return invoke((String) arg);
    }

    @Override
    public Object dispatch(int taskId, Object ... args) {
        Object ret = null;
        int newKey = 0x119c49ba ^ MultiColorButton.keyValue();
        switch (taskId % newKey) {
            case 2040: {
                ret = this.invoke((args[0]));
                break;
            }
            default: {
                // An unmatched id goes to the superclass dispatch already reduced by the key.
                ret = super.dispatch(taskId % newKey, args);
            }
        }
        return ret;
    }
}
