/*
 * Chooses, from a binder's interface descriptor, whether to talk through a platform Messenger or a
 * MessengerCompat. The constructor compares the descriptor with two strings built at runtime and
 * sets exactly one of the two fields. If neither string matches, it logs a warning and throws
 * RemoteException. send hands a Message to dispatch, which forwards it over whichever transport
 * was set.
 */
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import app.ui.Checker;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantProviderA;
import app.ui.ConstantProviderB;
import app.ui.IntSource;
import app.ui.ReflectiveSingletons;
import app.ui.SeedSource;
import app.ui.StringDecoder;

/**
 * Wrap both Messenger and MessengerCompat so that we can share code paths for both.
 */
public final class MessengerWrapper {

    /**
     * Non-null only when the descriptor matched the first string; client is then null.
     */
    @Nullable
    public final Messenger messenger;

    /**
     * Non-null only when the descriptor matched the second string; messenger is then null.
     */
    @Nullable
    public final MessengerCompat client;

    public MessengerWrapper(IBinder target) throws RemoteException {
        // getInterfaceDescriptor can itself throw RemoteException, and that exception leaves the
        // constructor unchanged.
        String type = target.getInterfaceDescriptor();
        int seed = ConstantProviderB.next();
        if (Checker.select("", (short) (~-15208 & seed | ~seed & ~0x3b67)).equals(type)) {
            this.messenger = new Messenger(target);
            this.client = null;
            // Returning here skips the second comparison, so a descriptor equal to both strings
            // selects Messenger.
            return;
        }
        int compatSeed = ConstantProviderB.next();
        if (StringDecoder.decrypt("", (short) (~-9109 & compatSeed | ~compatSeed & ~0x2394)).equals(type)) {
            this.client = new MessengerCompat(target);
            this.messenger = null;
            return;
        }
        int messageSeed = IntSource.next();
        int messageSeed2 = IntSource.next();
        // The warning is a built prefix followed by the descriptor; String.valueOf turns a null
        // descriptor into "null" rather than throwing.
        String message = StringDecoder.decryptWithKeys("",
                (short) ((messageSeed | 0x6c2b) & (~messageSeed | ~27691)),
                (short) (~11688 & messageSeed2 | ~messageSeed2 & 0x2da8)) + String.valueOf(type);
        int tagSeed = SeedSource.next();
        Log.w(ReflectiveSingletons.decode("", (short) ((tagSeed | 0xffffa91f) & (~tagSeed | ~-22241))), message);
        throw new RemoteException();
    }

    public final void send(Message msg) throws RemoteException {
        dispatch(95063, msg);
    }

    // The operation code is reduced by a runtime modulus before it selects a branch.
    private Object dispatch(int _op, Object... _x) throws RemoteException {
        // Codes that do not reduce to 1 under the runtime divisor return null without sending
        // anything.
        switch (_op % (0x119c49ba ^ ConstantProviderA.next())) {
            case 1:
                Message msg = (Message) _x[0];
                if (this.messenger != null) {
                    this.messenger.send(msg);

                } else if (this.client != null) {
                    this.client.send(msg);

                } else {
                    // The constructor leaves one final field non-null or throws, so this branch
                    // runs only if both were null; it then fails with IllegalStateException.
                    int seed = IntSource.next();
                    short key = (short) (~3010 & seed | ~seed & 0xbc2);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        codePoints[i] = decoder.encode(decoder.lookup(codePoint) - (key + key + i));
                        i++;
                    }
                    throw new IllegalStateException(new String(codePoints, 0, i));
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int _op, Object... _x) throws RemoteException {
        return dispatch(_op, _x);
    }
}
