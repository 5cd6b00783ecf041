package app.ui;

/** A suspending function's state: resuming it runs the function on, then hands its result to the caller's state. */
public abstract class BaseContinuation implements Continuation2<Object> {
    public final Continuation2<Object> completion;

    public BaseContinuation(Continuation2<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Object getContext() {
        return completion != null ? completion.getContext() : null;
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object value = result;
        while (true) {
            Continuation2<Object> caller = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(value);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable thrown) {
                outcome = new Failure(thrown);
            }
            if (caller instanceof BaseContinuation) {
                current = (BaseContinuation) caller;
                value = outcome;
            } else {
                caller.resumeWith(outcome);
                return;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }

    /** A computation's result when it ended in an exception. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
