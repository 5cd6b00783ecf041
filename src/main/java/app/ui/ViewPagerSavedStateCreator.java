/*
 * Builds ViewPager.SavedState objects and arrays from a Parcel for Android's Parcelable restore
 * path. Each public method passes a fixed integer code to one private router, which takes that
 * code modulo a value derived from Constants.dispatchKey() and runs the matching branch. Depending
 * on that remainder, a branch either constructs the state directly or calls back into another
 * public method.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    // Selects the branch from the code taken modulo the shared dispatch key.
    private Object dispatchInternal(int i, Object... objArr) {
        Object obj;
        // Java's remainder keeps the sign of the code, so a negative code never matches these
        // positive cases and falls to default.
        switch (i % (0x119c49ba ^ Constants.dispatchKey())) {
            case 1:
                Parcel parcel = (Parcel) objArr[0];
                // This branch passes a null class loader; the two-argument branch below forwards
                // the caller's loader.
                obj = new ViewPager.SavedState(parcel, null);
                break;
            case 2:
                Parcel parcel2 = (Parcel) objArr[0];
                ClassLoader classLoader = (ClassLoader) objArr[1];
                obj = new ViewPager.SavedState(parcel2, classLoader);
                break;
            case 3:
                Integer num = (Integer) objArr[0];
                // Unboxing throws NullPointerException if a null Integer is passed.
                obj = new ViewPager.SavedState[num.intValue()];
                break;
            case 871:
                Parcel parcel3 = (Parcel) objArr[0];
                obj = createSavedState(parcel3);
                break;
            case 872:
                return createSavedState((Parcel) objArr[0], (ClassLoader) objArr[1]);
            case 2295:
                Integer num2 = (Integer) objArr[0];
                obj = newSavedStateArray(num2);
                break;
            default:
                // Unmatched remainders return null, so the casting callers below also return null.
                return null;
        }
        return obj;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return dispatchInternal(350873, source, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatchInternal(221242, in);
    }

    public ViewPager.SavedState createSavedState(Parcel source, ClassLoader loader) {
        return (ViewPager.SavedState) dispatchInternal(95064, source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        // The int size is autoboxed into the varargs array, matching the Integer casts in the
        // array branches.
        return (Object[]) dispatchInternal(391185, size);
    }

    public ViewPager.SavedState[] newSavedStateArray(int size) {
        return (ViewPager.SavedState[]) dispatchInternal(203090, size);
    }

    public ViewPager.SavedState createSavedState(Parcel parcel) {
        return (ViewPager.SavedState) dispatchInternal(185804, parcel);
    }
}
