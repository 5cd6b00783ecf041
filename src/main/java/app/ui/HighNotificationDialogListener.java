package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

import java.util.ArrayList;

/**
 * Dialog listener for the High notification setting dialogs
 */
public final class HighNotificationDialogListener implements DialogInterface.OnClickListener {

    public final HighNotificationSettingActivity activity;
    public final ArrayList items;
    public final NumberPickerDialogs selection;

    /**
     * Creates a new dialog listener
     *
     * @param activity  The activity
     * @param items     The dialog items
     * @param selection The selection to update
     */
    public HighNotificationDialogListener(HighNotificationSettingActivity activity, ArrayList items, NumberPickerDialogs selection) {
        this.activity = activity;
        this.items = items;
        this.selection = selection;
    }

    // Routes a call by id; the id is reduced against a runtime key before matching
    private Object handle(int id, Object... args) {
        switch (id % (0x119c49ba ^ SeedSource.value())) {
            case 2440: {
                DialogInterface dialog = (DialogInterface) args[0];
                int index = (Integer) args[1];
                HighNotificationSettingActivity.onListPickerChoice(activity, items, selection, dialog, index);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards the chosen dialog entry to the activity
     *
     * @param dialog the dialog that was clicked
     * @param index  index of the clicked entry
     */
    @Override
    public final void onClick(DialogInterface dialog, int index) {
        handle(235774, dialog, index);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
