package com.fendaria.follow.database.realm.crypto;

import javax.crypto.SecretKey;

/** The key that encrypts stored values, kept in the platform key store. */
public final class SecretKeyHolder {
    public SecretKey getKey() {
        return new KeyStoreWrapper().getSecretKey("");
    }
}
