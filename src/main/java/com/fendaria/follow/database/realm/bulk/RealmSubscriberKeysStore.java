/*
 * Keeps one SubscriberKeysRealm row, in a Realm supplied by EncryptedRealmProvider, as the store
 * for account credentials, device key, expiry, host name, country and language codes, app id,
 * public key index, request id, and the UAM token and account id. The constructor makes sure a row
 * exists by running EnsureSubscriberKeys in a transaction. Each getter opens a realm, reads the
 * first row and closes the realm. Each setter hands a one-field action from this package to
 * RealmTransactions.transaction, and that action finds the row and writes the field. Credentials
 * pass through the CipherHelper built here, which UpdateCredentialsAction reaches through
 * getCipherHelper, and every failure is rethrown as StoreException.
 */
package com.fendaria.follow.database.realm.bulk;

import app.ui.RegionInfo;
import app.ui.RealmMapper;
import app.ui.Preconditions2;
import app.ui.PublicKeyIndex;
import app.ui.StoreException;
import app.ui.AccountCredentials;

import com.fendaria.follow.database.realm.SubscriberKeysRealm;
import com.fendaria.follow.database.realm.EncryptedRealmProvider;
import com.fendaria.follow.database.realm.RealmTransactions;
import com.fendaria.follow.database.realm.crypto.CipherHelper;
import com.fendaria.follow.database.realm.crypto.SecretKeyHolder;

import io.realm.Realm;

public final class RealmSubscriberKeysStore implements RegionInfo {
  /**
   * Source of each Realm used here; the store keeps no Realm of its own between calls.
   */
  public final EncryptedRealmProvider realmProvider;
  public final CipherHelper cipherHelper;

  public RealmSubscriberKeysStore(EncryptedRealmProvider realmProvider) throws StoreException {
    Preconditions2.requireArgument(realmProvider, "");
    this.realmProvider = realmProvider;
    // The cipher helper is built once per store, so credentials written by UpdateCredentialsAction
    // and read back by readCredentials go through the same helper instance.
    this.cipherHelper = new CipherHelper(new SecretKeyHolder().getKey());

    // Ensure at least one entry exists
    try {
      // Runs after both fields are set, because getRealm needs realmProvider; creating the row up
      // front gives the later findFirst calls and the setter actions a row to act on.
      RealmTransactions.transaction(getRealm(), EnsureSubscriberKeys.INSTANCE);
    } catch (Throwable e) {
      // Any failure, checked or not, aborts construction as a StoreException.
      throw new StoreException(e);
    }
  }

  /**
   * Every call asks the provider again; the getters close what it returns through
   * try-with-resources.
   */
  private Realm getRealm() {
    return realmProvider.getRealm();
  }

  public final CipherHelper getCipherHelper() {
    return cipherHelper;
  }

  /**
   * Nothing to release, since each method gets its own realm and either closes it or hands it to
   * the transaction.
   */
  @Override
  public void close() {
    // Nothing to release here.
  }

