/*
 * Parcelable.Creator for SavedStateHolder.SavedState. createFromParcel, newArray and the two typed
 * helpers each pass a selector and their argument to handle. handle reduces the selector by a
 * modulus from DispatchSeed.next(), then builds a SavedState from the parcel, allocates a
 * SavedState array, or calls back into a typed helper with another selector.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateHolderSavedStateCreator implements Parcelable.Creator {
    private Object handle(int i, Object... objArr) {
        Object result;
        switch (i % (0x119c49ba ^ DispatchSeed.next())) {
            case 1:
                {
                    Parcel parcel = (Parcel) objArr[0];
                    result = new SavedStateHolder.SavedState(parcel);
                    break;
                }
            case 2:
                // Unboxing a null Integer throws NullPointerException, and a negative count throws
                // NegativeArraySizeException.
                result = new SavedStateHolder.SavedState[((Integer) objArr[0]).intValue()];
                break;
            case 871:
                result = createSavedState((Parcel) objArr[0]);
                break;
            case 2295:
                result = newSavedStateArray((Integer) objArr[0]);
                break;
            default:
                // Unmatched case ids give null, which createFromParcel and newArray return to the
                // caller unchanged.
                return null;
        }
        return result;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return handle(286057, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) handle(304765, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public SavedStateHolder.SavedState[] newSavedStateArray(int i) {
        return (SavedStateHolder.SavedState[]) handle(190126, i);
    }

    public SavedStateHolder.SavedState createSavedState(Parcel parcel) {
        return (SavedStateHolder.SavedState) handle(280866, parcel);
    }
}
