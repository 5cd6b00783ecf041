/*
 * Relays a dialog button click to the static NoDataNotificationSettingActivity.onNegativeClick,
 * passing the stored activity with the dialog and the clicked button index. dispatch reaches the
 * same call for remainder 2440 after reducing the id modulo a number derived from
 * Constants.value().
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.NoDataNotificationSettingActivity;

public final class NoDataDialogClickListener implements DialogInterface.OnClickListener
{
    public final NoDataNotificationSettingActivity activity;
//------------------------------------------------------------------------------------------
    public NoDataDialogClickListener(NoDataNotificationSettingActivity activity)
    {
        this.activity = activity;
    }
//------------------------------------------------------------------------------------------
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // The activity is passed in explicitly because onNegativeClick is static.
        NoDataNotificationSettingActivity.onNegativeClick(activity, dialogInterface, i);
    }
//------------------------------------------------------------------------------------------
    // Invokes a member by its numeric id
    public Object dispatch(int id, Object... args)
    {
        switch (id % (0x119c49ba ^ Constants.value()))
        {
            case 2440:
                // args must be a DialogInterface and a boxed Integer. A null second argument
                // throws NullPointerException when unboxed.
                NoDataNotificationSettingActivity.onNegativeClick(activity, (DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
//------------------------------------------------------------------------------------------
}
