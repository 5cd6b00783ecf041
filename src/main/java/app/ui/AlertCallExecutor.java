package app.ui;

import com.fendaria.common.service.internal.model.ResponseContainer;
import com.fendaria.common.service.internal.model.ServerCallExecutor;

/** Makes its task's read of a subscription's alert settings from the signed request. */
public final class AlertCallExecutor implements ServerCallExecutor<ResponseContainer> {
    public final SubscriptionAlertTask task;

    public AlertCallExecutor(SubscriptionAlertTask task) {
        this.task = task;
    }

    @Override
    public SignedCall<ResponseContainer> createSignedRequestCall(String signedRequest) {
        return SubscriptionAlertTask.getCallback(task).readSubscriptionAlerts(signedRequest);
    }
}
