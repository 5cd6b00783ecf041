package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

/** Makes its task's cancel-subscription call from the signed request. */
public final class CancelCallback implements ServerCallExecutor<Void> {
    public final CancelSubscriptionTask task;

    public CancelCallback(CancelSubscriptionTask task) {
        this.task = task;
    }

    @Override
    public SignedCall<Void> createSignedRequestCall(String signedRequest) {
        return CancelSubscriptionTask.getCallback(task).cancelSubscription(signedRequest);
    }
}
