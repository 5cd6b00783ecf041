package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;
import com.fendaria.follow.internal.json.SubscriptionImageInfoBody;

/** Makes its task's read of a sharer's picture from the signed request. */
public final class PublisherImageExecutor implements ServerCallExecutor<SubscriptionImageInfoBody> {
    public final SubscriptionImageTask task;

    public PublisherImageExecutor(SubscriptionImageTask task) {
        this.task = task;
    }

    @Override
    public SignedCall<SubscriptionImageInfoBody> createSignedRequestCall(String signedRequest) {
        return SubscriptionImageTask.getAccountService(task).readPublisherImage(signedRequest);
    }
}
