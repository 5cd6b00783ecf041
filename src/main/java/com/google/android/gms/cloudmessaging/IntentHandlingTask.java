/*
 * A Runnable that carries a received Intent, its Context, the ordered-broadcast flag and the
 * broadcast's PendingResult, and hands all four to CloudMessagingReceiver.handleIntent when run.
 * run goes through dispatch, whose case depends on the opcode's remainder modulo a value computed
 * from Config2.get(). Any other remainder does nothing.
 */
package com.google.android.gms.cloudmessaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.Config2;

public final class IntentHandlingTask implements Runnable {
    /**
     * Passed unchanged to handleIntent along with the other fields; the task keeps no other state.
     */
    public final BroadcastReceiver.PendingResult pendingResult;
    public final boolean ordered;
    public final Intent intent;
    public final Context context;
    public final CloudMessagingReceiver receiver;

    public IntentHandlingTask(CloudMessagingReceiver cloudMessagingReceiver, Intent intent, Context context, boolean ordered, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = cloudMessagingReceiver;
        this.intent = intent;
        this.context = context;
        this.ordered = ordered;
        this.pendingResult = pendingResult;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Config2.get())) {
            case 3141:
                this.receiver.handleIntent(this.intent, this.context, this.ordered, this.pendingResult);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(374747, new Object[0]);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
