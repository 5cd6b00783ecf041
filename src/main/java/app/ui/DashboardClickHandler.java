package app.ui;

import android.view.View;

/** The navigation button of a screen's toolbar: it goes back. */
public final class DashboardClickHandler {
    private DashboardClickHandler() {
    }

    public static void onViewClicked(BaseDashboardActivity activity, View view) {
        activity.onBackPressed();
    }
}
