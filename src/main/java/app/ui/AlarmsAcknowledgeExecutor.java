package app.ui;

import com.fendaria.common.service.internal.model.ServerCallExecutor;

/** Makes its task's acknowledge-all-alarms call from the signed request. */
public final class AlarmsAcknowledgeExecutor implements ServerCallExecutor<Void> {
    public final ShareAlarmTask task;

    public AlarmsAcknowledgeExecutor(ShareAlarmTask task) {
        this.task = task;
    }

    @Override
    public SignedCall<Void> createSignedRequestCall(String signedRequest) {
        return ShareAlarmTask.getRepository(task).acknowledgeAllAlarms(signedRequest);
    }
}
