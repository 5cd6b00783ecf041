/*
 * Parcelable.Creator for MessengerCompat that rebuilds an instance from the parcel's next strong
 * binder or allocates an array of the requested size. Both entry points go through dispatch, whose
 * case depends on the opcode's remainder modulo a value computed from Config2.get(); unmatched
 * remainders yield null.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.Config2;

public final class MessengerCreator implements Parcelable.Creator {
    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Config2.get())) {
            case 871:
                return new MessengerCompat(((Parcel) args[0]).readStrongBinder());
            case 2295:
                return new MessengerCompat[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(91612, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatch(114641, size);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
