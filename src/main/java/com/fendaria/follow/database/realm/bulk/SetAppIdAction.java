/*
 * Transaction body that writes the app id onto the subscriber-keys row when one exists;
 * RealmSubscriberKeysStore.setAppId runs it through RealmTransactions.transaction.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetAppIdAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String appId;

  public SetAppIdAction(String appId) {
    // Declares one argument, the Realm that invoke casts and queries.
    super(1);
    this.appId = appId;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    SubscriberKeysRealm subscriberKeysRealm = (SubscriberKeysRealm) StringMathHelper.queryRealmObject(
        realm, "",
        SubscriberKeysRealm.class);
    // With no row the call writes nothing and still returns LabelText.INSTANCE.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setAppId(this.appId);
    }
    return LabelText.INSTANCE;
  }
}
