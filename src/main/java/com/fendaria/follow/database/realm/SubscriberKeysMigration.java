/*
 * Callback of arity one that, given a Realm, writes one key/value entry mapped with the parent key
 * store's session and returns LabelText.INSTANCE.
 */
package com.fendaria.follow.database.realm;

import app.ui.LabelText;
import app.ui.KeyValuePair;
import app.ui.RealmMapper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import io.realm.Realm;

/*
* stores one fixed key value entry through the key store session
* */

public final class SubscriberKeysMigration extends ArityFunction implements Callback2 {

    public final RealmKeyStore parent;

    public SubscriberKeysMigration(RealmKeyStore parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        Realm realm = (Realm) o;
        String key = "";
        String value = "";
        // Realm's insertOrUpdate needs an open write transaction on the Realm passed in.
        realm.insertOrUpdate(RealmMapper.toKeyValueRealm(
                new KeyValuePair(key, value), RealmKeyStore.getSession(parent)));
        return LabelText.INSTANCE;
    }
}
