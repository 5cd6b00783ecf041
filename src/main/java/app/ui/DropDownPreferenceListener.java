/*
 * Pushes spinner selections into a DropDownPreference, letting the preference's change listener
 * veto each new value before it is stored.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public class DropDownPreferenceListener implements AdapterView.OnItemSelectedListener {

    public final androidx.preference.DropDownPreference preference;

    public DropDownPreferenceListener(androidx.preference.DropDownPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Negative positions are ignored; position indexes the entry values, so it must stay below
        // their count.
        if(position>=0) {
            String value = preference.getEntryValues()[position].toString();
            // Reselecting the current value skips both the listener and the write.
            if (!value.equals(preference.getValue())) {
                if (preference.callChangeListener(value)) {
                    preference.setValue(value);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
