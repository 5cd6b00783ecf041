package com.fendaria.follow.database.realm;

import app.ui.Unit;
import app.ui.StoredEntry;
import app.ui.CredentialsUtils;
import app.ui.BaseDispatcher;
import app.ui.Action;

import io.realm.w;

/*
* stores one fixed key value entry through the key store session
* */

public final class SubscriberKeysMigration extends BaseDispatcher implements Action {

    public final RealmKeyStore parent;

    public SubscriberKeysMigration(RealmKeyStore parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        w realm = (w) o;
        String key = "";
        String value = "";
        realm.d(CredentialsUtils.toKeyValueRealm(
                new StoredEntry(key, value), RealmKeyStore.getSession(parent)));
        return Unit.INSTANCE;
    }
}
