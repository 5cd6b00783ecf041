package app.ui;

import java.util.UUID;

/** The state of the sharers repository's load of one sharer while it refreshes the list first. */
public final class RefreshSubscriptionContinuation extends BaseContinuation {
    public final SensorSyncRepository repository;
    public Object result;
    public int label;
    public Object repo;
    public Object uuid;

    public RefreshSubscriptionContinuation(SensorSyncRepository repository, Continuation2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return SensorSyncRepository.loadSensorDetails$suspendImpl(repository, (UUID) null, false, this);
    }
}
