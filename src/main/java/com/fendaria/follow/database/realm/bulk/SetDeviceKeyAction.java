/*
 * Transaction body for RealmSubscriberKeysStore.updateDeviceKey that stores the device key on the
 * subscriber-keys row found in the given Realm.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetDeviceKeyAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String deviceKey;

  public SetDeviceKeyAction(final String deviceKey) {
    super(1);
    this.deviceKey = deviceKey;
  }

  @Override
  public Object invoke(Object o) {
    // The argument must be a Realm; anything else fails the cast, and the store wraps that failure
    // as StoreException.
    final Realm realm = (Realm) o;
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm, "",
            SubscriberKeysRealm.class);
    // Skipped without error when the row is missing.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setDeviceKey(this.deviceKey);
    }
    return LabelText.INSTANCE;
  }
}
