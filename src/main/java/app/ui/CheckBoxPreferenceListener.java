/*
 * Relays a checkbox toggle to a CheckBoxPreference, storing the new state only when the
 * preference's change listener accepts it and otherwise flipping the widget back to its previous
 * value.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;

public class CheckBoxPreferenceListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxPreference preference;
    public CheckBoxPreferenceListener(CheckBoxPreference checkBoxPreference){
        this.preference = checkBoxPreference;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (!this.preference.callChangeListener(Boolean.valueOf(z))) {
            compoundButton.setChecked(!z);
        }else {
            this.preference.setChecked(z);
        }
    }
}
