package app.ui;

/** The state of a share-service call that is retried once after a failed integrity check. */
public final class CoroutineStateA<T> extends BaseContinuation {
    public Object result;
    public int label;
    public Object navigator;
    public Object action;

    public CoroutineStateA(Continuation2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return CoroutineBuildersKt.awaitRetrying(null, null, this);
    }
}
