/*
 * Discards scheduling outcomes through one shared instance: onSchedule and dispatch both route
 * into handle, which returns null on every branch.
 */
package com.google.android.datatransport.runtime;

import app.ui.Constants;

import com.google.android.datatransport.TransportScheduleCallback;

public final class NoOpScheduleCallback implements TransportScheduleCallback {

    public static final NoOpScheduleCallback INSTANCE = new NoOpScheduleCallback();

    private Object handle(int operation, Object... args) {
        // The divisor is computed from Constants.get() at run time, so which case a code reaches
        // depends on that value.
        switch (operation % (0x119c49ba ^ Constants.get())) {
            case 2636:
                {
                    Exception e = (Exception) args[0];
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onSchedule(Exception e) {
        handle(326711, e);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }
}
