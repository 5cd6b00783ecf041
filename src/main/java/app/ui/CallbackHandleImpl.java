/*
 * Adapts a Callback2 to OnBackPressedCallback: the system calls handleOnBackPressed, which goes
 * through the code-dispatched handler and passes this callback object to the stored Callback2.
 */
package app.ui;

public final class CallbackHandleImpl extends androidx.activity.OnBackPressedCallback {

    public final Callback2 $onBackPressed;

    public final boolean $enabled;

    public CallbackHandleImpl(Callback2 onBackPressed, boolean enabled, boolean initialEnabled) {
        // initialEnabled sets the starting enabled state kept by the parent class.
        super(initialEnabled);
        this.$onBackPressed = onBackPressed;
        this.$enabled = enabled;
    }

    private Object handle(int i, Object... objArr) {
        int i2 = i % (0x119c49ba ^ Constants.key());
        switch (i2) {
            case 2:
                // Passing this gives the Callback2 access to this OnBackPressedCallback, such as
                // its enabled state.
                this.$onBackPressed.invoke(this);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleOnBackPressed() {
        handle(125311, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
