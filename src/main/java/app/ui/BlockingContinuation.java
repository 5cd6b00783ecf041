package app.ui;

import java.util.concurrent.CountDownLatch;

/** Runs a suspending call on the current thread and waits for its result. */
public final class BlockingContinuation implements Continuation2<Object> {
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile Object result;

    @Override
    public Object getContext() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
        done.countDown();
    }

    /** Calls the function with a continuation and returns its result, throwing what it threw. */
    public static Object await(Callback2<Continuation2<Object>, Object> call) throws Throwable {
        BlockingContinuation continuation = new BlockingContinuation();
        Object result = call.invoke(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.done.await();
            result = continuation.result;
        }
        if (result instanceof BaseContinuation.Failure) {
            throw ((BaseContinuation.Failure) result).exception;
        }
        return result;
    }
}
