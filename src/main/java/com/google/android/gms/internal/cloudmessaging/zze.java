/*
 * Holds the shared zzb instance, created as a zzd when the class loads. zza stays the default
 * while the volatile zzb can be swapped. zza() returns zzb when its id reduces to 2, and null
 * otherwise.
 */
package com.google.android.gms.internal.cloudmessaging;

import app.ui.Constants;

public final class zze {

    public static final zzb zza;
    public static volatile zzb zzb;
    static {
        zzb instance = new zzd(null);
        zza = instance;
        zzb = instance;
    }

    public static zzb zza() {
        return (zzb) dispatchStatic(328398);
    }

    // Picks the method body by the reduced id.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.key())) {
            case 2: {
                return zze.zzb;
            }
            default: {
                break;
            }
        }
        return null;
    }
}
