/*
 * A posted task that asks a search view's text field to show the soft keyboard when it runs.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

public class ShowKeyboardTask implements Runnable {
    public final SearchView.SearchAutoComplete autoComplete;

    public ShowKeyboardTask(final SearchView.SearchAutoComplete autoComplete) {
        this.autoComplete = autoComplete;
    }

    @Override
    public void run() {
        handle(188944);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        // Any remainder other than 3141 does nothing, so the code passed from run must map to this
        // case.
        switch (i % (0x119c49ba ^ Constants.getConstant())) {
            case 3141:
                autoComplete.showSoftInputIfNecessary();
                return null;
        }
        return null;
    }
}
