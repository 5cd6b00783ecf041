package com.fendaria.follow.database.realm.bulk;

import app.ui.LabelText;
import app.ui.StringMathHelper;
import app.ui.ArityFunction;
import app.ui.Callback2;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;

import io.realm.Realm;

/**
 * Ensures that at least one {@link SubscriberKeysRealm record exists}.
 */
public final class EnsureSubscriberKeys extends ArityFunction implements Callback2<Realm, LabelText> {
  public static final EnsureSubscriberKeys INSTANCE = new EnsureSubscriberKeys();

  public EnsureSubscriberKeys() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    final Realm realm = (Realm) o;
    // Create at least one row if nothing is present
    if (StringMathHelper.queryRealmObject(realm, "", SubscriberKeysRealm.class) == null) {
      realm.insert(new SubscriberKeysRealm());
    }
    return LabelText.INSTANCE;
  }
}
