/*
 * Stores string-keyed pairs in a Realm database obtained from an EncryptedRealmProvider, and
 * decrypts values with a CipherHelper when reading them. Every public method passes a fixed code
 * to the private dispatch method. Dispatch picks a branch from the remainder of that code divided
 * by a value computed at runtime. The write branches null-check their argument and run a Realm
 * transaction through a helper action that holds the entry or key. The read branch looks up a
 * KeyValueRealm row by key, builds a KeyValuePair with the decrypted value, and closes the Realm
 * on both the success and failure paths.
 */
package com.fendaria.follow.database.realm;

import kotlin.io.CloseableKt;
import app.ui.CharCursor;
import app.ui.CharDecoder;
import app.ui.Constants;
import app.ui.IntSource;
import app.ui.IntSourceB2;
import app.ui.IntSourceF;
import app.ui.KeyTable;
import app.ui.KeyValuePair;
import app.ui.ObfuscationUtil;
import app.ui.PreferenceStore2;
import app.ui.RandomSource;
import app.ui.ReflectiveSingletons;
import app.ui.ArchiveUtils;
import app.ui.StreamCodec;
import app.ui.Preconditions2;
import app.ui.WrappedException;
import com.fendaria.follow.database.realm.crypto.CipherHelper;
import com.fendaria.follow.database.realm.crypto.SecretKeyHolder;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.Closeable;

public final class KeyValueStore implements PreferenceStore2<String, KeyValuePair> {
    /**
     * Built once from the key in SecretKeyHolder, so all reads and writes share the same key;
     * reads decrypt with it, and WriteTransaction gets it through getConverter.
     */
    public final CipherHelper converter;
    /**
     * Supplies the Realm for each operation; dispatch branch 7 asks it for a Realm on every call.
     */
    public final EncryptedRealmProvider provider;

    public KeyValueStore(EncryptedRealmProvider provider) {
        int seed = RandomSource.nextValue();
        // Rejects a null provider before it is stored; the seed changes the check's message on
        // each construction.
        Preconditions2.requireArgument(provider, ReflectiveSingletons.decode("", (short) (~-27837 & seed | ~seed & ~0x6cbc)));
        this.provider = provider;
        this.converter = new CipherHelper(new SecretKeyHolder().getKey());
    }

    /**
     * Which branch the fixed code reaches depends on the divisor used in dispatch; branch 7
     * returns a Realm from the provider.
     */
    private final Realm getRealm() {
        return (Realm) dispatch(259267);
    }

