/*
 * Reads and writes values on an Android Parcel: an optional Parcelable behind an int presence
 * flag, a boolean as an int, and an IInterface as its binder. Each public helper forwards to
 * dispatch with a fixed selector. dispatch picks the operation from the remainder of that selector
 * against a key taken at runtime from Constants.seed(), so which case a helper reaches depends on
 * that key.
 */
package com.google.android.gms.internal.base;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.Constants;

public final class zac {

    public static final ClassLoader zaa = zac.class.getClassLoader();

    public static <T extends Parcelable> T zaa(Parcel parcel, Parcelable.Creator<T> creator) {
        return (T) dispatch(181485, parcel, creator);
    }

    public static void zad(Parcel parcel, IInterface iInterface) {
        dispatch(51858, parcel, iInterface);
    }

    public static void zac(Parcel parcel, Parcelable parcelable) {
        dispatch(108030, parcel, parcelable);
    }

    public static void zab(Parcel parcel, boolean value) {
        dispatch(51856, parcel, Boolean.valueOf(value));
    }

    // The selector modulo a runtime key picks the operation.
    public static Object dispatch(int selector, Object... args) {
        // Java's % takes the sign of the dividend, so these positive selectors give a non-negative
        // remainder. A key of zero would throw ArithmeticException, and any remainder other than 3
        // to 6 returns null.
        switch (selector % (0x119c49ba ^ Constants.seed())) {
            case 3:
                Parcel parcel = (Parcel) args[0];
                Parcelable.Creator creator = (Parcelable.Creator) args[1];
                // A leading int of 0 marks an absent value, matching the flag written in case 5,
                // so null is returned without calling the creator.
                if (parcel.readInt() == 0) {
                    return null;
                }
                return (Parcelable) creator.createFromParcel(parcel);
            case 4:
                ((Parcel) args[0]).writeInt(((Boolean) args[1]).booleanValue() ? 1 : 0);
                return null;
            case 5:
                Parcel parcel2 = (Parcel) args[0];
                Parcelable parcelable = (Parcelable) args[1];
                if (parcelable == null) {
                    parcel2.writeInt(0);
                } else {
                    parcel2.writeInt(1);
                    // Flags of 0 ask writeToParcel for no special write behaviour.
                    parcelable.writeToParcel(parcel2, 0);
                }
                return null;
            case 6:
                Parcel parcel3 = (Parcel) args[0];
                IInterface iInterface = (IInterface) args[1];
                if (iInterface == null) {
                    // A null interface is still written, as a null binder, so the reader finds a
                    // binder slot either way.
                    parcel3.writeStrongBinder(null);
                } else {
                    parcel3.writeStrongBinder(iInterface.asBinder());
                }
                return null;
            default:
                return null;
        }
    }
}
