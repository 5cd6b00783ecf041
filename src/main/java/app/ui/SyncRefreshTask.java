package app.ui;

import java.util.Date;

/** The dashboard's refresh: loads the followed sharers and their readings, then shows them and how the load ended. */
public final class SyncRefreshTask implements Callback2<ContextHolder, Object> {
    public final SyncViewModel viewModel;
    public final boolean withDate;

    public SyncRefreshTask(SyncViewModel viewModel, boolean withDate, Continuation2<Object> completion) {
        this.viewModel = viewModel;
        this.withDate = withDate;
    }

    @Override
    public Object invoke(Object owner) {
        SensorSyncRepository repository = (SensorSyncRepository) SyncViewModel.getDataStore$p(viewModel);
        Clock clock = (Clock) SyncViewModel.getClock$p(viewModel);
        if (withDate) {
            SyncViewModel.getDateValidator$p(viewModel).postValue(new DetailEvent<Date, Boolean>(clock.now(), true));
        }
        CallOutcome outcome = StopFollowingTask.run(continuation -> repository.fetchAllSubscriptions((Continuation2) continuation));
        SyncViewModel.getUiState$p(viewModel).postValue(
                new DashboardState(clock.now(), TouchDelegateUtil.groupReadings(repository.getSubscriptions())));
        if (withDate) {
            SyncViewModel.getDateValidator$p(viewModel).postValue(new DetailEvent<Date, Boolean>(clock.now(), false));
            SyncViewModel.onRefreshFinished(viewModel, outcome);
        } else {
            SyncViewModel.onBackgroundRefreshFinished(viewModel, outcome);
        }
        return LabelText.INSTANCE;
    }
}
