/*
 * Wraps an InputConnection so that private IME commands are first offered to PrivateCommandHandler
 * together with the stored listener. performPrivateCommand passes a fixed code to dispatch and
 * unboxes the Boolean it returns.
 */
package app.ui;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class PrivateCommandInputConnection extends InputConnectionWrapper {
    public final PrivateCommandListener listener;

    public PrivateCommandInputConnection(InputConnection client, boolean mutable, final PrivateCommandListener listener) {
        super(client, mutable);
        this.listener = listener;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return ((Boolean) dispatch(266353, action, data)).booleanValue();
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 2772:
                String action = (String) args[0];
                Bundle bundle = (Bundle) args[1];
                // When the handler reports the command as handled, true is returned and the
                // wrapped connection never sees it. Otherwise the command goes to the
                // InputConnectionWrapper target, and that target's answer is returned.
                if (PrivateCommandHandler.handlePerformPrivateCommand(action, bundle, this.listener)) {
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(super.performPrivateCommand(action, bundle));
        }
        return null;
    }

    public Object dispatchIndexed(int i, Object... args) {
        return dispatch(i, args);
    }
}
