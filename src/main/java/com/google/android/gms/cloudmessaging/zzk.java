/*
 * Calls zzm.zze with its zzp's id zza. zzh schedules one of these 30 seconds after taking each
 * request off the queue, using the same id it stored in zzm.zze.
 */
package com.google.android.gms.cloudmessaging;

import app.ui.Constants;

public final class zzk implements Runnable {
    public final zzm zza;
    public final zzp zzb;

    public zzk(zzm zza, zzp zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.get())) {
            case 3141:
                zza.zze(zzb.zza);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(63635);
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
