package app.ui;

/** A suspending block: create gives the instance that runs it for a receiver and a completion. */
public abstract class SuspendingBlock extends BaseContinuation {
    public final int arity;

    public SuspendingBlock(int arity, Continuation2<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation2<?> create(Object value, Continuation2<?> completion);
}
