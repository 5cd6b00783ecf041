package app.ui;

/** A detail refresh that failed: reports how (no connection or a server error). */
public final class LoginErrorTask implements Action<Object, LabelText> {
    public final LoginViewModel viewModel;
    public final ResultException exception;

    public LoginErrorTask(LoginViewModel viewModel, ResultException exception) {
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public LabelText invoke() {
        LoginViewModel.handleResult(viewModel, exception.cause);
        return LabelText.INSTANCE;
    }
}
