/*
 * Builds PreferenceGroup.SavedState objects and arrays for the Parcelable mechanism, with every
 * entry point passing a code and its argument to dispatch. Selectors 871 and 2295 call the typed
 * methods, which dispatch again with their own codes. Those codes must therefore land on case 1 or
 * 2, or the calls recurse without end.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.PreferenceGroup;

public final class PreferenceGroupSavedStateCreator implements Parcelable.Creator {

	private Object dispatch(int i, Object... args) {

		switch (i % (0x119c49ba ^ Constants.get())) {
			case 1: {
				Parcel parcel = (Parcel) args[0];
				return new PreferenceGroup.SavedState(parcel);
			}
			case 2: {
				int size = (Integer) args[0];
				return new PreferenceGroup.SavedState[size];
			}

			case 871: {
				return this.readState((Parcel) args[0]);
			}
			case 2295: {
				return this.newStateArray((Integer) args[0]);
			}
		}

		// An unmatched selector yields null, which newArray and the typed methods then return as a
		// null result.
		return null;

	}


	@Override
	public Object createFromParcel(Parcel source) {
		return dispatch(48402, source);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) dispatch(283160, size);
	}

	public PreferenceGroup.SavedState readState(Parcel parcel) {
		return (PreferenceGroup.SavedState) dispatch(414817, parcel);
	}

	public Object invoke(int i, Object... args) {
		return dispatch(i, args);
	}

	public PreferenceGroup.SavedState[] newStateArray(int size) {
		return (PreferenceGroup.SavedState[]) dispatch(384571, size);
	}

}
