package app.ui;

/** An outcome nobody waits for. */
public final class NoOpCallback implements Callback2<CallOutcome, LabelText> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke(Object outcome) {
        return LabelText.INSTANCE;
    }
}
