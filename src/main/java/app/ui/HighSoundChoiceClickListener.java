package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;

public final class HighSoundChoiceClickListener implements DialogInterface.OnClickListener
{
    public final DialogHolder settings;
    public final HighNotificationSettingActivity activity;
    
    public HighSoundChoiceClickListener(final DialogHolder settings, final HighNotificationSettingActivity activity) {
        this.settings = settings;
        this.activity = activity;
    }
    
    private Object onClickImpl(final int i, final Object... array) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            default:
                return null;
            case 2440: {
                HighNotificationSettingActivity.handleDialogClick(this.settings, this.activity, (DialogInterface)array[0], (Integer)array[1]);
                return null;
            }
        }
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.onClickImpl(391330, dialogInterface, n);
    }
    
    public Object dispatch(final int i, final Object... array) {
        return this.onClickImpl(i, array);
    }
}
