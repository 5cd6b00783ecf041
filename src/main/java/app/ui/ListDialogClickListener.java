/*
 * Handles a tap on one item of a list selection dialog: it records the tapped index as the
 * dialog's clicked entry, reports the tap as a positive-button press, and then dismisses the
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;

public class ListDialogClickListener implements DialogInterface.OnClickListener {

	public final ListSelectionDialog preference;

	public ListDialogClickListener(ListSelectionDialog preference) {
		this.preference = preference;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dispatch(343799, dialog, which);
	}

	public Object invokeDispatch(int id, Object... input) {
		return dispatch(id, input);
	}

	private Object dispatch(int id, Object... input) {
		switch (id % (0x119c49ba ^ Config2.value())) {
			case 2440:
				DialogInterface dialog = (DialogInterface) input[0];
				int which = (Integer) input[1];

				// The index is stored before onClick so the positive-button handling reads the new
				// selection.
				preference.mClickedDialogEntryIndex = which;
				preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
				dialog.dismiss();
		}

		return null;
	}
}
