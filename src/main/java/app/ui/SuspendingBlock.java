package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspending block: create gives the instance that runs it for a receiver and a completion. */
public abstract class SuspendingBlock extends SuspendLambda implements Continuation2<Object> {
    public SuspendingBlock(int arity, Continuation2<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation2<?> create(Object value, Continuation2<?> completion);

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
