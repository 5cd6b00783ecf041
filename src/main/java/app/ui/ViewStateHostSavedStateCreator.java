/*
 * Parcelable creator for ViewStateHost.SavedState, routing the two standard Creator methods and
 * two typed variants through one dispatch. dispatch reduces each code modulo a value derived from
 * Constants.key(); one branch constructs a SavedState from the Parcel, one allocates an array, and
 * two call back into the typed public methods, which dispatch again with their own codes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewStateHostSavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatch(389761, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        // The array is returned as Object[]; a null from an unmatched code casts to null.
        return (Object[]) dispatch(382543, i);
    }

    public ViewStateHost.SavedState[] newSavedStateArray(int i) {
        return (ViewStateHost.SavedState[]) dispatch(280867, i);
    }

    public ViewStateHost.SavedState createSavedState(Parcel parcel) {
        return (ViewStateHost.SavedState) dispatch(116668, parcel);
    }

    private Object dispatch(int i, Object... objArr) {
        Object objNewSavedStateArray;
        switch (i % (Constants.key() ^ 0x119c49ba)) {
            case 1:
                Parcel parcel = (Parcel) objArr[0];
                // Reading from the Parcel is left to the SavedState constructor.
                objNewSavedStateArray = new ViewStateHost.SavedState(parcel);
                return objNewSavedStateArray;
            case 2:
                // A negative size throws NegativeArraySizeException; elements start null.
                objNewSavedStateArray = new ViewStateHost.SavedState[((Integer) objArr[0]).intValue()];
                return objNewSavedStateArray;
            case 871:
                // Re-enters dispatch through createSavedState's own code.
                objNewSavedStateArray = createSavedState((Parcel) objArr[0]);
                return objNewSavedStateArray;
            case 2295:
                // Re-enters dispatch through newSavedStateArray's own code.
                objNewSavedStateArray = newSavedStateArray(((Integer) objArr[0]).intValue());
                return objNewSavedStateArray;
            default:
                return null;
        }
    }

    public Object route(int i, Object... params) {
        return dispatch(i, params);
    }
}
