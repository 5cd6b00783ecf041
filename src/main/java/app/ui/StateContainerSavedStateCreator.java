/*
 * Parcelable creator that rebuilds StateContainer.SavedState: both createFromParcel forms go
 * through SavedState.fromParcel, and the one-argument form passes a null class loader.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates {@link StateContainer.SavedState} instances from a {@link Parcel}. */
public final class StateContainerSavedStateCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public StateContainer.SavedState createFromParcel(Parcel parcel) {
        return StateContainer.SavedState.fromParcel(parcel, null);
    }

    @Override
    public StateContainer.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return StateContainer.SavedState.fromParcel(parcel, loader);
    }

    @Override
    public StateContainer.SavedState[] newArray(int size) {
        // The slots of the new array start as null.
        return new StateContainer.SavedState[size];
    }
}
