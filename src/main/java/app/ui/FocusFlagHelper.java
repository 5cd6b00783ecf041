/*
 * Reads and writes a Boolean per-View flag through View.isScreenReaderFocusable and
 * setScreenReaderFocusable, which need API 28, as a subclass of FrameworkFlagBase. Every public
 * method passes a numeric id and its arguments to invoke. invoke reduces the id modulo a value
 * built from Constants.mask() and picks a branch by the remainder. Remainders it does not handle
 * go to the superclass dispatch. matchValues, getValue and setValue are reachable through invoke
 * as well as called directly.
 */
package app.ui;

import android.view.View;

import androidx.annotation.RequiresApi;

public class FocusFlagHelper extends FrameworkFlagBase {
    public FocusFlagHelper(int tagKey, Class type, int frameworkMinimumSdk) {
        super(tagKey, type, frameworkMinimumSdk);
    }

    @RequiresApi(28)
    public Boolean getValue(View view) {
        return (Boolean) invoke(276545, view);
    }

    @RequiresApi(28)
    public void setValue(View view, Boolean value) {
        invoke(181484, view, value);
    }

    public boolean matchValues(Boolean value1, Boolean value2) {
        return (boolean) invoke(362967, value1, value2);
    }

    @Override
    public boolean isDifferent(Object value1, Object value2) {
        return (boolean) invoke(207417, value1, value2);
    }

    @Override
    @RequiresApi(28)
    public Object getRawValue(View view) {
        return invoke(12968, view);
    }

    @Override
    @RequiresApi(28)
    public void setRawValue(View view, Object value) {
        invoke(108031, view, value);
    }

    /**
     * Casts are unchecked. Remainders 1 and 5 need a View in args[0], and remainders 2 and 6 need
     * a View plus a Boolean. Remainders 3 and 9 need two values that can be cast to Boolean.
     */
    private Object invoke(int methodId, Object... args) {
        int remainder = methodId % (0x119c49ba ^ Constants.mask());
        switch (remainder) {
            case 9:
                Object oldValue = (Object) args[0];
                Object newValue = (Object) args[1];
                return matchValues((Boolean) oldValue, (Boolean) newValue);
            case 3:
                Object previous = (Object) args[0];
                Object current = (Object) args[1];
                // Reports a difference by negating flagsEqual, so two equal Booleans give false.
                return !flagsEqual((Boolean) previous, (Boolean) current);
            case 5:
                return getValue((View) args[0]);
            case 1:
                return ((View) args[0]).isScreenReaderFocusable();
            case 2:
                ((View) args[0]).setScreenReaderFocusable((Boolean) args[1]);
                return null;
            case 6:
                setValue((View) args[0], (Boolean) args[1]);
                return null;
            default:
                // The unmatched case is forwarded already reduced to its remainder, not as the
                // original id.
                return super.dispatch(remainder, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Lets outside callers reach these branches with a raw id, which invoke reduces itself.
        return invoke(methodId, args);
    }

}
