package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendaria.follow.presentation.invitations.InvitationActivity;
import com.fendaria.follow.region1.mgdl.R;

/** The recommended-settings screen of an invitation: the sharer's picture, the alert settings, Start following and its outcome. */
public final class SharerSettingsPresenter implements InvitationScreen {
    public final InvitationSettingsFragment fragment;
    public final View view;

    public SharerSettingsPresenter(InvitationSettingsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    /** Colours the dialog's button once it shows. */
    public static void onDialogShow(DialogHolder holder, InvitationSettingsFragment fragment, DialogInterface dialog) {
        ((AlertDialog) holder.value).getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(InvitationSettingsFragment.accessEnabledTextColor(fragment));
    }

    public void showDialog(String title, String message) {
        DialogHolder<AlertDialog> holder = new DialogHolder<>();
        holder.value = new AlertDialog.Builder(view.getContext()).setTitle(title).setMessage(message)
                .setPositiveButton(fragment.getString(R.string.ok), new DismissDialogClickListener(holder)).create();
        holder.value.setOnShowListener(new SharerSettingsDialogShowListener(holder, fragment));
        holder.value.show();
    }

    public void showPending() {
        view.findViewById(R.id.settingsProgress).setVisibility(View.VISIBLE);
        view.findViewById(R.id.startFollowing).findViewById(R.id.button).setEnabled(false);
    }

    public void hideLoading() {
        view.findViewById(R.id.settingsProgress).setVisibility(View.GONE);
        view.findViewById(R.id.startFollowing).findViewById(R.id.button).setEnabled(true);
    }

    /** The sharer is followed: the invitation is taken, the dashboard shows the sharer. */
    public void showShareLink(String subscription) {
        showSuccess();
    }

    public void showSuccess() {
        InvitationActivity.invitationId = null;
        ActivityNavigator.navigate(fragment.requireActivity());
    }

    public void showError() {
        showDialog(fragment.getString(R.string.dialog_server_error_title), fragment.getString(R.string.dialog_server_error_text));
    }

    public void showQrCode(Bitmap picture) {
        ((ImageView) view.findViewById(R.id.sharerPicture)).setImageBitmap(picture);
    }

    public void showRecommendation(String title, String body) {
        ((TextView) view.findViewById(R.id.recommendedTitle)).setText(title);
        ((TextView) view.findViewById(R.id.recommendedBody)).setText(body);
    }

    public void showRecommendedBanner() {
        view.findViewById(R.id.recommendedBanner).setVisibility(View.VISIBLE);
    }

    public void showUrgentLowAlert(boolean on, String text) {
        showAlert(R.id.urgentLowAlert, on, text);
    }

    public void showLowAlert(boolean on, String text) {
        showAlert(R.id.lowAlert, on, text);
    }

    public void showHighAlert(boolean on, String text) {
        showAlert(R.id.highAlert, on, text);
    }

    public void showNoDataAlert(boolean on, String text) {
        showAlert(R.id.noDataAlert, on, text);
    }

    private void showAlert(int id, boolean on, String text) {
        CompoundButton row = view.findViewById(id);
        row.setVisibility(View.VISIBLE);
        row.setText(text);
        row.setChecked(on);
    }
}
