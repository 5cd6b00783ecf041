/*
 * Compares two Preference objects for a list differ and returns boolean results through one
 * dispatch routine keyed by an integer code. Both public overrides and the inherited dispatch
 * entry pass their arguments to dispatchInternal. That method picks a branch from the code's
 * remainder modulo a divisor built from Config2.switchKey(). Codes that match no branch return
 * null.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

public class PreferenceDiffCallback extends DiffCallbackBase {
  private Object dispatchInternal(int i, Object... objArr) {
    Boolean valueOf;
    switch (i % (295455162 ^ Config2.switchKey())) {
      case 1:
        boolean z = false;
        Preference preference = (Preference) objArr[0];
        Preference preference2 = (Preference) objArr[1];
        // Contents match only when the class, title and summary agree. A preference compared with
        // itself matches only if it was not detached.
        if (preference.getClass() == preference2.getClass() && (preference != preference2 || !preference.wasDetached()) && TextUtils.equals(preference.getTitle(), preference2.getTitle()) && TextUtils.equals(preference.getSummary(), preference2.getSummary())) {
          Drawable icon = preference.getIcon();
          Drawable icon2 = preference2.getIcon();
          // Icons match when they are the same object or equal, so two null icons also match.
          if (icon == icon2 || (icon != null && icon.equals(icon2))) {
            if (preference.isEnabled() == preference2.isEnabled() && preference.isSelectable() == preference2.isSelectable() && (!(preference instanceof TwoStatePreference) || ((TwoStatePreference) preference).isChecked() == ((TwoStatePreference) preference2).isChecked())) {
              // A DropDownPreference matches only itself, so two distinct drop-downs always count
              // as changed.
              if (!(preference instanceof DropDownPreference) || preference == preference2) {
                z = true;
              }
            }
          }
        }
        valueOf = z;
        break;
      case 2:
        // Items are the same exactly when their ids are equal.
        boolean id = ((Preference) objArr[0]).getId() == ((Preference) objArr[1]).getId();
        valueOf = id;
        break;
      default:
        return null;
    }
    return valueOf;
  }

  @Override
  public boolean arePreferenceContentsTheSame(Preference preference, Preference preference2) {
    return (boolean) dispatchInternal(51853, preference, preference2);
  }

  @Override
  public boolean arePreferenceItemsTheSame(Preference preference, Preference preference2) {
    return (boolean) dispatchInternal(185805, preference, preference2);
  }

  @Override // app.ui.DiffCallbackBase
  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
