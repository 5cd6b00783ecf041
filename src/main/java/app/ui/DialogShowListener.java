/*
 * Forwards a dialog's show event to the activity's static sound-dialog handler, passing the dialog
 * holder and activity captured at construction, by way of a code-based dispatch.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.UrgentLowNotificationSettingActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	public final UrgentLowNotificationSettingActivity activity;

	public final DialogHolder task;


	private Object dispatch(int i, Object... args) {

		// Only selector 2652 runs the handler, and every call returns null, so other codes do
		// nothing.
		switch (i % (0x119c49ba ^ Constants.get())) {
			case 2652: {
				DialogInterface dialogInterface = (DialogInterface)(args[0]);
				UrgentLowNotificationSettingActivity.handleSoundDialogShow(this.task, this.activity, dialogInterface);
			}
		}

		return null;
	}


	@Override
	public final void onShow(DialogInterface dialogInterface) {
		dispatch(145245, dialogInterface);
	}

	public Object invoke(int i, Object... args) {
		return dispatch(i, args);
	}

	public DialogShowListener(DialogHolder dialogHolder, UrgentLowNotificationSettingActivity urgentLowNotificationSettingActivity) {
		this.task = dialogHolder;
		this.activity = urgentLowNotificationSettingActivity;
	}

}
