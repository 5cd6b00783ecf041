/*
 * Holds the state of a suspended updateSharers call on a SubscriptionHub. The fields keep
 * intermediate values, and label records where to resume. invokeSuspend routes a fixed code
 * through dispatch, where one case stores the incoming result, marks the label, and re-enters
 * SubscriptionHub.updateSensorName with this continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.fendaria.follow.Sharers",
        f = "Sharers.kt",
        l = {99, 102, 110, 139, 173},
        m = "updateSharers"
)
public final class SharersUpdateContinuation extends BaseContinuation {
    public Object temp;
    public Object repo;
    public final SubscriptionHub repository;
    public Object temp1;
    public Object temp2;
    public Object sharerList;
    public int label;
    public Object sharers;
    public Object holder;
    public Object sharer;
    public Object result;

    public SharersUpdateContinuation(SubscriptionHub repo, Continuation2 labelContinuation) {
        super((Continuation2) labelContinuation);
        repository = repo;
    }

    private Object dispatchCase(int n, Object ... args) {
        // Codes that match no case are passed to the BaseContinuation dispatcher as the reduced
        // selector.
        int selector = n % (0x119c49ba ^ Constants.seed());
        switch (selector) {
            default: {
                return super.dispatch(selector, args);
            }
            case 5: {
                result = args[0];
                int previousLabel = label;
                // Sets the sign bit of the label
                label = previousLabel + Integer.MIN_VALUE - (previousLabel & 0x80000000);
                return SubscriptionHub.updateSensorName(repository, (String)null, this);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        return this.dispatch(384574, object);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchCase(n, args);
    }
}
