/*
 * Supplies Realm write transactions: the source keeps an EncryptedRealmProvider, and each
 * openTransaction call builds a ManagedTransaction that gets a realm from it and begins a
 * transaction at once. The caller commits with commit and then calls close; close cancels the
 * transaction if commit was never reached, which drops every change made since it began.
 */
package com.fendaria.follow.database.realm;

import app.ui.CacheManager;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.DispatchSeed;
import app.ui.KeyTable;
import app.ui.MaskSeed;
import app.ui.Preconditions2;
import app.ui.SaltSeed;
import app.ui.Transaction;

import io.realm.Realm;

public final class RealmTransactionSource implements CacheManager {
    public final EncryptedRealmProvider realmProvider;

    public RealmTransactionSource(EncryptedRealmProvider realmProvider) {
        // realmProvider is checked with text whose character at index i is lowered by key XOR i,
        // where key is SaltSeed XOR 0xffffaccb; the field is set only after that check.
        int seed = SaltSeed.value();
        short key = (short) ((seed | 0xffffaccb) & (~seed | ~-21301));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharDecoder decoder = CharDecoder.of(next);
            chars[length] = decoder.encode(decoder.offset(next) - (key ^ length));
            length = (length & 1) + (length | 1);
        }
        Preconditions2.requireArgument(realmProvider, new String(chars, 0, length));
        this.realmProvider = realmProvider;
    }

    public Transaction openTransaction() {
        return new ManagedTransaction(realmProvider);
    }

    /**
     * A remainder of 1, modulo 0x119c49ba XOR DispatchSeed, opens a transaction; any other code
     * returns null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                return openTransaction();
            default:
                return null;
        }
    }

    /** Opens a realm transaction that is cancelled on close unless it was committed. */
    public static final class ManagedTransaction implements Transaction {
        /**
         * committed is set only after commitTransaction returns, so if that call throws, close
         * still calls cancelTransaction.
         */
        public boolean committed;
        public final Realm realm;

        public ManagedTransaction(EncryptedRealmProvider realmProvider) {
            int seed = MaskSeed.value();
            Preconditions2.requireArgument(realmProvider, KeyTable.unmask("", (short) (~-20112 & seed | ~seed & ~0x4e8f)));
            realm = realmProvider.getRealm();
            // The transaction begins in the constructor, so each ManagedTransaction needs close or
            // commit to end it.
            realm.beginTransaction();
        }

        @Override
        public void close() {
            if (!committed) {
                realm.cancelTransaction();
            }
        }

        @Override
        public void commit() {
            realm.commitTransaction();
            committed = true;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            // Remainder 789 closes and 801 commits; these and all other codes return null.
            switch (code % (0x119c49ba ^ DispatchSeed.value())) {
                case 789:
                    close();
                    break;
                case 801:
                    commit();
                    break;
                default:
                    return null;
            }
            return null;
        }
    }
}
