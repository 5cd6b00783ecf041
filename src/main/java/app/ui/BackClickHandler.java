package app.ui;

import android.view.View;

/** The navigation button of a screen's toolbar: it goes back. */
public final class BackClickHandler {
    private BackClickHandler() {
    }

    public static void onViewClicked(BaseDashboardActivity activity, View view) {
        activity.onBackPressed();
    }
}
