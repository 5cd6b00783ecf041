/*
 * Completion listener that hands a finished task to Rpc.zzd, together with the string and the
 * scheduled future it was built with. onComplete passes a fixed selector to dispatch, which reads
 * the three fields. Other remainders do nothing.
 */
package com.google.android.gms.cloudmessaging;

import app.ui.Constants;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class zzw implements OnCompleteListener {

  public final Rpc zza;
  public final String zzb;
  public final ScheduledFuture zzc;

  public zzw(Rpc rpc, String action, ScheduledFuture timeoutFuture) {
    this.zza = rpc;
    this.zzb = action;
    this.zzc = timeoutFuture;
  }

  private Object dispatch(int n, Object... arr) {
    switch (n % (0x119c49ba ^ Constants.value())) {
      // Only this remainder calls Rpc.zzd. The task arrives as the first argument.
      case 2446:
        Rpc rpc = this.zza;
        String str = this.zzb;
        ScheduledFuture scheduledFuture = this.zzc;
        rpc.zzd(str, scheduledFuture, (Task) arr[0]);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onComplete(Task task) {
    dispatch(304916, task);
  }

  @Override
  public Object invoke(int n, Object... arr) {
    return dispatch(n, arr);
  }
}
