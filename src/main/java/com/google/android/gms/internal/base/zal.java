/*
 * Builds activity PendingIntents and exposes the flag to use with them. The flag zaa is set once
 * when the class loads, from the platform version. The zaa method boxes its arguments and passes
 * them through dispatchStatic to PendingIntent.getActivity.
 */
package com.google.android.gms.internal.base;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ui.Constants;

public final class zal {
    public static final int zaa;
    // 33554432 is PendingIntent.FLAG_MUTABLE, used from Android 12 (S) on.
    static {
        // True on API 31 and up, or on an API 30 preview build whose codename is one uppercase
        // letter from S to Z; otherwise the flag is 0.
        int flags = (Build.VERSION.SDK_INT >= 31) || (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 83 && Build.VERSION.CODENAME.charAt(0) <= 90) ? 33554432 : 0;
        zaa = flags;
    }
    
    public static android.app.PendingIntent zaa(Context context, int i, Intent intent, int i1) {
        return (android.app.PendingIntent) dispatchStatic(380250, context, Integer.valueOf(i), intent, Integer.valueOf(i1));
    }

    // Picks the method body by the reduced id.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x119c49ba ^ Constants.key())) {
            case 2: {
                return PendingIntent.getActivity(((Context) args[0]), ((Integer) args[1]).intValue(),
                        ((Intent) args[2]), ((Integer) args[3]).intValue());
            }
            default: {
                break;
            }
        }
        return null;
    }
}
