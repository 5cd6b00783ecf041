package app.ui;

import java.io.IOException;

/** Stops following a sharer: removes it on the server and here, then shows the list without it and how the call ended. */
public final class StopFollowingTask implements Callback2<ContextHolder, Object> {
    public final SyncViewModel viewModel;
    public final Sharer sharer;

    public StopFollowingTask(SyncViewModel viewModel, Sharer sharer, Continuation2<Object> completion) {
        this.viewModel = viewModel;
        this.sharer = sharer;
    }

    @Override
    public Object invoke(Object owner) {
        SensorSyncRepository repository = (SensorSyncRepository) SyncViewModel.getDataStore$p(viewModel);
        CallOutcome outcome = run(continuation -> repository.syncSensor(sharer.getId(), (Continuation2) continuation));
        SyncViewModel.getUiState$p(viewModel).postValue(new DashboardState(((Clock) SyncViewModel.getClock$p(viewModel)).now(),
                TouchDelegateUtil.groupReadings(repository.getSubscriptions())));
        SyncViewModel.onUploadFinished(viewModel, outcome);
        return LabelText.INSTANCE;
    }

    /** Runs a call to the sharers repository and tells how it ended. */
    public static CallOutcome run(Callback2<Continuation2<Object>, Object> call) {
        try {
            return new SuccessOutcome<>(BlockingContinuation.await(call));
        } catch (ResultException failure) {
            return failure.cause();
        } catch (IOException offline) {
            return new NoConnectionOutcome();
        } catch (Throwable thrown) {
            throw new IllegalStateException(thrown);
        }
    }
}
