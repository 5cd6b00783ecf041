/*
 * Transaction body for RealmSubscriberKeysStore.setLanguageCode that finds the subscriber-keys row
 * in the given Realm and stores the language code on it.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

public final class SetLanguageCodeAction extends ArityFunction implements Callback2<Realm, LabelText> {
  public final String languageCode;

  public SetLanguageCodeAction(String languageCode) {
    super(1);
    this.languageCode = languageCode;
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // Called from within RealmTransactions.transaction, so the setter below writes under that
    // transaction.
    SubscriberKeysRealm subscriberKeysRealm =
        (SubscriberKeysRealm) StringMathHelper.queryRealmObject(realm, "",
            SubscriberKeysRealm.class);
    // If no row was found, the value is dropped without error.
    if (subscriberKeysRealm != null) {
      subscriberKeysRealm.setLanguageCode(this.languageCode);
    }
    return LabelText.INSTANCE;
  }
}
