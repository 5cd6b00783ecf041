/*
 * Parcelable creator for FragmentTabHost.SavedState. createFromParcel and newArray pass fixed
 * codes to invoke, where cases 1 and 2 build a state from the parcel or a new array. Cases 871 and
 * 2295 forward to createState and createArray, which call invoke again with their own codes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentTabHost;

public final class FragmentTabHostSavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return invoke(152106, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) invoke(192419, Integer.valueOf(i));
    }

    // Runs the operation picked by the code modulo the runtime key
    private Object invoke(int i, Object... objArr) {
        Object obj;
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 1:
                obj = new FragmentTabHost.SavedState((Parcel) objArr[0]);
                break;
            case 2:
                // The new array holds nulls; a negative size throws NegativeArraySizeException.
                obj = new FragmentTabHost.SavedState[((Integer) objArr[0]).intValue()];
                break;
            case 2295:
                // These cases re-enter invoke through the typed methods, so the result depends on
                // which case those codes reduce to.
                return createArray(((Integer) objArr[0]).intValue());
            case 871:
                return createState((Parcel) objArr[0]);
            default:
                return null;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    public FragmentTabHost.SavedState[] createArray(int i) {
        return (FragmentTabHost.SavedState[]) invoke(289509, Integer.valueOf(i));
    }

    public FragmentTabHost.SavedState createState(Parcel parcel) {
        return (FragmentTabHost.SavedState) invoke(358644, parcel);
    }
}
