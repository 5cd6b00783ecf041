/*
 * Parcelable creator that rebuilds MultiSelectListPreference.SavedState objects and arrays from
 * parcels. createFromParcel, newArray, createSavedState and createArray each call invoke with a
 * fixed code. invoke picks a branch by that code's remainder modulo a value derived from
 * Constants.value(), and unmatched remainders return null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.MultiSelectListPreference;

public final class MultiSelectListPreferenceSavedStateCreator implements Parcelable.Creator {
    // Dispatches an operation code to the matching implementation.
    private Object invoke(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1:
                return new MultiSelectListPreference.SavedState((Parcel) args[0]);
            case 2:
                // The array length comes from the boxed Integer in args[0]; a negative value
                // throws NegativeArraySizeException.
                return new MultiSelectListPreference.SavedState[((Integer) args[0]).intValue()];
            case 871:
                return createSavedState((Parcel) args[0]);
            case 2295:
                return createArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return invoke(424329, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // A null result from an unmatched code passes through this cast unchanged.
        return (Object[]) invoke(356617, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public MultiSelectListPreference.SavedState createSavedState(Parcel parcel) {
        return (MultiSelectListPreference.SavedState) invoke(410496, parcel);
    }

    public MultiSelectListPreference.SavedState[] createArray(int i) {
        return (MultiSelectListPreference.SavedState[]) invoke(30249, Integer.valueOf(i));
    }
}
