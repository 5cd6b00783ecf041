package app.ui;

/** The state of an invitation on its screen: an error code (ErrorResult) or the invitation read (SuccessResult). */
public abstract class AcceptAction<L, R> {
    public AcceptAction(Object marker) {
    }
}
