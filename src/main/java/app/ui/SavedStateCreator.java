/*
 * Parcelable.ClassLoaderCreator that rebuilds DrawerLayout.SavedState objects from a Parcel. The
 * three interface methods and the three typed public methods each forward a fixed id to dispatch,
 * which chooses a branch by id modulo (0x119c49ba ^ DispatchSeed.value()). Branches 1 to 3
 * construct the state or the array directly. Branches 871, 872 and 2295 call the typed methods,
 * which then enter dispatch again with their own ids.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A ClassLoaderCreator for SavedState that uses the ClassLoader provided.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                Parcel parcel = (Parcel) args[0];
                // Without a caller loader, a null ClassLoader is passed to the SavedState
                // constructor.
                result = new DrawerLayout.SavedState(parcel, null);
                break;
            case 2:
                parcel = (Parcel) args[0];
                ClassLoader loader = (ClassLoader) args[1];
                // The caller's loader is passed through so the state can resolve classes stored in
                // the parcel.
                result = new DrawerLayout.SavedState(parcel, loader);
                break;
            case 3:
                int size = ((Integer) args[0]);
                // The size comes from an autoboxed int; a negative value throws
                // NegativeArraySizeException.
                result = new DrawerLayout.SavedState[size];
                break;
            case 871:
                parcel = (Parcel) args[0];
                result = createSavedState(parcel);
                break;
            case 872:
                parcel = (Parcel) args[0];
                loader = (ClassLoader) args[1];
                result = createSavedStateWithLoader(parcel, loader);
                break;
            case 2295:
                size = ((Integer) args[0]);
                result = newSavedStateArray(size);
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return (Object) dispatch(26797, in);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return (Object) dispatch(178033, in, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(131925, size);
    }

    public DrawerLayout.SavedState createSavedStateWithLoader(Parcel in, ClassLoader loader) {
        return (DrawerLayout.SavedState) dispatch(311114, in, loader);
    }

    public Object call(int id, Object... args) {
        return dispatch(id, args);
    }

    public DrawerLayout.SavedState[] newSavedStateArray(int size) {
        return (DrawerLayout.SavedState[]) dispatch(108028, size);
    }

    public DrawerLayout.SavedState createSavedState(Parcel in) {
        return (DrawerLayout.SavedState) dispatch(237656, in);
    }
}
