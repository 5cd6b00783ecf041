/*
 * Calls zzm.zzd when the selector passed to dispatch lands on branch 3141; call reaches the same
 * dispatch with any selector.
 */
package com.google.android.gms.cloudmessaging;

import app.ui.Constants;

public final class zzi implements Runnable {
    public final zzm zza;

    public zzi(zzm zza) {
        this.zza = zza;
    }

    private Object dispatch(int i, Object... args) {
        // Same run-time divisor as the other tasks, so only remainder 3141 does anything.
        switch (i % (0x119c49ba ^ Constants.get())) {
            case 3141:
                zza.zzd();
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(322895);
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
