/*
 * Runnable that shows a ListPopupWindow only when its anchor view exists and is attached to a
 * window. The run method passes a fixed code to handle, which switches on that code's remainder
 * modulo a DispatchKey-derived divisor.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupShowRunnable implements Runnable {

    public final ListPopupWindow popupWindow;

    public PopupShowRunnable(ListPopupWindow window) {
        this.popupWindow = window;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.next())) {
            case 3141:
                {
                    View anchorView = popupWindow.getAnchorView();
                    // Only show once the anchor is attached to a window
                    if (anchorView != null && anchorView.getWindowToken() != null) {
                        // If the check fails, nothing is shown or retried, and the runnable just
                        // returns null.
                        popupWindow.show();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(279685);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
