/*
 * Opens a KeyStore whose type name is decoded at construction, loads it once with no load
 * parameter, and then answers alias lookups and returns stored secret keys by alias. The
 * constructor must finish loading before hasAlias or getSecretKey run, because a KeyStore that was
 * never loaded throws KeyStoreException from both queries. getSecretKey yields the SecretKey form
 * that CipherHelper's constructor takes.
 */
package com.fendaria.follow.database.realm.crypto;

import app.ui.SeedSource;
import app.ui.Preconditions2;
import app.ui.IntSourceB;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.CharCursor;
import app.ui.KeyTable;

import java.security.KeyStore;

import javax.crypto.SecretKey;

public final class KeyStoreWrapper {

    /**
     * Loaded store shared by both lookup methods; nothing reloads it after the constructor.
     */
    public final KeyStore keyStore;

    public KeyStoreWrapper() {
        try {
            short typeKey = (short) (IntSourceB.get() ^ 0x2a2f);
            int[] typeChars = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                typeChars[typeLength] = decoder.fromValue((typeLength ^ typeKey) + decoder.toValue(codePoint));
                typeLength++;
            }
            // The type name comes from the loop above; an unknown type makes getInstance throw
            // KeyStoreException, which escapes through sneakyThrow.
            KeyStore instance = KeyStore.getInstance(new String(typeChars, 0, typeLength));
            // The single-argument load takes a LoadStoreParameter, so null loads the store without
            // a stream or password.
            instance.load(null);

            short checkKey = (short) (SeedSource.get() ^ 0xfffffdf1);
            int[] checkChars = new int["".length()];
            CharCursor checkCursor = new CharCursor("");
            int checkLength = 0;
            while (checkCursor.hasNext()) {
                int codePoint = checkCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                checkChars[checkLength] = decoder.fromValue(decoder.toValue(codePoint) - (checkLength ^ checkKey));
                checkLength++;
            }
            Preconditions2.requireState(instance, new String(checkChars, 0, checkLength));
            keyStore = instance;
        }

        catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Checks the argument, then reports whether the loaded store has an entry under name.
     */
    public final boolean hasAlias(String name) {
        try {
            short paramKey = (short) (SeedSource.get() ^ 0xffffecec);
            short paramStep = (short) (SeedSource.get() ^ 0xffff8b4f);
            int[] paramChars = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.KEYS;
                paramChars[paramLength] = decoder.fromValue((keys[paramLength % keys.length]
                        ^ (2 * paramKey + paramLength * paramStep)) + decoder.toValue(codePoint));
                paramLength++;
            }
            Preconditions2.requireArgument(name, new String(paramChars, 0, paramLength));

            return keyStore.containsAlias(name);
        }

        catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Fetches the key under alias with a null password; KeyStore.getKey returns null when the
     * alias is absent, and the cast throws ClassCastException if the entry holds a non-secret key
     * such as a private key.
     */
    public final SecretKey getSecretKey(String alias) {
        try {
            short paramKey = (short) (IntSource.get() ^ 0x1b2b);
            int[] paramChars = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.KEYS;
                paramChars[paramLength] = decoder.fromValue((keys[paramLength % keys.length]
                        ^ (2 * paramKey + paramLength)) + decoder.toValue(codePoint));
                paramLength++;
            }
            Preconditions2.requireArgument(alias, new String(paramChars, 0, paramLength));

            return (SecretKey) keyStore.getKey(alias, null);
        }

        catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same rethrow helper as in CipherHelper: callers write throw sneakyThrow(ex) so the
        // compiler treats the catch as ending, and the erased cast lets the original exception
        // through.
        throw (T) thrown;
    }
}
