package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stops following a sharer: removes it on the server and here, then shows the list without it and how the call ended. */
public final class UploadTask extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object>, Continuation2<Object> {
    public final SyncViewModel viewModel;
    public final Descriptor2 sharer;
    public int label;

    public UploadTask(SyncViewModel viewModel, Descriptor2 sharer, Continuation<? super UploadTask> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.sharer = sharer;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new UploadTask(viewModel, sharer, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((UploadTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SensorSyncRepository repository = (SensorSyncRepository) SyncViewModel.getDataStore$p(viewModel);
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            try {
                result = repository.syncSensor(sharer.getId(), this);
            } catch (Throwable thrown) {
                result = ResultKt.createFailure(thrown);
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (label != 1) {
            throw new IllegalStateException();
        }
        AbstractBase outcome = SyncRefreshTask.outcomeOf(result);
        SyncViewModel.getUiState$p(viewModel).setValue(new DashboardState(((Clock) SyncViewModel.getClock$p(viewModel)).now(),
                TouchDelegateUtil.groupReadings(repository.getSubscriptions())));
        SyncViewModel.onUploadFinished(viewModel, outcome);
        return Unit.INSTANCE;
    }
}