  @Override
  public AccountCredentials readCredentials() throws StoreException {
    // The realm is closed when the block ends, so the credentials are mapped from the row before
    // that close, with the cipher helper passed to RealmMapper.toSubscriberKeys.
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
      // A missing row gives null rather than an exception.
      return subscriberKeysRealm == null ? null
          : RealmMapper.toSubscriberKeys(subscriberKeysRealm, getCipherHelper());
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void updateCredentials(final AccountCredentials credentials) throws StoreException {
    try {
      // The action is given this store so it can reach the same cipher helper that readCredentials
      // uses.
      RealmTransactions.transaction(getRealm(), new UpdateCredentialsAction(credentials, this));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public String readDeviceKey() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
      // As with the other string getters, a missing row and an unset field both come back as null.
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getDeviceKey();
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void updateDeviceKey(String deviceKey) throws StoreException {
    try {
      // The write happens inside the action; if no row exists it does nothing, and the caller gets
      // no error.
      RealmTransactions.transaction(getRealm(), new SetDeviceKeyAction(deviceKey));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public long getExpireAt() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
      if (subscriberKeysRealm == null) {
        // A missing row or an unset value both read as 0; for example, a fresh row with no expiry
        // stored gives 0L.
        return 0L;
      }
      // Boxed because the field may be null; unboxing it directly would throw.
      Long expireAt = subscriberKeysRealm.getExpireAt();
      return expireAt == null ? 0L : expireAt;
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void updateExpireAt(final long expireAt) throws StoreException {
    try {
      // Written through SetExpireAtAction; a stored 0 cannot be told apart from an unset value
      // when getExpireAt reads it back.
      RealmTransactions.transaction(getRealm(), new SetExpireAtAction(expireAt));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public String getHostName() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getHostName();
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void setHostName(final String hostName) throws StoreException {
    try {
      RealmTransactions.transaction(getRealm(), new SetHostNameAction(hostName));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public String getCountryCode() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm =
          realm.where(SubscriberKeysRealm.class).findFirst();
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getCountryCode();
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void setCountryCode(final String countryCode) throws StoreException {
    try {
      RealmTransactions.transaction(getRealm(), new SetCountryCodeAction(countryCode));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public String getLanguageCode() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm =
          realm.where(SubscriberKeysRealm.class).findFirst();
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getLanguageCode();
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void setLanguageCode(final String languageCode) throws StoreException {
    try {
      RealmTransactions.transaction(getRealm(), new SetLanguageCodeAction(languageCode));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public String getAppId() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getAppId();
  } catch (Throwable e) {
      throw new StoreException(e);
  }
  }

  @Override
  public void setAppId(final String appId) throws StoreException {
    try {
      RealmTransactions.transaction(getRealm(), new SetAppIdAction(appId));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public PublicKeyIndex getPublicKeyIndex() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm =
          realm.where(SubscriberKeysRealm.class).findFirst();
      // The index is kept as a name string, written by SetPublicKeyIndexAction with name().
      final String indexName = subscriberKeysRealm == null ? null
          : subscriberKeysRealm.getPublicKeyIndex();
      if (indexName != null) {
        // valueOf needs the stored text to match a constant name exactly, and any exception it
        // throws is wrapped like the rest.
        return PublicKeyIndex.valueOf(indexName);
  }
      // Unlike the other getters, a missing row or an unset index is an error, not null; the
      // IllegalStateException is caught just below and reaches the caller as StoreException.
      throw new IllegalStateException("");
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void setPublicKeyIndex(final PublicKeyIndex index) throws StoreException {
    try {
      // A null index is stored as null, which getPublicKeyIndex then reports as a failure.
      RealmTransactions.transaction(getRealm(), new SetPublicKeyIndexAction(index));
    } catch (Throwable e) {
      throw new StoreException(e);
  }
  }

  @Override
  public String getRequestId() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm =
          realm.where(SubscriberKeysRealm.class).findFirst();
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getRequestId();
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void updateRequestId(final String requestId) throws StoreException {
    try {
      RealmTransactions.transaction(getRealm(), new SetRequestIdAction(requestId));
    } catch (Throwable e) {
      throw new StoreException(e);
  }
  }

  @Override
  public String readUamAccessToken() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
      // Returned as stored in the row, without going through the cipher helper.
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getUamAccessToken();
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void updateUamAccessToken(String accessToken) throws StoreException {
    try {
      RealmTransactions.transaction(getRealm(), new SetUamAccessTokenAction(accessToken));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public String readUamAccountId() throws StoreException {
    try (Realm realm = getRealm()) {
      SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
      return subscriberKeysRealm == null ? null : subscriberKeysRealm.getUamAccountId();
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }

  @Override
  public void updateUamAccountId(String accessToken) throws StoreException {
    try {
      // The parameter is named accessToken, but the value is written as the UAM account id.
      RealmTransactions.transaction(getRealm(), new SetUamAccountIdAction(accessToken));
    } catch (Throwable e) {
      throw new StoreException(e);
    }
  }
}
