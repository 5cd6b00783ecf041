/*
 * A Runnable that, when run, passes its stored ContentLoadingProgressBar to the bar class's static
 * method a, so that call can be posted for later.
 */
package app.ui;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressHideRunnable implements Runnable {
    public final ContentLoadingProgressBar progressBar;

    public ProgressHideRunnable(ContentLoadingProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final void run() {
        ContentLoadingProgressBar.a(this.progressBar);
    }
}
