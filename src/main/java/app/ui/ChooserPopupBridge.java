/*
 * Lets touches on an anchor view open, fetch and dismiss an ActivityChooserView's list popup
 * through the SpinnerPopupBase contract; each override passes a fixed opcode to handle, which acts
 * on the opcode's remainder.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActivityChooserView;

public class ChooserPopupBridge extends SpinnerPopupBase {
    public final ActivityChooserView chooserView;

    private Object handle(int op, Object... args) {
        // The divisor comes from Constants.get(), so which case an opcode reaches depends on that
        // value; the remainder, not the raw opcode, is what goes to the superclass's dispatch.
        int reduced = op % (0x119c49ba ^ Constants.get());
        switch (reduced) {
            case 1:
                return chooserView.getListPopupWindow();
            case 2:
                chooserView.showPopup();
                return true;
            case 3:
                chooserView.dismissPopup();
                return true;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public ChooserPopupBridge(final ActivityChooserView view, final View anchor) {
        super(anchor);
        chooserView = view;
    }

    @Override
    public PopupView getPopup() {
        return (PopupView) handle(302471);
    }

    @Override
    public boolean onForwardingStarted() {
        return (Boolean) handle(397534);
    }

    @Override
    public boolean onForwardingStopped() {
        return (Boolean) handle(254942);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
