/*
 * Builds the Realm configuration the app uses, encrypted with a 64-character key derived from a
 * key held in SecureStore, and kept only in memory in test mode. If the encrypted file is absent
 * but an older database opened with a key from SecureKeyStore exists, that database is copied
 * under the new key, RealmKeyStore migrates its keys, and the old file is deleted. The constructor
 * then guarantees one SubscriberKeysRealm row, and getRealm hands out refreshed instances of this
 * configuration.
 */
package com.fendaria.follow.database.realm;

import android.content.Context;

import app.ui.CipherSeedA;
import app.ui.CipherSeedE;
import app.ui.ClassNameResolver;
import app.ui.Config2;
import app.ui.FormatStringResolver;
import app.ui.InitFailure;
import app.ui.KeyTable;
import app.ui.PatternMatcher;
import app.ui.Preconditions2;
import app.ui.SecureKeyStore;
import app.ui.SecureStore;
import app.ui.StringDecoderD;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.Base64;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Factory to provide encrypted realm
 */

public final class EncryptedRealmProvider {

  /**
   * Assigned once in the constructor and used by getRealm for every instance it opens.
   */
  public final RealmConfiguration realm;

  public EncryptedRealmProvider(Context context, boolean isTest, int defaultsMask) {
    try {
      // Bit 2 of the mask forces a file-backed database, so a mask of 2 or 3 turns off test mode.
      if ((defaultsMask & 2) != 0) {
        isTest = false;
      }

      // Realm is initialised with a context obtained through a reflective call
      String contextClassName = "";
      String contextGetterName = PatternMatcher.decode("",
          (short) (CipherSeedE.seed() ^ 0x38dd),
          (short) (CipherSeedE.seed() ^ 0x4891));
      Object resolvedContext = context.getApplicationContext();
      Realm.init((Context) resolvedContext);

      RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
      builder.name(FormatStringResolver.decodeString("",
          (short) (CipherSeedE.seed() ^ 0x4761), (short) (CipherSeedE.seed() ^ 0x7140)));
      // The old configuration uses the same version, migration and modules, so both files are read
      // with one schema.
      builder.schemaVersion(5L);
      builder.migration(new BulkDataMigration());
      builder.modules(new RealmTables());

      // The key text is Base64, which is all ASCII, so its 64 characters become the 64 bytes Realm
      // requires for an encryption key.
      byte[] key = getEncryptionKey(context).getBytes(Charsets.UTF_8);
      builder.encryptionKey(key);
      if (isTest) {
        builder.inMemory();
      }
      realm = builder.build();

      // Migration runs only for a file-backed database whose encrypted file is not there yet, so
      // it happens at most once after it succeeds.
      if (!isTest) {
        File enc = new File(realm.getPath());
        if (!enc.exists()) {
          RealmConfiguration.Builder cipherBuilder = new RealmConfiguration.Builder();
          cipherBuilder.name(StringDecoderD.decode("",
              (short) (CipherSeedA.seed() ^ 0x1dfd), (short) (CipherSeedA.seed() ^ 0x796)));
          cipherBuilder.schemaVersion(5L);
          cipherBuilder.migration(new BulkDataMigration());
          cipherBuilder.modules(new RealmTables());

          String cipher;
          try {
            String storedKey = SecureKeyStore.loadSecretKey(context);
            cipher = Preconditions2.concat(storedKey, storedKey);
          } catch (GeneralSecurityException e) {
            // Wraps the checked exception so key loading fails the constructor.
            throw new RuntimeException(e);
          }

          byte[] cipherKey = cipher.getBytes(Charsets.UTF_8);

          cipherBuilder.encryptionKey(cipherKey);
          RealmConfiguration cipherRealm = cipherBuilder.build();

          File cipherFile = new File(cipherRealm.getPath());

          // does the cipher file exist?
          if (cipherFile.exists()) {
            Realm plainRealm = Realm.getInstance(cipherRealm);

            byte[] plainKey = getEncryptionKey(context).getBytes(Charsets.UTF_8);
            // Writes the old contents to the new file path under the new key. After this the check
            // above fails on later starts.
            plainRealm.writeEncryptedCopyTo(enc, plainKey);

            // migrate keys
            RealmKeyStore keyStore = new RealmKeyStore(this);
            // Runs after the copy is written, so the file at the new configuration's path already
            // exists.
            keyStore.migrate();

            try {
              // The instance must be closed first, because Realm refuses to delete a file that
              // still has open instances. A failure here is ignored and leaves the old file
              // behind.
              plainRealm.close();
              Realm.deleteRealm(plainRealm.getConfiguration());
            } catch (Exception ignored) {
            }
          }
        }
      }

      try {
        getRealm().executeTransaction(__ -> {
          ensureSubscriberKeys(__);
        });
      } catch (Throwable ex) {
        // Setup failures are wrapped in InitFailure, which the outer catch passes on unchanged.
        throw new InitFailure(ex);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * get encryption key
   *
   * @param context context
   */
  private String getEncryptionKey(final Context context) {
    try {
      SecureStore store = new SecureStore(context);
      // Locking makes loading or creating the key one step per provider, so two threads cannot
      // each generate and store a different key.
      synchronized (this) {
        SecretKey key = store.loadKey(ClassNameResolver.decodeName("",
            (short) (Config2.seed() ^ 0x26be), (short) (Config2.seed() ^ 0x5bd3)));
        if (key == null) {
          try {
            final KeyGenerator keyGen = KeyGenerator.getInstance(
                KeyTable.decodeAlgorithm("", (short) (Config2.seed() ^ 0x3913)));
            keyGen.init(256);
            key = keyGen.generateKey();
          } catch (Exception ex) {
            throw new GeneralSecurityException(
                "", ex);
          }
          store.storeKey("", key);
        }
        // A 32-byte key gives 44 Base64 characters. Two copies give 88, and take keeps the first
        // 64.
        return StringsKt.take(
            Preconditions2.concat(
                Base64.getEncoder().encodeToString(key.getEncoded()),
                Base64.getEncoder().encodeToString(key.getEncoded())
            ),
            64
        );
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * opens a realm for the encrypted configuration
   */
  public final Realm getRealm() {
    // Each call returns an instance on the calling thread, which the caller has to close.
    Realm realm_ = Realm.getInstance(realm);
    // Realm does not allow refresh inside a write transaction, so refresh is only done outside
    // one, to show the latest committed data.
    if (!realm_.isInTransaction()) {
      realm_.refresh();
    }
    return realm_;
  }

  /**
   * ensure the subscriber keys record exists in database
   */
  public static void ensureSubscriberKeysExist(Realm realm) {
    ensureSubscriberKeys(realm);
  }

  /**
   * make sure the subscriber keys record exists in database on initialize
   */
  public static final void ensureSubscriberKeys(Realm realm) {
    // Inserts only when no row exists, so calling this again adds no duplicate. It has to run
    // inside a write transaction.
    SubscriberKeysRealm suscribers = realm.where(SubscriberKeysRealm.class).findFirst();
    if (suscribers == null) realm.insert(new SubscriberKeysRealm());
  }

  // throws any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable is thrown as-is without a checked declaration,
    // and the return type lets callers write throw rethrow(x).
    throw (T) thrown;
  }

}
