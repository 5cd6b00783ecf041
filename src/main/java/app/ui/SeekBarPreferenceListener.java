/*
 * Relays SeekBar callbacks into a SeekBarPreference's fields: a drag sets mTrackingTouch, a change
 * only relabels while the value should not be committed, and otherwise syncValueInternal commits
 * it.
 */
package app.ui;

import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

public class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {

    public final SeekBarPreference preference;

    public SeekBarPreferenceListener(SeekBarPreference preference) {
        this.preference = preference;
    }

    private Object dispatchSeekBarEvent(int cdInt, Object... args)  {
        switch (cdInt % (0x119c49ba ^ Constants.value())) {
            case 2614:
                // args[1] is progress and args[2] the from-user flag, as onProgressChanged passes
                // them; non-user changes, or drags without continuous updates, only relabel: mMin
                // 5 plus progress 3 shows 8.
                boolean booleanValue = ((Boolean) args[2]).booleanValue();
                if (!booleanValue || (!this.preference.mUpdatesContinuously && this.preference.mTrackingTouch)) {
                    this.preference.updateLabelValue(this.preference.mMin + ((Integer) args[1]).intValue());
                } else {
                    this.preference.syncValueInternal((SeekBar) args[0]);
                }
                break;
            case 2663:
                this.preference.mTrackingTouch = true;
                break;
            case 2669:
                this.preference.mTrackingTouch = false;
                // Ending a drag commits only if the bar's value differs from the stored one: mMin
                // 5, progress 3 and mSeekBarValue 7 give 8, so it syncs.
                if (((SeekBar) args[0]).getProgress() + this.preference.mMin != this.preference.mSeekBarValue) {
                    this.preference.syncValueInternal((SeekBar) args[0]);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dispatchSeekBarEvent(218664, seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dispatchSeekBarEvent(214392, seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dispatchSeekBarEvent(305139, seekBar);
    }

    public Object dispatch(int cdInt, Object... args) {
        return dispatchSeekBarEvent(cdInt, args);
    }
}
