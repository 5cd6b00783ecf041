/*
 * Transaction body for RealmSubscriberKeysStore.updateExpireAt that builds its query text
 * character by character, finds the subscriber-keys row and sets its expiry.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.Constants;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetExpireAtAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final long expireAt;

  public SetExpireAtAction(long expireAt) {
    super(1);
    this.expireAt = expireAt;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // Decodes the stored string constant.
    short shift = (short) (Constants.value() ^ 0x35E4);
    // Both shift and offset come from Constants.value(), each XORed with a different fixed number
    // and cut to 16 bits.
    short offset = (short) (Constants.value() ^ 0x6497);
    String encoded = "UIFRT";
    int[] codes = new int[encoded.length()];
    CharCursor cursor = new CharCursor(encoded);
    int index = 0;
    // Each character is lowered by shift plus its position plus offset and mapped back through its
    // own CharDecoder; for example, the third character (index 2) is lowered by shift + 2 +
    // offset.
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.forChar(c);
      codes[index] = decoder.fromCode(decoder.toCode(c) - (shift + index) - offset);
      index++;
    }
    // index counts the slots actually filled, so the new String uses only those entries of codes.
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm, new String(codes, 0, index),
            SubscriberKeysRealm.class);
    if (subscriberKeysRealm != null) {
      // The long is written as given; getExpireAt reads a stored 0 the same as an unset value.
      subscriberKeysRealm.setExpireAt(this.expireAt);
    }
    return LabelText.INSTANCE;
  }
}
