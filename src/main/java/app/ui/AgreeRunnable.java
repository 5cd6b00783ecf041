package app.ui;

/** The legal popup's agree button, off the main thread: the legal service records the acceptance. */
public final class AgreeRunnable implements Action<Object, LabelText> {
    public final DialogHost host;

    public AgreeRunnable(DialogHost host) {
        this.host = host;
    }

    @Override
    public LabelText invoke() {
        DialogHost.getState(host).implicitlyAcceptAgreements();
        return LabelText.INSTANCE;
    }
}
