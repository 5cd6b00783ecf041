package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

/** Makes its task's display-name update call from the signed request. */
public final class DisplayNameCallback implements ServerCallExecutor<Void> {
    public final DisplayNameUpdateTask task;

    public DisplayNameCallback(DisplayNameUpdateTask task) {
        this.task = task;
    }

    @Override
    public SignedCall<Void> createSignedRequestCall(String signedRequest) {
        return DisplayNameUpdateTask.getRepository(task).updateDisplayName(signedRequest);
    }
}
