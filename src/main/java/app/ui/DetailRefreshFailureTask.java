package app.ui;

/** A detail refresh that failed: reports how (no connection or a server error). */
public final class DetailRefreshFailureTask implements Action<Object, LabelText> {
    public final SharerDetailViewModel viewModel;
    public final ResultException exception;

    public DetailRefreshFailureTask(SharerDetailViewModel viewModel, ResultException exception) {
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public LabelText invoke() {
        SharerDetailViewModel.handleResult(viewModel, exception.cause);
        return LabelText.INSTANCE;
    }
}
