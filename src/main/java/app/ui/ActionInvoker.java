/*
 * Wraps a zero-argument action: invoking it hands a new SettingsAction, built from the stored
 * SplashPresenter, to that presenter's listener and returns LabelText.INSTANCE.
 */
package app.ui;

public final class ActionInvoker extends ArityFunction implements Action {

    public final SplashPresenter settings;

    public ActionInvoker(SplashPresenter appSettings2) {
        // Declares arity zero to the parent, matching invoke taking no arguments.
        super(0);
        this.settings = appSettings2;
    }

    private Object handle(int i, Object... objArr) {
        int i2 = i % (0x119c49ba ^ Constants.key());
        switch (i2) {
            case 2039:
                SplashPresenter.getListener(this.settings).onAction(new SettingsAction(this.settings));
                return LabelText.INSTANCE;
            default:
                // Codes with no case here go to the ArityFunction dispatch as the reduced
                // remainder, not as the original code.
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public Object invoke() {
        return handle(377966, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
