/*
 * A Runnable that, when run, tells its ConnectionManager to disconnect with code 2 and a message
 * decoded from two IntSourceB values. run sends opcode 3141 to dispatch, whose case is picked by
 * the opcode's remainder modulo a value computed from Config2.get().
 */
package com.google.android.gms.cloudmessaging;

import app.ui.Config2;
import app.ui.IntSourceB;
import app.ui.ObfuscationUtil;

public final class ConnectTask implements Runnable {
    public final ConnectionManager rpc;

    public ConnectTask(ConnectionManager connectionManager) {
        this.rpc = connectionManager;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x119c49ba ^ Config2.get())) {
            case 3141: {
                ConnectionManager connectionManager = this.rpc;
                int firstSeed = IntSourceB.get();
                int secondSeed = IntSourceB.get();

                // Both keys are read fresh from IntSourceB on each run, first one then the other,
                // so the decoded text depends on that order.
                connectionManager.disconnect(2, ObfuscationUtil.decodeText("", (short) (~21160 & firstSeed | ~firstSeed & 0x52a8), (short) ((secondSeed | 0x3bce) & (~secondSeed | ~15310))));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(3141, new Object[0]);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
