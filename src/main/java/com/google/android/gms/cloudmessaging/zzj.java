/*
 * Applies an IBinder to a zzm while holding its lock. A null binder ends in zza(0, message). If
 * wrapping the binder in zzn throws a RemoteException, it ends in zza(0, that message). Otherwise
 * the zzn becomes zzm.zzc, the state becomes 2 and zzc is called. State 2 is the state zzh's loop
 * requires before it sends queued requests.
 */
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.RemoteException;

import app.ui.Constants;
import app.ui.IntSource;
import app.ui.StreamCodec;

public final class zzj implements Runnable {
    public final zzm zza;
    public final IBinder zzb;

    public zzj(zzm zza, IBinder zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            case 3141:
                {
                    zzm connectionManager = this.zza;
                    IBinder iBinder = this.zzb;
                    synchronized (connectionManager) {
                        if (iBinder == null) {
                            connectionManager.zza(0,
                                    StreamCodec.decodeMessage("",
                                    (short) (IntSource.get() ^ 0x2107)));
                        } else {
                            try {
                                connectionManager.zzc = new zzn(iBinder);
                            } catch (RemoteException e) {
                                connectionManager.zza(0, e.getMessage());
                                // Returning here leaves the state unchanged and skips zzc.
                                return null;
                            }
                            // Set only after zzc holds a working zzn, so state 2 always comes with
                            // a sender in place.
                            connectionManager.zza = 2;
                            connectionManager.zzc();
                        }
                        return null;
                    }
                }
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(24746);
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
