/*
 * Rebuilds CloudMessage objects from a Parcel and allocates CloudMessage arrays for Android's
 * Parcelable machinery. Both public entry points and invoke go through one private dispatch
 * method. It picks a case by the remainder of the opcode modulo a value computed from
 * Config2.get(), and a remainder that matches no case yields null.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.Config2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Config2.get())) {
            case 871: {
                Parcel parcel = (Parcel) args[0];
                // validateObjectHeader returns the end position of the encoded object, so the loop
                // reads field headers until the parcel position reaches that end.
                int size = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < size) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only field 1 holds the Intent and every other field is skipped, so a parcel
                    // without field 1 yields a CloudMessage wrapping null.
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                // Checks that reading stopped exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, size);
                return new CloudMessage(intent);
            }
            case 2295:
                return new CloudMessage[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(286057, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatch(201061, size);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
