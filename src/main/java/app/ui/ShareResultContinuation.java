package app.ui;

/**
 * Hands a share-service result to the waiting computation exactly once: a result that comes before the
 * computation asks for it is returned directly, one that comes later resumes the computation.
 */
public final class ShareResultContinuation<T> implements Continuation2<T> {
    public static final Object UNDECIDED = new Object();
    public final Continuation2<T> delegate;
    public Object result = UNDECIDED;

    public ShareResultContinuation(Continuation2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (result == UNDECIDED) {
                result = value;
                return;
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                throw new IllegalStateException("Already resumed");
            }
            result = value;
        }
        delegate.resumeWith(value);
    }

    public synchronized Object getResult() {
        if (result == UNDECIDED) {
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        }
        CacheWriter.throwOnFailure(result);
        return result;
    }
}
