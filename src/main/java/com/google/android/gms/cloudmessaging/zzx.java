/*
 * Success continuation that passes a Bundle to the static Rpc.zza and returns the resulting Task.
 * Only remainder 3582 makes that call. For any other remainder, dispatch returns null, and then
 * does too.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import app.ui.Constants;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class zzx implements SuccessContinuation {

  public static final zzx zza = new zzx();

  private Object dispatch(int n, Object... arr) {
    switch (n % (0x119c49ba ^ Constants.value())) {
      case 3582:
        return Rpc.zza((Bundle) arr[0]);
      default:
        return null;
    }
  }

  @Override
  public final Task then(Object bundle) {
    return (Task) dispatch(20866, bundle);
  }

  @Override
  public Object invoke(int n, Object... arr) {
    return dispatch(n, arr);
  }
}
