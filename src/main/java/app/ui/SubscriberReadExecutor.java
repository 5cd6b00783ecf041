package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

/** Makes its task's read-subscriber call from the signed request. */
public final class SubscriberReadExecutor implements ServerCallExecutor<AccountInfo> {
    public final ServiceTaskRunner task;

    public SubscriberReadExecutor(ServiceTaskRunner task) {
        this.task = task;
    }

    @Override
    public SignedCall<AccountInfo> createSignedRequestCall(String signedRequest) {
        return ServiceTaskRunner.getAccountService(task).readSubscriber(signedRequest);
    }
}
