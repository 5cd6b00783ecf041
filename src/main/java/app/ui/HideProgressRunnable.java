/*
 * Runnable that, when run, forwards a fixed id to dispatch. When the remainder picks the matching
 * case, dispatch calls a() on the held ContentLoadingProgressBar, and every other case does
 * nothing.
 */
package app.ui;

import androidx.core.widget.ContentLoadingProgressBar;

public final class HideProgressRunnable implements Runnable {

    /**
     * The bar that run acts on; it is set once in the constructor.
     */
    public final ContentLoadingProgressBar progressBar;

    public HideProgressRunnable(ContentLoadingProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        dispatch(426599);
    }

    private Object dispatch(int $id, Object... objects) {
        // Every path returns null; only the matching case has a side effect.
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 3141:
                progressBar.a();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
