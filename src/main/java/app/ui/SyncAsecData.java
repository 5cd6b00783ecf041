package app.ui;

import androidx.work.ListenableWorker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The background worker's block on the background dispatcher: it captures nothing, and ends the work as done. */
public final class SyncAsecData implements Function2<CoroutineScope, Continuation<? super ListenableWorker.Result>, Object> {
    public SyncAsecData(Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super ListenableWorker.Result> continuation) {
        return ListenableWorker.Result.success();
    }
}
