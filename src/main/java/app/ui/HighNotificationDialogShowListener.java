package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighNotificationDialogShowListener implements DialogInterface.OnShowListener {
  public final AlertDialog dialog;
  public final HighNotificationSettingActivity activity;

  public HighNotificationDialogShowListener(AlertDialog alertDialog, HighNotificationSettingActivity highNotificationSettingActivity) {
    this.dialog = alertDialog;
    this.activity = highNotificationSettingActivity;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    HighNotificationSettingActivity.onDialogShown(this.dialog, this.activity, dialogInterface);
  }
}
