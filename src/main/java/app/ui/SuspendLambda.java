package app.ui;

/** A suspending lambda: created for one call with the caller's state, it runs as that call's state. */
public abstract class SuspendLambda extends BaseContinuation {
    public final int arity;

    public SuspendLambda(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation2<LabelText> create(Object value, Continuation2<?> completion);
}