    /**
     * Branches on type % (0x119c49ba ^ Constants.nextValue()); a remainder that matches no listed
     * case returns null rather than failing.
     */
    private Object dispatch(int type, Object... args){
        switch (type % (0x119c49ba ^ Constants.nextValue())) {
            case 1:
                return this.converter;
            case 2: {
                KeyValuePair entry = (KeyValuePair) args[0];
                int seed = RandomSource.nextValue();
                // Each character of the message is lowered by twice this shift plus its index; for
                // example, with shift 3 the character at index 2 drops by 8.
                short shift = (short) (~-11950 & seed | ~seed & ~0x2ead);
                // Builds the message for the null check.
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.decode(ch);
                    int step = shift + shift;
                    decoded[index] = decoder.encode(code - (step + index));
                    index++;
                }
                // The decoded text serves only as the failure message when entry is null.
                Preconditions2.requireArgument(entry, new String(decoded, 0, index));
                try {
                    // DataWriteAction gets both the entry and this store; the transaction runs it
                    // against the Realm from getRealm.
                    RealmTransactions.transaction(getRealm(), new DataWriteAction(entry, this));
                    return null;
                } catch (Throwable th) {
                    // Any failure, including one from opening the Realm, reaches the caller as a
                    // WrappedException.
                    throw new WrappedException(th);
                }
            }
            case 3:
                String key = (String) args[0];
                Preconditions2.requireArgument(key, ArchiveUtils.transformChars("", (short) (Constants.nextValue() ^ 0x77fa), (short) (Constants.nextValue() ^ 0x39e)));
                try {
                    // KeyValueWriteAction gets only the key, not the store or converter.
                    RealmTransactions.transaction(getRealm(), new KeyValueWriteAction(key));
                    return null;
                } catch (Throwable th2) {
                    throw new WrappedException(th2);
                }
            case 4: {
                String getKey = (String) args[0];
                short offset = (short) (IntSource.nextValue() ^ 0x4496);
                int seed = IntSource.nextValue();
                short bias = (short) (~30342 & seed | ~seed & 0x7686);
                // Builds the message for the null check.
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    // Subtracts offset plus index, then bias; for example, offset 5 and bias 2
                    // lower the character at index 1 by 8.
                    decoded[index] = decoder.encode(decoder.decode(ch) - (offset + index) - bias);
                    index++;
                }
                Preconditions2.requireArgument(getKey, new String(decoded, 0, index));
                Realm owner$iv;
                try {
                    // The Realm is opened outside the query's try block, so a failure to open it
                    // is wrapped without any attempt to close it.
                    owner$iv = getRealm();
                } catch (Throwable th3) {
                    throw new WrappedException(th3);
                }
                KeyValuePair result;
                try {
                    RealmQuery<KeyValueRealm> where = owner$iv.where(KeyValueRealm.class);
                    String str = StreamCodec.decodeString("", (short) (IntSourceF.nextValue() ^ 0x1fe5));
                    // A null row means the key is absent, and the method then returns null instead
                    // of throwing.
                    KeyValueRealm realm = RealmRows.keyValue(where, getKey);
                    if (realm == null) {
                        result = null;
                    } else {
                        CipherHelper converter = this.converter;
                        int realmSeed = RandomSource.nextValue();
                        Preconditions2.requireArgument(realm, KeyTable.decode("", (short) (~-31605 & realmSeed | ~realmSeed & ~0x7b74)));
                        int firstSeed = IntSourceB2.nextValue();
                        int secondSeed = IntSourceB2.nextValue();
                        Preconditions2.requireArgument(converter, ObfuscationUtil.decodeText("", (short) ((firstSeed | 0xffff9d2a) & (~firstSeed | ~-25302)), (short) (~-19543 & secondSeed | ~secondSeed & ~0x4c56)));
                        // The key is copied as stored; only the value goes through decryption.
                        result = new KeyValuePair(realm.getKey(), converter.decrypt(realm.getValue()));
                    }
                } catch (Throwable th4) {
                    try {
                        // Closes the Realm while keeping th4 as the primary failure, then rethrows
                        // th4 wrapped.
                        CloseableKt.closeFinally(owner$iv, th4);
                    } catch (Throwable th5) {
                        throw new WrappedException(th5);
                    }
                    throw new WrappedException(th4);
                }
                try {
                    // Closes the Realm on the success path too, so the returned pair does not
                    // depend on an open Realm.
                    CloseableKt.closeFinally((Closeable) owner$iv, null);
                } catch (Throwable th6) {
                    throw new WrappedException(th6);
                }
                return result;
            }
            case 5: {
                KeyValuePair entry2 = (KeyValuePair) args[0];
                short shift = (short) (IntSource.nextValue() ^ 0x258e);
                // Builds the message for the null check.
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.decode(ch);
                    int doubled = shift + shift;
                    // The step is three times shift; with shift 4, the character at index 2 drops
                    // by 14.
                    int step = doubled + shift;
                    decoded[index] = decoder.encode(code - (step + index));
                    index++;
                }
                Preconditions2.requireArgument(entry2, new String(decoded, 0, index));
                try {
                    // WriteTransaction reads the converter back from this store when it runs.
                    RealmTransactions.transaction(getRealm(), new WriteTransaction(entry2, this));
                    return null;
                } catch (Throwable th7) {
                    throw new WrappedException(th7);
                }
            }
            case 7:
                return this.provider.getRealm();
            // Unmatched codes return null; getConverter would then return null as well.
            default:
                return null;
        }
    }

    /**
     * WriteTransaction calls this to encrypt the entry before saving it.
     */
    public final CipherHelper getConverter() {
        return (CipherHelper) dispatch(393212);
    }

    /**
     * Passes any code straight to dispatch, so callers can reach any branch.
     */
    public Object dispatchCall(int type, Object... args) {
        return dispatch(type, args);
    }

    /**
     * Put, delete, get and putAll each send a fixed code, and the runtime divisor decides which
     * branch handles it.
     */
    public void put(Object obj){dispatch(306793, obj);}

    public void delete(Object obj){dispatch(34571, obj);}

    public Object get(Object obj){return dispatch(272227, obj);}

    public void putAll(Object obj){dispatch(164203, obj);}
}
