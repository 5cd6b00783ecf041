/*
 * Parcelable creator that rebuilds FragmentState objects from a Parcel and allocates FragmentState
 * arrays, routing every entry point through one private switch. Each public method passes a fixed
 * selector whose remainder modulo a divisor derived from Constants.key() picks the branch, so
 * which branch runs depends on that key.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentState;

public final class FragmentStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return dispatch(398403, source);
    }


    private Object dispatch(int i, Object... os) {
        // The selector is reduced modulo 0x119c49ba XOR Constants.key(); a remainder that matches
        // no case yields null, which newArray then returns as a null array.
        return switch (i % (0x119c49ba ^ Constants.key())) {
            case 1 -> {
                Parcel p = (Parcel) os[0];
                yield new FragmentState(p);
            }
            // The length comes from the boxed Integer argument; a negative size throws
            // NegativeArraySizeException.
            case 2 ->
                new FragmentState[((Integer) os[0]).intValue()];
            case 871 -> createState(((Parcel)os[0]));
            case 2295 -> createArray((Integer) os[0]);
            default -> null;
        };
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatch(175135, size);
    }

    public Object dispatchVirtual(int i, Object... os) {
        return dispatch(i, os);
    }

    public FragmentState createState(Parcel source){
        return(FragmentState) dispatch(168520,source);
    }
    public FragmentState[] createArray(int size){
        return(FragmentState[]) dispatch(358645,size);
    }
}
