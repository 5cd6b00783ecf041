/*
 * Transaction body for RealmSubscriberKeysStore.updateUamAccountId that writes the account id onto
 * the subscriber-keys row found in the given Realm.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetUamAccountIdAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String accountId;

  /**
   * The parameter is named accessToken, yet it is kept as accountId and written as the UAM account
   * id.
   */
  public SetUamAccountIdAction(String accessToken) {
    super(1);
    this.accountId = accessToken;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm, "",
            SubscriberKeysRealm.class);
    // Nothing is written when no row exists.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setUamAccountId(this.accountId);
    }
    return LabelText.INSTANCE;
  }
}
