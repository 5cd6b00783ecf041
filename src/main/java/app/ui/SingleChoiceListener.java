package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

/** A sound picked in the no data alert's sound list. */
public final class SingleChoiceListener implements DialogInterface.OnClickListener {
    public final DialogHolder selection;
    public final NoDataNotificationSettingActivity activity;

    public SingleChoiceListener(DialogHolder selection, NoDataNotificationSettingActivity activity) {
        this.selection = selection;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NoDataNotificationSettingActivity.onDialogItemClick(selection, activity, dialog, which);
    }
}
