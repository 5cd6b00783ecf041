package app.ui;

/** A detail refresh that loaded the sharer: shows the sharer as of now and reports success. */
public final class DetailRefreshSuccessTask implements Action<Object, LabelText> {
    public final SharerDetailViewModel viewModel;
    public final ShareInvite invite;

    public DetailRefreshSuccessTask(SharerDetailViewModel viewModel, ShareInvite invite) {
        this.viewModel = viewModel;
        this.invite = invite;
    }

    @Override
    public LabelText invoke() {
        SharerDetailViewModel.userLiveDataOf(viewModel).postValue(new DatedRecord(((Clock) viewModel.dataSource).now(), invite));
        SharerDetailViewModel.handleResult(viewModel, new ValueHolder<>(invite));
        return LabelText.INSTANCE;
    }
}
