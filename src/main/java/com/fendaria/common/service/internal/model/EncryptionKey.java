package com.fendaria.common.service.internal.model;

/** The encrypted AES key and IV of an encrypted signed request, with the public key's version. */
public final class EncryptionKey {
    public final int Version;
    public final String Key;
    public final String Iv;

    public EncryptionKey(int version, String key, String iv) {
        this.Version = version;
        this.Key = key;
        this.Iv = iv;
    }
}
