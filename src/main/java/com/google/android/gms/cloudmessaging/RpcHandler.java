/*
 * A Handler subclass, constructed on a given Looper, that forwards incoming Messages together with
 * its Rpc instance to the static Rpc.handleResponse. handleMessage goes through dispatch, whose
 * case is picked by the opcode's remainder modulo a value computed from Config2.get(). Any other
 * remainder drops the message.
 */
package com.google.android.gms.cloudmessaging;

import android.os.Looper;
import android.os.Message;

import app.ui.Config2;

public final class RpcHandler extends com.google.android.gms.internal.cloudmessaging.zzf {
    public final Rpc rpc;

    public RpcHandler(Rpc rpc, Looper looper) {
        super(looper);
        this.rpc = rpc;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Config2.get())) {
            case 2: {
                Message message = (Message) args[0];
                Rpc.handleResponse(this.rpc, message);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        dispatch(216052, message);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
