/*
 * Rebuilds AndroidX AbsSavedState objects from a Parcel and allocates arrays of them for the
 * Parcelable machinery. Every public method, including the Creator and ClassLoaderCreator
 * overrides, passes a fixed integer id and its arguments to the private dispatch method. Dispatch
 * reduces the id modulo a divisor computed at runtime from Constants.value() and runs the matching
 * case. Several cases call back into createState, readState or newStateArray, so one request can
 * pass through dispatch more than once before the parcel is read.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class AbsSavedStateCreator implements Parcelable.ClassLoaderCreator {
    private Object dispatch(int dispatchId, Object... args) {
        // The divisor is recomputed on every call, so the case an id reaches depends on
        // Constants.value(); a remainder that matches no case returns null.
        switch (dispatchId % (0x119c49ba ^ Constants.value())) {
            case 1:
                // Case 1 passes a null loader, which is then handed straight to readParcelable.
                return createState((Parcel) args[0], null);
            case 2: {
                Parcel in = (Parcel) args[0];
                ClassLoader loader = (ClassLoader) args[1];
                Parcelable superState = in.readParcelable(loader);
                // A null super state maps to the shared EMPTY_STATE singleton. Any non-null super
                // state makes this case throw below instead of returning.
                if (superState == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                // Builds the exception message for an unexpected super state.
                short key = (short) (SeedConstants.value() ^ 0x42ec);
                int seed = SeedConstants.value();
                short key2 = (short) (~23034 & seed | ~seed & 0x59fa);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // (key & count) + (key | count) equals key + count, so each code point is
                    // shifted by key + count + key2; with key 3, key2 1 and index 2 the shift is
                    // 6.
                    int offset = (key & count) + (key | count);
                    chars[count] = codec.fromValue((offset & value) + (offset | value) + key2);
                    // Same identity as above: this adds one to count, which is both the write
                    // index and the final length.
                    count = (count & 1) + (count | 1);
                }
                String message = new String(chars, 0, count);
                throw new IllegalStateException(message);
            }
            case 3:
                // The size arrives boxed as an Integer; a negative size makes the array allocation
                // throw NegativeArraySizeException.
                return new AbsSavedState[((Integer) args[0]).intValue()];
            case 871:
                return readState((Parcel) args[0]);
            case 872:
                return createState((Parcel) args[0], (ClassLoader) args[1]);
            case 2295:
                return newStateArray(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        return dispatch(307662, in);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return dispatch(160749, in, loader);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return (Object[]) dispatch(136246, Integer.valueOf(size));
    }

    public Object invoke(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }

    public AbsSavedState createState(Parcel in, ClassLoader loader) {
        return (AbsSavedState) dispatch(276546, in, loader);
    }

    public AbsSavedState readState(Parcel in) {
        return (AbsSavedState) dispatch(138273, in);
    }

    public AbsSavedState[] newStateArray(int size) {
        return (AbsSavedState[]) dispatch(298152, Integer.valueOf(size));
    }
}
