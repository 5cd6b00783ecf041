package app.ui;

/** Hands the outcome of reading an invitation to its view model. */
public final class InviteStateCallback implements Callback2<Object, LabelText> {
    public final SharingViewModel viewModel;

    public InviteStateCallback(SharingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object outcome) {
        SharingViewModel.postInviteState(viewModel, outcome);
        return LabelText.INSTANCE;
    }
}
