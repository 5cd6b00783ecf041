package app.ui;

/** A detail refresh that loaded the sharer: shows the sharer as of now and reports success. */
public final class LoginSuccessTask implements Action<Object, LabelText> {
    public final LoginViewModel viewModel;
    public final ShareInvite invite;

    public LoginSuccessTask(LoginViewModel viewModel, ShareInvite invite) {
        this.viewModel = viewModel;
        this.invite = invite;
    }

    @Override
    public LabelText invoke() {
        LoginViewModel.userLiveDataOf(viewModel).postValue(new DatedRecord(((Clock) viewModel.dataSource).now(), invite));
        LoginViewModel.handleResult(viewModel, new ValueHolder<>(invite));
        return LabelText.INSTANCE;
    }
}
