package app.ui;

import java.io.IOException;
import java.util.Date;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The dashboard's refresh: loads the followed sharers and their readings, then shows them and how the load ended. */
public final class SyncRefreshTask extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object>, Continuation2<Object> {
    public final SyncViewModel viewModel;
    public final boolean withDate;
    public int label;

    public SyncRefreshTask(SyncViewModel viewModel, boolean withDate, Continuation<? super SyncRefreshTask> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.withDate = withDate;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new SyncRefreshTask(viewModel, withDate, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((SyncRefreshTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SensorSyncRepository repository = (SensorSyncRepository) SyncViewModel.getDataStore$p(viewModel);
        Clock clock = (Clock) SyncViewModel.getClock$p(viewModel);
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            if (withDate) {
                SyncViewModel.getDateValidator$p(viewModel).setValue(new DetailEvent<Date, Boolean>(clock.now(), true));
            }
            label = 1;
            try {
                result = repository.fetchAllSubscriptions(this);
            } catch (Throwable thrown) {
                result = ResultKt.createFailure(thrown);
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (label != 1) {
            throw new IllegalStateException();
        }
        AbstractBase outcome = outcomeOf(result);
        SyncViewModel.getUiState$p(viewModel).setValue(
                new DashboardState(clock.now(), TouchDelegateUtil.groupReadings(repository.getSubscriptions())));
        if (withDate) {
            SyncViewModel.getDateValidator$p(viewModel).setValue(new DetailEvent<Date, Boolean>(clock.now(), false));
            SyncViewModel.onRefreshFinished(viewModel, outcome);
        } else {
            SyncViewModel.onBackgroundRefreshFinished(viewModel, outcome);
        }
        return Unit.INSTANCE;
    }

    /** How a call to the sharers repository ended: its value, no connection, or the server's error. */
    public static AbstractBase outcomeOf(Object result) {
        if (!(result instanceof Result.Failure)) {
            return new SuccessOutcome<>(result);
        }
        Throwable failure = ((Result.Failure) result).exception;
        if (failure instanceof ResultException) {
            return ((ResultException) failure).cause();
        }
        if (failure instanceof IOException) {
            return new HealthEvent();
        }
        throw new IllegalStateException(failure);
    }
}
