/*
 * Transaction body for RealmSubscriberKeysStore.updateUamAccessToken that finds the
 * subscriber-keys row and writes the access token to it unchanged.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetUamAccessTokenAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String accessToken;

  public SetUamAccessTokenAction(String accessToken) {
    super(1);
    this.accessToken = accessToken;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // The store's readUamAccessToken reads this same field straight back, with no cipher step in
    // either direction.
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm, "",
            SubscriberKeysRealm.class);
    // Without a row the token is dropped and no error is raised.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setUamAccessToken(this.accessToken);
    }
    return LabelText.INSTANCE;
  }
}
