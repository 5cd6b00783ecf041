/*
 * Transaction body used by RealmSubscriberKeysStore.setCountryCode: it looks up the
 * subscriber-keys row through StringMathHelper.queryRealmObject and writes the country code into
 * it.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.KeyedDecoder;
import app.ui.IntSource;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetCountryCodeAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String countryCode;

  public SetCountryCodeAction(String countryCode) {
    super(1);
    this.countryCode = countryCode;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // The query text comes from KeyedDecoder, with a key made by XORing IntSource.value() with a
    // fixed number and keeping the low 16 bits.
    SubscriberKeysRealm subscriberKeysRealm = (SubscriberKeysRealm) StringMathHelper.queryRealmObject(
        realm,
        KeyedDecoder.decode("", (short) (IntSource.value() ^ 0x586C)),
        SubscriberKeysRealm.class);
    // A missing row means no write and no error.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setCountryCode(this.countryCode);
    }
    return LabelText.INSTANCE;
  }
}
