/*
 * Click handler that passes the clicked view and its stored AboutActivity to
 * AboutActivity.openPrivacyPolicy.
 */
package app.ui;

import android.view.View;

import com.fendaria.follow.presentation.menu.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {

    public AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AboutActivity.openPrivacyPolicy(activity, v);
    }

    public final AboutActivity activity;
}
