/*
 * Rebuilds SeekBarPreference saved state from a Parcel, and allocates arrays of it, for the
 * framework when it restores state.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.SeekBarPreference;

public final class SeekBarPreferenceSavedStateCreator implements Parcelable.Creator {
    @Override
    public SeekBarPreference.SavedState createFromParcel(Parcel parcel) {
        return new SeekBarPreference.SavedState(parcel);
    }

    @Override
    public SeekBarPreference.SavedState[] newArray(int i) {
        // Elements start as null.
        return new SeekBarPreference.SavedState[i];
    }
}
