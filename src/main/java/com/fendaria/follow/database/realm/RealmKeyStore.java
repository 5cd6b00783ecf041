/*
 * Opens the encrypted Realm from EncryptedRealmProvider and moves stored subscriber keys and a
 * key-value entry into their migrated form. migrate() first asks isMigrated() whether a marker
 * KeyValueRealm row exists; if not, it reads the first SubscriberKeysRealm row into
 * AccountCredentials, writes them back through SubscriberKeysWriter and runs
 * SubscriberKeysMigration. It then checks for a second KeyValueRealm entry and runs
 * KeyValueMigration when it is absent. Each query opens its own Realm instance and closes it
 * before returning. The CipherHelper session built in the constructor is shared with the mapper
 * and the writer.
 */
package com.fendaria.follow.database.realm;

import app.ui.AccountCredentials;
import kotlin.io.CloseableKt;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.ConstantSource;
import app.ui.Constants;
import app.ui.IntSourceB2;
import app.ui.KeyTable;
import app.ui.Preconditions2;
import app.ui.RandomSource;
import app.ui.RealmMapper;
import app.ui.SeedSource;
import app.ui.WrappedThrowable;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class RealmKeyStore {
    /**
     * Checks the provider with a message built by the loop below, keeps it, and creates one
     * CipherHelper from a new SecretKeyHolder's key that is reused for the store's whole lifetime.
     */
    public RealmKeyStore(EncryptedRealmProvider encryptedRealmProvider) {
        int seed = IntSourceB2.value();
        short key = (short) (~-9652 & seed | ~seed & ~0x25b3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each character is shifted by a mask taken from KeyTable.TABLE, cycling with index %
        // length, so the output holds exactly as many codes as characters read; the String is
        // therefore cut to index.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int code = decoder.toCode(ch);
            short[] table = KeyTable.TABLE;
            short mask = table[index % table.length];
            // Adds key to itself through carry propagation
            int sum = key;
            int carry = key;
            // The sum ends at twice key, for example key 3: partial 0, carry 6, sum 0, then
            // partial 6, carry 0, sum 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & index) + (sum | index) equals sum + index; with sum 6 and index 1 that is 0 +
            // 7 = 7.
            codes[index] = decoder.fromCode((mask ^ (sum & index) + (sum | index)) + code);
            index++;
        }
        Preconditions2.requireArgument(encryptedRealmProvider, new String(codes, 0, index));
        this.provider = encryptedRealmProvider;
        this.session = new com.fendaria.follow.database.realm.crypto.CipherHelper(new com.fendaria.follow.database.realm.crypto.SecretKeyHolder().getKey());
    }

    public static final com.fendaria.follow.database.realm.crypto.CipherHelper getSession(RealmKeyStore realmKeyStore) {
        return realmKeyStore.session;
    }

    /**
     * Reports whether RealmRows.keyValue finds a KeyValueRealm row for the built key, closing the
     * Realm it opened on both the normal and the failing path.
     */
    private final boolean isMigrated() {
        Realm realm = this.provider.getRealm();
        boolean migrated;
        try {
            RealmQuery realmQuery = realm.where(KeyValueRealm.class);
            int seed = SeedSource.value();
            String field = KeyTable.decodeKey("", (short) ((seed | 0xffffad37) & (~seed | ~-21193)));
            int value = IntSourceB2.value();
            short offset = (short) (~-23700 & value | ~value & ~0x5c93);
            short step = (short) (IntSourceB2.value() ^ 0xffff9e37);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.toCode(ch);
                int scaled = index * step;
                codes[index] = decoder.fromCode(code - (~offset & scaled | ~scaled & offset));
                index++;
            }
            String expected = new String(codes, 0, index);
            migrated = RealmRows.keyValue(realmQuery, expected) != null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(realm, th);
            }
        }
        CloseableKt.closeFinally(realm, (Throwable) null);
        return migrated;
    }

    /**
     * The first stage runs only while the marker row is missing, and any failure in it is rethrown
     * as WrappedThrowable.
     */
    public final void migrate() {
        if (!isMigrated()) {
            try {
                Realm realm = this.provider.getRealm();
                AccountCredentials account;
                try {
                    // Only the first SubscriberKeysRealm row is read.
                    SubscriberKeysRealm subscriberKeysRealm = realm.where(SubscriberKeysRealm.class).findFirst();
                    // This second isMigrated() opens its own Realm; if it now reports true, the
                    // row is mapped with RealmMapper and the session instead of being copied field
                    // by field.
                    if (isMigrated()) {
                        if (subscriberKeysRealm == null) {
                            account = null;
                        } else {
                            account = RealmMapper.toSubscriberKeys(subscriberKeysRealm, this.session);
                        }
                    } else if (subscriberKeysRealm == null) {
                        account = null;
                    } else {
                        short offset = (short) (Constants.value() ^ 0xbee);
                        short shift = (short) (Constants.value() ^ 0x2c64);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(ch);
                            codes[index] = decoder.fromCode(decoder.toCode(ch)
                                    - ((offset & index) + (offset | index)) - shift);
                            // (index & 1) + (index | 1) equals index + 1; from 2 it gives 0 + 3 =
                            // 3.
                            index = (index & 1) + (index | 1);
                        }
                        Preconditions2.requireArgument(subscriberKeysRealm, new String(codes, 0, index));
                        String accountId = subscriberKeysRealm.getAccountId();
                        String publicKey = subscriberKeysRealm.getAccountName();
                        String privateKey = subscriberKeysRealm.getPassword();
                        // If any of the three fields is null, blank credentials are built instead,
                        // so the writer still runs for an existing row.
                        if (accountId != null && publicKey != null && privateKey != null) {
                            account = new AccountCredentials(accountId, publicKey, privateKey);
                        } else {
                            account = new AccountCredentials("", "", "");
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(realm, th);
                    }
                }
                CloseableKt.closeFinally(realm, (Throwable) null);
                // Each transaction receives a fresh Realm from the provider, because transaction()
                // closes the Realm it is given.
                if (account != null) {
                    RealmTransactions.transaction(this.provider.getRealm(), new SubscriberKeysWriter(account, this));
                }
                // This migration runs even when no subscriber row was found.
                RealmTransactions.transaction(this.provider.getRealm(), new SubscriberKeysMigration(this));
            } catch (Throwable failure) {
                throw new WrappedThrowable(failure);
            }
        }
        // This second stage runs on every call, whatever the first check returned.
        try {
            Realm realm = this.provider.getRealm();
            boolean hasEntry;
            try {
                RealmQuery realmQuery = realm.where(KeyValueRealm.class);
                int seed = ConstantSource.value();
                short key = (short) (~-12886 & seed | ~seed & ~0x3255);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.toCode(ch);
                    short[] table = KeyTable.TABLE;
                    codes[index] = decoder.fromCode(code - (table[index % table.length] ^ key + index));
                    index++;
                }
                String field = new String(codes, 0, index);
                String expected = KeyTable.decodeName("", (short) (RandomSource.value() ^ 0xffffc5c8));
                hasEntry = RealmRows.keyValue(realmQuery, expected) != null;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, (Throwable) null);
            // KeyValueMigration runs only when no matching KeyValueRealm entry is found.
            if (!hasEntry) {
                RealmTransactions.transaction(this.provider.getRealm(), new KeyValueMigration(this));
            }
        } catch (Throwable failure) {
            throw new WrappedThrowable(failure);
        }
    }

    /**
     * Each Realm obtained from the provider is closed by the code that opened it.
     */
    public final EncryptedRealmProvider provider;

    public final com.fendaria.follow.database.realm.crypto.CipherHelper session;
}
