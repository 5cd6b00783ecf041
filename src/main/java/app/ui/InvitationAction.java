/*
 * Arity-one function object: invoked with a ResultCallback5, it asks the service obtained from its
 * ApiClient to read subscription invitation info for the stored UUID, so the outcome reaches the
 * caller only through that callback while invoke itself returns LabelText.INSTANCE. dispatch sends
 * remainder 2040 to invoke and forwards the reduced id for any other to the superclass.
 */
package app.ui;

import java.util.UUID;

public final class InvitationAction extends ArityFunction implements Callback2 { // 邀请操作处理类
    public final ApiClient client;
    public final UUID uuid;

    public InvitationAction(final ApiClient client, final UUID uuid) {
        super(0x1);
        this.client = client;
        this.uuid = uuid;
    }

    /* 处理订阅邀请 */
    @Override
    public Object invoke(final Object o) {
        final ResultCallback5 resultCallback5 = (ResultCallback5) o;
        ApiClient.serviceOf(this.client).readSubscriptionInvitationInfo(this.uuid, resultCallback5);
        return LabelText.INSTANCE;
    }

    /* 按方法编号分派，未知编号交给父类 */
    @Override
    public Object dispatch(final int value, final Object... array) {
        final int id = value % (Constants.value() ^ 0x119C49BA);
        switch (id) {
            case 2040:
                return this.invoke(array[0]);
            default:
                return super.dispatch(id, array);
        }
    }
}
