/*
 * Single-argument callback that casts its input to CallOutcome, checks it, then returns the shared
 * LabelText instance.
 */
package app.ui;

public final class ResultHandler extends ArityFunction implements Callback2 {

    public ResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Preconditions2.requireArgument((CallOutcome) value, "");
        return LabelText.INSTANCE;
    }

    public static final ResultHandler INSTANCE = new ResultHandler();
}
