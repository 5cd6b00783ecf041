/*
 * Keeps a preference's set of newly chosen values in step with the checkboxes the user toggles in
 * a multi-choice dialog. onClick passes the dialog, the clicked index and the checked state to a
 * private handler under a numeric code, and the handler adds or removes the entry value at that
 * index.
 */
package app.ui;

import android.content.DialogInterface;

public class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiSelectPreference preference;

    // Calls are routed by their code modulo a runtime constant.
    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 2441:
                int which = (Integer) args[1];
                // Set add and remove return true only when membership actually changed, so OR-ing
                // into mPreferenceChanged keeps the flag true once any click has altered the set;
                // re-checking a value already present leaves it as it was.
                if ((Boolean) args[2]) {
                    preference.mPreferenceChanged |= preference.mNewValues.add(preference.mEntryValues[which].toString());
                } else {
                    preference.mPreferenceChanged |= preference.mNewValues.remove(preference.mEntryValues[which].toString());
                }
                break;
        }
        return null;
    }

    public MultiChoiceListener(MultiSelectPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        handle(231454, dialog, which, isChecked);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
