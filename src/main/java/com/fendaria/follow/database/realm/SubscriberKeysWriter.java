/*
 * A transaction callback that copies the credentials it was built with into the stored
 * subscriber-keys row. RealmKeyStore.migrate passes it to RealmTransactions.transaction, which
 * calls invoke with the Realm. The mapping uses the store's CipherHelper session.
 */
package com.fendaria.follow.database.realm;

import app.ui.AccountCredentials;
import app.ui.ArityFunction;
import app.ui.Callback2;
import app.ui.KeyTable;
import app.ui.LabelText;
import app.ui.RandomSource;
import app.ui.RealmMapper;
import app.ui.StringMathHelper;

import io.realm.Realm;

public final class SubscriberKeysWriter extends ArityFunction implements Callback2 {
    public final AccountCredentials credentials;
    public final RealmKeyStore store;

    public SubscriberKeysWriter(AccountCredentials account, RealmKeyStore realmKeyStore) {
        super(1);
        this.credentials = account;
        this.store = realmKeyStore;
    }

    @Override
    public Object invoke(Object realm) {
        Realm realmInstance = (Realm) realm;
        int seed = RandomSource.value();
        SubscriberKeysRealm subscriberKeysRealm = (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realmInstance,
                KeyTable.decodeString("", (short) (~-16015 & seed | ~seed & ~0x3e8e)),
                SubscriberKeysRealm.class);
        // When no row matches, nothing is written and the transaction commits with no change.
        if (subscriberKeysRealm != null) {
            RealmMapper.fillSubscriberKeys(subscriberKeysRealm, credentials, RealmKeyStore.getSession(store));
        }
        // Returns the shared LabelText.INSTANCE, as the Callback2<Realm, LabelText> signature
        // requires.
        return LabelText.INSTANCE;
    }
}
