/*
 * Forwards each onChanged value to SharerDetailActivity.handleDialogChange as a DialogRef when the
 * fixed opcode, reduced by a modulus derived from Constants, selects the one active case. Any
 * other selector does nothing and returns null.
 */
package app.ui;

import com.fendaria.follow.presentation.detail.SharerDetailActivity;

public final class SharerDetailListener implements Observer3 {
    public final SharerDetailActivity activity;

    public SharerDetailListener(SharerDetailActivity activity1) {
        this.activity = activity1;
    }

    private Object dispatchChange(int selector, Object... args) {
        // A zero modulus would throw ArithmeticException, and a negative selector gives a negative
        // remainder that matches no case.
        switch (selector % (0x119C49BA ^ Constants.next())) {
            case 2428:
                SharerDetailActivity.handleDialogChange(this.activity, (DialogRef) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object input) {
        Object arg0 = input;
        int opcode = 114774;
        this.dispatchChange(opcode, arg0);
    }

    public Object dispatch(int opcode, Object... params)
    {
        return dispatchChange(opcode, params);
    }
}
