package app.ui;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

/** Secret keys kept under an alias for the life of the process (the database they open lives as long). */
public final class SecureStore {
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public SecureStore(Context context) {
    }

    public SecretKey loadKey(String alias) {
        return KEYS.get(alias);
    }

    public void storeKey(String alias, SecretKey key) {
        KEYS.put(alias, key);
    }
}
