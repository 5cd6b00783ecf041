package app.ui;

/** The state of the sharers repository's save of one newly listed subscription while it waits for the server. */
public final class SaveSubscriptionContinuation extends BaseContinuation {
    public final SensorSyncRepository repository;
    public Object result;
    public int label;
    public Object repo;
    public Object subscription;
    public Object feature;

    public SaveSubscriptionContinuation(SensorSyncRepository repository, Continuation2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return SensorSyncRepository.access$saveSubscription(repository, null, null, this);
    }
}
