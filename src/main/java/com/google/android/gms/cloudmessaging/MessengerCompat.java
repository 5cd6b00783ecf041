/*
 * Wraps a Binder-backed channel so it can be written to a Parcel, compared, hashed and used to
 * send Messages. Each public method passes an opcode to dispatch, which selects a case by the
 * opcode's remainder modulo a value computed from Config2.get(). The cases that use the channel
 * prefer the messenger field and fall back to iMessenger when messenger is null. Any Throwable
 * raised inside dispatch, including a RemoteException from Messenger.send, propagates unchanged
 * rather than wrapped.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.ui.Config2;

public final class MessengerCompat implements Parcelable {
    /**
     * Rebuilds instances from a parcel's strong binder, matching the single binder that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<MessengerCompat> CREATOR = new MessengerCreator();
    /**
     * Fallback channel, used by the binder-dependent cases when messenger is null.
     */
    public IMessengerCompat iMessenger;
    public Messenger messenger;

    public MessengerCompat(IBinder binder) {
        int sdk = Build.VERSION.SDK_INT;
        this.messenger = new Messenger(binder);
    }

    private Object dispatch(int op, Object... args) {
        try {
            switch (op % (0x119c49ba ^ Config2.get())) {
                case 1: {
                    Messenger current = this.messenger;
                    if (current != null) {
                        return current.getBinder();
                    }
                    return this.iMessenger.asBinder();
                }
                case 2: {
                    Message message = (Message) args[0];
                    Messenger current = this.messenger;
                    if (current != null) {
                        current.send(message);
                        return null;
                    }
                    this.iMessenger.send(message);
                    return null;
                }
                case 929:
                    return 0;
                case 1045: {
                    Object obj = args[0];
                    if (obj != null) {
                        try {
                            // Two instances are equal when their binders are equal; a
                            // non-MessengerCompat argument lands in the ClassCastException branch
                            // and compares unequal.
                            return Boolean.valueOf(getBinder().equals(((MessengerCompat) obj).getBinder()));
                        } catch (ClassCastException e) {
                            return Boolean.FALSE;
                        }
                    } else {
                        return Boolean.FALSE;
                    }
                }
                case 1941:
                    // Hashing the binder keeps hashCode consistent with equals.
                    return Integer.valueOf(getBinder().hashCode());
                case 3839: {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    Messenger current = this.messenger;
                    if (current != null) {
                        parcel.writeStrongBinder(current.getBinder());
                        return null;
                    }
                    parcel.writeStrongBinder(this.iMessenger.asBinder());
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions pass through even though dispatch declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int describeContents() {
        return ((Integer) dispatch(402782, new Object[0])).intValue();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return ((Boolean) dispatch(402898, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(40830, new Object[0])).intValue();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        dispatch(211247, parcel, Integer.valueOf(flags));
    }

    public final IBinder getBinder() {
        return (IBinder) dispatch(406175, new Object[0]);
    }

    public final void send(Message message) {
        dispatch(12965, message);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
