package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation of a suspending function's body. */
public abstract class BaseContinuation extends ContinuationImpl implements Continuation2<Object> {
    public BaseContinuation(Continuation2<Object> completion) {
        super(completion);
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }

    public Object callMember(int id, Object... args) {
        return null;
    }
}
