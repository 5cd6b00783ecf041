/*
 * Transaction body for RealmSubscriberKeysStore.setHostName that writes the host name into the
 * subscriber-keys row, if there is one.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.ObfuscationUtil;
import app.ui.LabelText;
import app.ui.Constants;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetHostNameAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String hostName;

  /**
   * The parameter spelled hostname is kept in the hostName field.
   */
  public SetHostNameAction(String hostname) {
    super(1);
    this.hostName = hostname;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // The query text is decoded with a 16-bit key made from Constants.value() XOR a fixed number.
    SubscriberKeysRealm subscriberKeysRealm = (SubscriberKeysRealm) StringMathHelper.queryRealmObject(
        realm,
        ObfuscationUtil.decode("", (short) (Constants.value() ^ 0x49B6)),
        SubscriberKeysRealm.class);
    // A missing row leaves nothing written.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setHostName(this.hostName);
    }
    return LabelText.INSTANCE;
  }
}
