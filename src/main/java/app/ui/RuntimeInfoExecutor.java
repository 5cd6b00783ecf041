package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

/** Makes its task's runtime-information update call from the signed request. */
public final class RuntimeInfoExecutor implements ServerCallExecutor<Void> {
    public final RuntimeInfoTask task;

    public RuntimeInfoExecutor(RuntimeInfoTask task) {
        this.task = task;
    }

    @Override
    public SignedCall<Void> createSignedRequestCall(String signedRequest) {
        return RuntimeInfoTask.access$getRepository$p(task).updateRuntimeInfo(signedRequest);
    }
}
