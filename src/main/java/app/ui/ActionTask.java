/*
 * Zero-argument callback that turns a CallOutcome into a reaction on a country-picker presenter:
 * invoke() branches on the outcome's type and tells the owner's navigator what to show. Success
 * stores the message as the country code and then starts navigation, and a missing connection
 * shows a no-internet error. An error outcome either shows the message again or falls back to a
 * server error. The owner's stage counter is shared state that caps how often the message is shown
 * again, and every path that returns yields LabelText.INSTANCE.
 */
package app.ui;

public final class ActionTask extends ArityFunction implements Action {
    public final MenuPresenter owner;
    public final CallOutcome action;
    public final String message;

    public ActionTask(CallOutcome action, MenuPresenter presenter, String message) {
        // Arity zero matches invoke(), which takes no arguments.
        super(0);
        this.action = action;
        this.owner = presenter;
        this.message = message;
    }

    @Override
    public Object invoke() {
        return handleResult();
    }

    @Override
    public Object dispatch(int inx, Object... args) {
        // The selector is reduced modulo a value derived from Constants.key(). Only remainder 2039
        // is handled here; any other remainder is passed to ArityFunction's dispatch as the
        // reduced index, not the raw one.
        int index = inx % (0x119c49ba ^ Constants.key());
        switch (index) {
            case 2039:
                return invoke();
            default:
                return super.dispatch(index, args);
        }
    }

    private Object handleResult() {
        if (this.action instanceof SuccessOutcome) {
            ((CountryPickerPresenter) MenuPresenter.getNavigator(this.owner)).recordCountryCode(this.message);
            this.owner.navigateOnStart();
        } else if (this.action instanceof NoConnectionOutcome) {
            ((CountryPickerPresenter) MenuPresenter.getNavigator(this.owner)).showNoInternetError();
        } else if (this.action instanceof ErrorOutcome) {
            ErrorDetail error = ((ErrorOutcome) this.action).getValue();
            // A null ErrorDetail ends in a NullPointerException with a decoded message, so it
            // never reaches the server-error handling below.
            if (error == null) {
                short base = (short) (ErrorSalt.value() ^ 0x10e3);
                int salt = ErrorSalt.value();
                short offset = (short) (salt ^ 0x2bf);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    codePoints[count] = mapping.fromIndex(base + count + mapping.toIndex(codePoint) + offset);
                    count++;
                }
                throw new NullPointerException(new String(codePoints, 0, count));
            }
            // Only a ServerError with IntegrityCheckFailed can show the message again, and only
            // while the owner's stage is below 2. From stage 0, the first such failure sets it to
            // 1 and the second to 2; a third goes to showServerError. Every other ServerError code
            // and every non-server ErrorDetail also ends in showServerError.
            if (error instanceof ServerError)
                if (((ServerError) error).getServerCode() == ServerCode.IntegrityCheckFailed && MenuPresenter.getStage(this.owner) < 2) {
                    MenuPresenter buttonPresenter = this.owner;
                    MenuPresenter.setStage(buttonPresenter, MenuPresenter.getStage(buttonPresenter) + 1);
                    this.owner.showMessage(this.message);
                } else
                    ((CountryPickerPresenter) MenuPresenter.getNavigator(this.owner)).showServerError();
            else
                ((CountryPickerPresenter) MenuPresenter.getNavigator(this.owner)).showServerError();
        }
        // Every branch that doesn't throw returns the same value, whatever the outcome.
        return LabelText.INSTANCE;
    }
}
