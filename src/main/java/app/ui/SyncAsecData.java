package app.ui;

import androidx.work.ListenableWorker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The background worker's block on the background dispatcher: the worker's quick-glance controller (the one thing
 * injected into it) fetches the followed sharer's data again and shows it; the work is then done.
 */
public final class SyncAsecData implements Function2<CoroutineScope, Continuation<? super ListenableWorker.Result>, Object> {
    public final InjectedWorker worker;

    public SyncAsecData(InjectedWorker worker, Continuation<?> completion) {
        this.worker = worker;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super ListenableWorker.Result> continuation) {
        try {
            BlockingContinuation.await(update -> worker.component.refreshAndShow(true, (Continuation2) update));
        } catch (Throwable failure) {
            return ListenableWorker.Result.failure();
        }
        return ListenableWorker.Result.success();
    }
}
