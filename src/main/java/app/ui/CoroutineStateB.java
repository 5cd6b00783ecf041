package app.ui;

/** The state of a share-service call that is retried once, with the keys marked expired, after a failed integrity check. */
public final class CoroutineStateB<T> extends BaseContinuation {
    public Object result;
    public int label;
    public Object navigator;
    public Object regionInfo;
    public Object action;

    public CoroutineStateB(Continuation2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return CoroutineBuildersKt.awaitRetryingAfterExpiry(null, null, null, this);
    }
}
