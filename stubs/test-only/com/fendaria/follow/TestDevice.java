// Stands in for the device's key store (AndroidKeyStore) and cipher, which Robolectric, the host here, doesn't
// have: the program looks up its key store, key generator and cipher by names it hides (KeyStoreWrapper.java:31,
// EncryptedRealmProvider.java:137, CipherHelper.java:49), and no lookup can resolve on this host. On this device the
// database key is in the secure store already (as on a device the app ran on), the key store hands out one key, and the
// cipher helper is set up without a cipher (its encrypt and decrypt pass values through before they reach it).
// The start example (StartExample$Run) and the tests that drive screens and jobs run on it. Test-only (it needs
// Robolectric's annotations): compiled with the tests, not into the program (build/prepare.py, pom.xml).
package com.fendaria.follow;

import app.ui.SecureStore;

import com.fendaria.follow.database.realm.crypto.CipherHelper;
import com.fendaria.follow.database.realm.crypto.KeyStoreWrapper;
import com.fendaria.follow.mobile.FollowApplication;

import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device: use with
 * {@code @Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})}.
 */
public class TestDevice extends FollowApplication {
    private static final SecretKey KEY = newKey();

    @Override
    public void onCreate() {
        new SecureStore(this).storeKey("", newKey());
        super.onCreate();
    }

    private static SecretKey newKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }

    @Implements(KeyStoreWrapper.class)
    public static class KeyStore {
        @Implementation
        protected void __constructor__() {
        }

        @Implementation
        protected boolean hasAlias(String name) {
            return true;
        }

        @Implementation
        protected SecretKey getSecretKey(String alias) {
            return KEY;
        }
    }

    @Implements(CipherHelper.class)
    public static class Cipher {
        @Implementation
        protected void __constructor__(SecretKey secretKey) {
        }
    }
}
