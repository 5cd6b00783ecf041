package com.fendaria.follow.database.realm;

import app.ui.Callback2;
import app.ui.Constants;

import io.realm.Realm;

/**
 * Simple wrapper to turn a callback into a Realm Transaction.
 */
public final class WrappedRealmTransaction implements Realm.Transaction {

    public final Callback2 action;

    public WrappedRealmTransaction(Callback2 action) {
        this.action = action;
    }

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 462:
                {
                    Realm realm = (Realm) args[0];
                    RealmTransactions.runOnRealm(action, realm);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void execute(Realm realm) {
        route(13425, realm);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
