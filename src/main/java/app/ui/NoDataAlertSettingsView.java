package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.material.snackbar.Snackbar;

/** What the no data alert screen shows for the alert settings controller. */
public final class NoDataAlertSettingsView implements NoDataAlertListener {
    public final NoDataNotificationSettingActivity activity;

    public NoDataAlertSettingsView(NoDataNotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideProgress() {
        activity.findViewCached(R.id.settingsProgressBar).setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        ProgressBar progressBar = (ProgressBar) activity.findViewCached(R.id.settingsProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(
                NoDataNotificationSettingActivity.getProgressBarColor(activity), PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void showSnackbar(int messageId) {
        Snackbar.make(activity.findViewCached(R.id.noDataSettingDetail), messageId, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showServerErrorDialog() {
        showDialog(R.string.dialog_server_error_title, R.string.dialog_server_error_text);
    }

    @Override
    public void showNoInternetDialog() {
        showDialog(R.string.dialog_no_internet_title, R.string.dialog_no_internet_text);
    }

    @Override
    public void disableSaveButton() {
        TextView saveButton = (TextView) activity.findViewCached(R.id.saveButton);
        saveButton.setTextColor(NoDataNotificationSettingActivity.access$getEnabledTextColor$c(activity));
        saveButton.setEnabled(false);
    }

    private void showDialog(int title, int message) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss()).create();
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(NoDataNotificationSettingActivity.access$getEnabledTextColor$c(activity)));
        dialog.show();
    }
}
