package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.fendaria.follow.presentation.dashboard.DashboardActivity;

/** Leaves a screen that has nothing more to show for the dashboard. */
public final class ActivityNavigator {
    public static void navigate(Activity activity) {
        activity.startActivity(new Intent(activity, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.finish();
    }
}
