package com.google.android.gms.internal.cloudmessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ui.Constants;

public final class zza {
    public static final int zza;
    // 33554432 is PendingIntent.FLAG_MUTABLE, used from Android 12 (S) on.
    static {
        // This is the same test as in base.zal. 'S' to 'Z' codenames on SDK 30 previews count as
        // Android 12, and other builds get 0.
        int flags = (Build.VERSION.SDK_INT >= 31) || (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 83 && Build.VERSION.CODENAME.charAt(0) <= 90) ? 33554432 : 0;
        zza = flags;
    }

    public static PendingIntent zza(Context context, int i, Intent intent, int i1) {
        // A null comes back if the reduced id misses case 2.
        return (PendingIntent) dispatchStatic(328398, context, Integer.valueOf(i), intent, Integer.valueOf(i1));
    }

    // Picks the method body by the reduced id.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.key())) {
            case 2: {
                Context context = (Context) args[0];
                ((Integer) args[1]).intValue();
                // The given request code is not used; the broadcast always gets 0.
                return PendingIntent.getBroadcast(context, 0, ((Intent) args[2]), ((Integer) args[3]).intValue());
            }
            default: {
                break;
            }
        }
        return null;
    }
}
