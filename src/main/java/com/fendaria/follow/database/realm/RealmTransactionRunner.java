package com.fendaria.follow.database.realm;

import app.ui.Constants;

import io.realm.Realm;

/**
 * Realm transaction that hands the realm to EncryptedRealmProvider.
 */
public final class RealmTransactionRunner implements Realm.Transaction {
    public static final RealmTransactionRunner instance = new RealmTransactionRunner();

    // Picks the handler from the code modulo a key that is only known at runtime.
    private Object route(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 462:
                EncryptedRealmProvider.ensureSubscriberKeysExist((Realm) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void execute(Realm realm) {
        route(216512, realm);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
