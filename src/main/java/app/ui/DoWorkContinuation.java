package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of the worker's doWork between its suspensions: the step reached and the last result. */
public final class DoWorkContinuation extends ContinuationImpl {
    public final InjectedWorker worker;
    public Object result;
    public int label;

    public DoWorkContinuation(InjectedWorker worker, Continuation<Object> completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
