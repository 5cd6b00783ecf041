/*
 * Transaction body for RealmSubscriberKeysStore.updateRequestId that sets the request id on the
 * subscriber-keys row when the row exists.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.PairKeyDecoder;
import app.ui.SeedSource;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetRequestIdAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String requestId;

  public SetRequestIdAction(String requestId) {
    super(1);
    this.requestId = requestId;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // SeedSource.value() is read twice; this first result, XORed with a mask and cut to 16 bits,
    // is one of the two keys passed to PairKeyDecoder.
    short firstKey = (short) (SeedSource.value() ^ 0xFFFF9101);
    // The second key is the bitwise complement of this seed XOR a fixed number, also cut to 16
    // bits.
    int seed = SeedSource.value();
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm,
            PairKeyDecoder.decode("", firstKey, (short) ~(seed ^ 0x13D9)),
            SubscriberKeysRealm.class);
    // If there is no row, nothing is written.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setRequestId(this.requestId);
    }
    return LabelText.INSTANCE;
  }
}
