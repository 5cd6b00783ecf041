/*
 * Parcelable creator for Preference.BaseSavedState that reads one instance from a Parcel and
 * allocates typed arrays of a requested size. The public methods pass fixed keys to invokeOp,
 * whose switch either builds the state or array directly or calls readState and newTypedArray.
 * Those two methods re-enter invokeOp with keys of their own.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

public final class PreferenceBaseSavedStateCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return (Object[]) invokeOp(296123, size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return invokeOp(255810, parcel);
    }

    public Preference.BaseSavedState readState(Parcel parcel) {
        return (Preference.BaseSavedState) invokeOp(406175, parcel);
    }

    public Preference.BaseSavedState[] newTypedArray(int size) {
        return (Preference.BaseSavedState[]) invokeOp(302472, size);
    }

    private Object invokeOp(int op, Object... args) {
        switch (op % (0x119c49ba ^ Constants.getModulus())) {
            case 871:
                // readState goes back through invokeOp, so the result comes from whichever case
                // its own key's remainder selects.
                return this.readState((Parcel) args[0]);
            case 2295:
                return this.newTypedArray((Integer) args[0]);
            case 1:
                Parcel parcel = (Parcel) args[0];
                return new Preference.BaseSavedState(parcel);
            case 2:
                // The boxed size is unboxed for the array length; a negative size throws
                // NegativeArraySizeException.
                return new Preference.BaseSavedState[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return invokeOp(key, args);
    }
}
