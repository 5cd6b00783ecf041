/*
 * Broadcast receiver that tells the power-save service it was built with to react to a change.
 * onReceive routes through dispatch, whose matching branch ignores the context and intent and only
 * calls handlePowerSaveChange; unmatched codes return null without effect.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StatusReceiver extends BroadcastReceiver {
    public final PowerSaveBase service;

    public StatusReceiver(PowerSaveBase powerSaveBase) {
        this.service = powerSaveBase;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        dispatch(216052, context, intent);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (Constants.key() ^ 0x119c49ba)) {
            case 2:
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                // The Intent's action and extras are not read, so any broadcast this receiver is
                // registered for triggers the same call.
                this.service.handlePowerSaveChange();
                return null;
            default:
                return null;
        }
    }

    public Object route(int i, Object... params) {
        return dispatch(i,params);
    }
}
