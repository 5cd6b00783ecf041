/*
 * Transaction body for RealmSubscriberKeysStore.updateCredentials. It builds its query text, finds
 * the subscriber-keys row and has RealmMapper.fillSubscriberKeys copy the credentials into the row
 * using the store's cipher helper. The store reference is used only to reach that helper, so reads
 * through readCredentials go through the same one.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.RealmMapper;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.Callback2;
import app.ui.AccountCredentials;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class UpdateCredentialsAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final AccountCredentials credentials;
  /**
   * Used only for getCipherHelper.
   */
  public final RealmSubscriberKeysStore store;

  public UpdateCredentialsAction(AccountCredentials credentials,
                                 RealmSubscriberKeysStore store) {
    super(1);
    this.credentials = credentials;
    this.store = store;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // Decodes the stored string constant.
    short shift = (short) ~(IntSourceB2.value() ^ 0x4CD6);
    String encoded = "?1,6>";
    int[] codes = new int[encoded.length()];
    CharCursor cursor = new CharCursor(encoded);
    int index = 0;
    // Each character is lowered by shift XOR its position, where shift is the complement of
    // IntSourceB2.value() XOR a fixed number, cut to 16 bits; for example, index 1 subtracts shift
    // ^ 1.
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      codes[index] = decoder.fromCode(decoder.toCode(c) - (shift ^ index));
      index++;
    }
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm, new String(codes, 0, index),
            SubscriberKeysRealm.class);
    // With no row the credentials are not saved, and no error is raised.
    if (subscriberKeysRealm != null) {
      RealmMapper.fillSubscriberKeys(subscriberKeysRealm, this.credentials,
          this.store.getCipherHelper());
    }
    return LabelText.INSTANCE;
  }
}
