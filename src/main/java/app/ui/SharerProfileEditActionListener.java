/*
 * Passes editor actions from a TextView to a static delegate on the activity the listener was
 * built with. The delegate's answer decides whether the action is consumed, and the call goes
 * through the selector-based dispatch.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

public final class SharerProfileEditActionListener implements TextView.OnEditorActionListener {
    
    /**
     * Supplied as the first argument to the delegate on every editor action.
     */
    public final SharerProfileEditActivity activity;

    public SharerProfileEditActionListener(SharerProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // actionId is boxed into the varargs array, and the result is unboxed from Boolean, so a
        // null from an unmatched selector throws NullPointerException here.
        return (Boolean) dispatch(205584, v, actionId, event);
    }

    public Object invoke(int js, Object... objects) {
        return dispatch(js, objects);
    }

    private Object dispatch(int js, Object... objects) {
        switch (js % (0x119c49ba ^ Constants.get())) {
            case 2497:
                TextView v = (TextView) objects[0];
                int actionId = ((Integer) objects[1]).intValue();
                KeyEvent event = (KeyEvent) objects[2];

                // The delegate alone decides whether the action counts as handled.
                return SharerProfileEditActivity.onNameEditorActionDelegate(this.activity, v, actionId, event);
            default:
                return null;
        }
    }
}
