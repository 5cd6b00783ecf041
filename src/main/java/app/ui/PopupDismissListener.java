/*
 * Handles a PopupWindow dismissal by passing a fixed selector to dispatch, which calls onDismiss
 * on the held PopupHolder. Any other remainder returns null without any effect.
 */
package app.ui;

import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHolder target;

    public PopupDismissListener(PopupHolder popupHolder) {
        this.target = popupHolder;
    }

    // Selects the operation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        // The case reached depends on the run-time value of Constants.value().
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 2483:
                this.target.onDismiss();
                return null;
            default:
                return null;
        }
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        dispatch(54335);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
