/*
 * Dialog click listener that hands a list selection back to the no-data notification settings
 * screen. It keeps the activity, item list and picker callback given at construction. onClick
 * boxes the clicked index and sends it with the dialog through dispatch to a static handler on the
 * activity, which receives all five values.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

import java.util.ArrayList;

public final class NoDataClickListener implements DialogInterface.OnClickListener {
    public final NoDataNotificationSettingActivity activity;
    public final ArrayList items;
    public final NumberPickerDialogs callback;

    public NoDataClickListener(NoDataNotificationSettingActivity noDataNotificationSettingActivity, ArrayList arrayList, NumberPickerDialogs selectedItemsChangedCallback) {
        this.activity = noDataNotificationSettingActivity;
        this.items = arrayList;
        this.callback = selectedItemsChangedCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index is boxed so it can travel in the varargs array; the handler unboxes it from
        // slot 1.
        dispatch(317873, dialogInterface, Integer.valueOf(i));
    }

    // Routes each call id to its handler.
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2440: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int which = (Integer) objArr[1];
                // The list reference stored at construction is passed on each click, so changes
                // made to that list afterwards are visible to the handler.
                NoDataNotificationSettingActivity.onListItemSelected(this.activity, this.items, this.callback, dialogInterface, which);
                return null;
            }
            default:
                return null;
        }
    }
}
