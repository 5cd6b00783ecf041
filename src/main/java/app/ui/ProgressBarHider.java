/*
 * Runnable that, when run, calls b() on the held ContentLoadingProgressBar through a code that
 * dispatchInternal reduces modulo a value from Constants.key() and matches against one case.
 */
package app.ui;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarHider implements Runnable {
    public final ContentLoadingProgressBar bar;

    public ProgressBarHider(ContentLoadingProgressBar bar) {
        this.bar = bar;
    }

    // Picks the branch by the remainder of the code against the runtime key.
    private Object dispatchInternal(int code, Object... args) {
        // Any other remainder does nothing and returns null.
        switch (code % (0x119c49ba ^ Constants.key())) {
            case 3141:
                bar.b();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchInternal(206228);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
