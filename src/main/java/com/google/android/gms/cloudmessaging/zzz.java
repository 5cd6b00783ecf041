/*
 * Executor that runs each submitted Runnable at once on the calling thread. execute sends a fixed
 * selector to dispatch. Only remainder 1064 calls run. Other remainders return null without
 * running anything.
 */
package com.google.android.gms.cloudmessaging;

import app.ui.Constants;

import java.util.concurrent.Executor;

public final class zzz implements Executor {

  public static final zzz zza = new zzz();

  private Object dispatch(int n, Object... arr) {
    switch (n % (0x119c49ba ^ Constants.value())) {
      case 1064:
        ((Runnable) arr[0]).run();
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void execute(Runnable runnable) {
    dispatch(286250, runnable);
  }

  public Object invoke(int n, Object... arr) {
    return dispatch(n, arr);
  }
}
