/*
 * Listens for global layout on a spinner's view tree; when the dispatch case runs, it opens the
 * spinner's popup unless it is already open and removes itself from the observer, so later layout
 * passes do not reopen it.
 */
package app.ui;

import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AppCompatSpinner spinner;

    public SpinnerLayoutListener(AppCompatSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onGlobalLayout() {
        // The listener holds no state beyond the spinner, so the fixed dispatch id alone selects
        // what a layout pass does.
        dispatch(348201);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.value())) {
            case 2521:
                // Show the popup once laid out, then stop listening.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.showPopup();
                }

                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();

                if (viewTreeObserver != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Without this removal, every later layout pass, which can run many times,
                    // would call showPopup again whenever the popup had closed.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return
                        null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
