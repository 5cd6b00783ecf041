/*
 * Client-side proxy that sends Room multi-instance invalidation callbacks across a Binder.
 * onInvalidation writes an interface token and the table names into a parcel and sends transaction
 * 1. asBinder and getInterfaceDescriptor go through the same private invoke. invoke selects a
 * branch from the code's remainder modulo a value derived from Constants.value() and returns null
 * for unmatched remainders.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;

public class InvalidationCallbackProxy implements androidx.room.IMultiInstanceInvalidationCallback {
    /**
     * Remote binder that transactions are sent to; being public, it can be replaced after
     * construction.
     */
    public IBinder binder;

    // Dispatches an operation code to the matching implementation.
    private Object invoke(int intValue, Object... args) {
        try {
            switch (intValue % (0x119c49ba ^ Constants.value())) {
                case 1: {
                    short key = (short) (IntSourceB2.value() ^ 0xffffc968);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int id = cursor.next();
                        CharDecoder decoder = CharDecoder.of(id);
                        // The mask (key | count) & (~key | ~count) equals key XOR count, so each
                        // character's shift depends on its position.
                        codes[count] = decoder.decodeChar(decoder.offset(id) - ((key | count) & (~key | ~count)));
                        count++;
                    }
                    return new String(codes, 0, count);
                }
                case 639:
                    return this.binder;
                case 2536: {
                    String[] names = (String[]) args[0];
                    Parcel parcel = Parcel.obtain();
                    int seed = IntSourceB.value();
                    String token = StringDecoder.decode("",
                            (short) ((seed | 0x2d37) & (~seed | ~11575)),
                            (short) (IntSourceB.value() ^ 0x5174));
                    try {
                        parcel.writeInterfaceToken(token);
                        parcel.writeStringArray(names);
                        // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting for the
                        // remote side, so no reply parcel is passed.
                        this.binder.transact(1, parcel, null, 1);
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when writing or
                        // transact throws.
                        parcel.recycle();
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public InvalidationCallbackProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) invoke(9281);
    }

    @Override
    public void onInvalidation(String[] names) {
        invoke(274759, new Object[]{names});
    }

    public Object dispatch(int intValue, Object... args) {
        return invoke(intValue, args);
    }

    public String getInterfaceDescriptor() {
        return (String) invoke(259261);
    }

    /**
     * Casting to the unchecked type parameter lets checked exceptions such as RemoteException
     * escape methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
