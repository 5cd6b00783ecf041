/*
 * Forwards key events to an AppDialog's superDispatchKeyEvent through a keyed dispatcher, boxing
 * the boolean result on the way in and unboxing it on the way out.
 */
package app.ui;

import android.view.KeyEvent;

public class KeyEventForwarder implements KeyEventHandler {

    public final AppDialog delegate;

    public KeyEventForwarder(AppDialog appDialog) {
        this.delegate = appDialog;
    }


    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.nextInt())) {
            case 3555:
                KeyEvent keyEvent = (KeyEvent) objArr[0];
                return Boolean.valueOf(delegate.superDispatchKeyEvent(keyEvent));
            default:
                return null;
        }
    }
    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // If key 241210 does not reduce to 3555, the dispatcher returns null and the unboxing
        // throws NullPointerException.
        return ((Boolean) dispatchEvent(241210, keyEvent)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
