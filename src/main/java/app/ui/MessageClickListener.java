/*
 * Click listener for a ViewHelper's three buttons: onClick goes through dispatch, which matches
 * the clicked view against each button in turn and sends a copy of that button's Message if one is
 * set. It then always posts message code 1, carrying the dialog, to the helper's handler.
 */
package app.ui;

import android.os.Message;
import android.view.View;

public class MessageClickListener implements View.OnClickListener {
    public final ViewHelper helper;

    public MessageClickListener(ViewHelper viewHelper) {
        this.helper = viewHelper;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x119C49BA ^ Constants.value())) {
            case 2442: {
                View view = (View) objArr[0];
                ViewHelper viewHelper = helper;
                Message message;
                Message copy;
                // sends a copy of the clicked button's message, then notifies the handler
                if (view == viewHelper.firstButton && (message = viewHelper.firstButtonMessage) != null) {
                    // Message.obtain copies the stored message, so the original stays unsent and
                    // can serve later clicks.
                    copy = Message.obtain(message);
                } else {
                    ViewHelper viewHelper2 = helper;
                    Message message2;
                    if (view == viewHelper2.secondButton && (message2 = viewHelper2.secondButtonMessage) != null) {
                        copy = Message.obtain(message2);
                    } else {
                        ViewHelper viewHelper3 = helper;
                        Message message3;
                        if (view == viewHelper3.thirdButton && (message3 = viewHelper3.thirdButtonMessage) != null) {
                            copy = Message.obtain(message3);
                        } else {
                            // A view that matches no button, or a button without a message, sends
                            // nothing here but still reaches the handler notification below.
                            copy = null;
                        }
                    }
                }
                if (copy != null) {
                    copy.sendToTarget();
                }
                ViewHelper owner = helper;
                owner.handler.obtainMessage(1, owner.dialog).sendToTarget();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The branch reached depends on the selector modulo a runtime value from Constants.
        dispatch(127751, view);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
