package com.fendaria.follow.database.realm;

import app.ui.Callback2;
import app.ui.ArityFunction;
import app.ui.CipherSeedE;
import app.ui.RealmMapper;
import app.ui.KeyValuePair;
import app.ui.StringDecoderD;
import app.ui.LabelText;

import io.realm.Realm;

/*
* re-stores every key value entry, plus one fixed entry, through the key store session
* */

public final class KeyValueMigration extends ArityFunction implements Callback2 {

  public final RealmKeyStore parent;

  public KeyValueMigration(RealmKeyStore parent) {
    super(1);
    this.parent = parent;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object o) {
    Realm realm = (Realm) o;
    Iterable subscribers =
        realm.where(KeyValueRealm.class).findAll();

    // Migrate entries - iterate and convert each stored item in our old database
    for (KeyValueRealm entry : (Iterable<KeyValueRealm>) subscribers) {
      String key = entry.g0();
      String value = entry.h0();

      // migrate data
      KeyValueRealm target = RealmMapper.toKeyValueRealm(
          new KeyValuePair(key, value), RealmKeyStore.getSession(parent));

      // copy existing values into the new database
      realm.insertOrUpdate(target);
    }

    // store one additional fixed entry
    String key_1 = "",
        value_1 = StringDecoderD.decodeWithSeed("", (short) (CipherSeedE.seed() ^ 0x4fb0));

    KeyValueRealm keyValue = RealmMapper.toKeyValueRealm(
        new KeyValuePair(key_1, value_1), RealmKeyStore.getSession(parent));

    // copy existing values into the new database
    realm.insertOrUpdate(keyValue);

    return LabelText.INSTANCE;
  }
}
