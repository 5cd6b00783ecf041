/*
 * Task continuation that, when the task completes, passes the task and a stored bundle to Rpc.zzb
 * and returns that call's result.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import app.ui.Constants;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class zzu implements Continuation {
    public final Rpc zza;
    public final Bundle zzb;

    public zzu(Rpc rpc, Bundle bundle) {
        this.zza = rpc;
        this.zzb = bundle;
    }

    private Object execute(int selector, Object... objArr2) {
        // Only a selector whose remainder against the runtime divisor is 3583 forwards to Rpc; any
        // other returns null.
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 3583:
                Task task = (Task) objArr2[0];
                return this.zza.zzb(this.zzb, task);
            default:
                return null;
        }
    }

    @Override
    public final Object then(Task task) {
        return execute(275806, task);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return execute(i, objArr);
    }
}
