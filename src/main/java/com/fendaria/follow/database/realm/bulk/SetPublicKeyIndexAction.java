/*
 * Transaction body for RealmSubscriberKeysStore.setPublicKeyIndex that rebuilds its query text
 * from a short encoded string, finds the subscriber-keys row and stores the index there as its
 * name string.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.Constants;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.PublicKeyIndex;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetPublicKeyIndexAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final PublicKeyIndex publicKeyIndex;

  public SetPublicKeyIndexAction(final PublicKeyIndex publicKeyIndex) {
    super(1);
    this.publicKeyIndex = publicKeyIndex;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // Decodes the stored string constant.
    short shift = (short) (Constants.value() ^ 0x7435);
    String encoded = "<0)53";
    int[] codes = new int[encoded.length()];
    CharCursor cursor = new CharCursor(encoded);
    int index = 0;
    // Each character is lowered by shift XOR its position, so neighbouring positions use different
    // amounts; for example, index 0 subtracts shift itself and index 3 subtracts shift ^ 3.
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      codes[index] = decoder.fromCode(decoder.toCode(c) - (shift ^ index));
      index++;
    }
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm, new String(codes, 0, index),
            SubscriberKeysRealm.class);
    if (subscriberKeysRealm != null) {
      // Stored as name() so that getPublicKeyIndex can map it back with valueOf; a null index
      // stays null, which that getter then reports as an error.
      subscriberKeysRealm.setPublicKeyIndex(this.publicKeyIndex == null ? null : this.publicKeyIndex.name());
    }
    return LabelText.INSTANCE;
  }
}
