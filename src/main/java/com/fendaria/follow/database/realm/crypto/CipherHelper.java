/*
 * Turns strings into "Base64 IV, separator, Base64 ciphertext" text and back, using one SecretKey
 * and one Cipher fixed at construction. encrypt lets the cipher pick the IV during init and reads
 * it back with getIV. decrypt splits the text on a separator pattern, rebuilds the IvParameterSpec
 * and re-inits the same cipher before doFinal. Both methods re-init the shared cipher, so they are
 * synchronized on the instance; otherwise one call's init could be overwritten before its doFinal.
 * Both may return the input untouched when a decoded comparison matches, and any checked exception
 * leaves them undeclared through sneakyThrow.
 */
package com.fendaria.follow.database.realm.crypto;

import android.util.Base64;

import app.ui.ReflectiveSingletons;
import app.ui.ConstantSource;
import kotlin.text.Charsets;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import kotlin.text.Regex;
import app.ui.Constants;
import app.ui.IntSourceB;
import app.ui.IntSource;
import app.ui.CharDecoder;
import app.ui.IntSourceB2;
import app.ui.CharCursor;
import app.ui.KeyTable;
import app.ui.IntSourceF;
import app.ui.RandomSource;
import app.ui.Preconditions2;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class CipherHelper {

    /**
     * Key used by every cipher.init in both directions; a text only decrypts with the key that
     * encrypted it.
     */
    public final SecretKey secretKey;
    /**
     * Shared cipher whose mode and IV are reset by each init; it is used only inside the two
     * synchronized methods.
     */
    public final Cipher cipher;

    /**
     * Checks the key with a decoded message, stores it, then asks the JCA for the transformation
     * that KeyTable.unmask yields; a NoSuchAlgorithmException or NoSuchPaddingException from
     * getInstance leaves the constructor unchecked.
     */
    public CipherHelper(SecretKey secretKey) {
        try {
            short paramKey = (short) (IntSourceB.get() ^ 0x7ec4);
            short paramOffset = (short) (IntSourceB.get() ^ 0x5323);
            int[] paramChars = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each code point is shifted by paramKey, paramOffset and its position to build
                // the message text for the argument check below.
                paramChars[paramLength] = decoder.fromValue(paramKey + paramLength + decoder.toValue(codePoint) + paramOffset);
                paramLength++;
            }
            Preconditions2.requireArgument(secretKey, new String(paramChars, 0, paramLength));
            this.secretKey = secretKey;

            Cipher instance = Cipher.getInstance(KeyTable.unmask("", (short) (IntSourceF.get() ^ 0x1104)));
            Preconditions2.requireState(instance, KeyTable.unscramble("", (short) (Constants.get() ^ 0x20e8)));
            cipher = instance;
        }

        catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Reverses encrypt: takes text of the form IV, separator, data and returns the UTF-8
     * plaintext.
     */
    public final synchronized String decrypt(String str) {
        try {
            short paramOffset = (short) (IntSourceF.get() ^ 0x3c76);
            short paramStep = (short) (IntSourceF.get() ^ 0x4f1e);
            int[] paramChars = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.KEYS;
                paramChars[paramLength] = decoder.fromValue(decoder.toValue(codePoint)
                        - (keys[paramLength % keys.length] ^ (paramLength * paramStep + paramOffset)));
                paramLength++;
            }
            Preconditions2.requireArgument(str, new String(paramChars, 0, paramLength));

            // When this decoded value equals the one below, the method returns before splitting,
            // so in that case input with no separator or IV is accepted.
            short checkKey = (short) (Constants.get() ^ 0x2f11);
            int[] checkChars = new int["".length()];
            CharCursor checkCursor = new CharCursor("");
            int checkLength = 0;
            while (checkCursor.hasNext()) {
                int codePoint = checkCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                checkChars[checkLength] = decoder.fromValue(decoder.toValue(codePoint) - (checkKey + checkLength));
                checkLength++;
            }
            String checkValue = new String(checkChars, 0, checkLength);

            // The input is returned unchanged when both decoded values match.
            if (Preconditions2.equal(checkValue, ReflectiveSingletons.decode("",
                    (short) (ConstantSource.get() ^ 0xffffe3bf), (short) (ConstantSource.get() ^ 0xfffff1f6)))) {
                return str;
            }

            // Separator pattern that decrypt splits on; encrypt appends its own separator after
            // the IV, and the two must agree for a round trip to work.
            short separatorOffset = (short) (IntSource.get() ^ 0x6f5c);
            short separatorShift = (short) (IntSource.get() ^ 0x5977);
            int[] separatorChars = new int["\t".length()];
            CharCursor separatorCursor = new CharCursor("\t");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                separatorChars[separatorLength] = decoder.fromValue(decoder.toValue(codePoint)
                        - (separatorOffset + separatorLength) + separatorShift);
                separatorLength++;
            }
            String separator = new String(separatorChars, 0, separatorLength);

            // Input holds the Base64 IV and the Base64 data, split by the separator pattern.
            List<String> components = new Regex(separator).split(str, 0);
            // With limit 0, Regex.split keeps every piece; input with no separator match gives one
            // element and get(1) throws IndexOutOfBoundsException, while pieces past the second
            // are ignored.
            String ivStr = components.get(0);
            String dataStr = components.get(1);

            // encrypt writes both parts with Base64.DEFAULT, so the same flag reads them back.
            byte[] iv = Base64.decode(ivStr, Base64.DEFAULT);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            // The re-init with the stored IV is needed on every call, since a previous encrypt
            // leaves the shared cipher in encrypt mode with its own IV.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

            byte[] encData = Base64.decode(dataStr, Base64.DEFAULT);
            // A wrong key, wrong IV or altered data can make doFinal throw a
            // GeneralSecurityException, which reaches the caller unchecked.
            byte[] byteResult = cipher.doFinal(encData);

            short resultKey = (short) (ConstantSource.get() ^ 0xffffdcaa);
            int[] resultChars = new int["".length()];
            CharCursor resultCursor = new CharCursor("");
            int resultLength = 0;
            while (resultCursor.hasNext()) {
                int codePoint = resultCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                resultChars[resultLength] = decoder.fromValue(3 * resultKey + resultLength + decoder.toValue(codePoint));
                resultLength++;
            }
            Preconditions2.requireState(byteResult, new String(resultChars, 0, resultLength));

            // UTF-8 here mirrors the charset encrypt uses with getBytes, so the text comes back as
            // it went in.
            return new String(byteResult, Charsets.UTF_8);
        }

        catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Produces the IV text, the separator and the Base64 ciphertext of plainStr's UTF-8 bytes as
     * one string that decrypt accepts.
     */
    public final synchronized String encrypt(String plainStr) {
        try {
            short paramMask = (short) (SeedSource.get() ^ 0xfffff73d);
            short paramStep = (short) (SeedSource.get() ^ 0xffff8940);
            int[] paramChars = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                paramChars[paramLength] = decoder.fromValue(decoder.toValue(codePoint) + ((paramLength * paramStep) ^ paramMask));
                paramLength++;
            }
            Preconditions2.requireArgument(plainStr, new String(paramChars, 0, paramLength));

            short checkKey = (short) (IntSourceB2.get() ^ 0xffffe1d1);
            int[] checkChars = new int["".length()];
            CharCursor checkCursor = new CharCursor("");
            int checkLength = 0;
            while (checkCursor.hasNext()) {
                int codePoint = checkCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                checkChars[checkLength] = decoder.fromValue(decoder.toValue(codePoint) + (checkLength ^ checkKey));
                checkLength++;
            }

            // The input is returned unchanged when both decoded values match.
            if (Preconditions2.equal(new String(checkChars, 0, checkLength),
                    StringDecoder.decode("", (short) (RandomSource.get() ^ 0xffffd42c)))) {
                return plainStr;
            }

            // No IV is passed, so the provider chooses one during init; getIV must be read after
            // this init and before the next one replaces it.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            // First piece of the output; decrypt reads it back as components.get(0).
            String ivStr = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT);

            short separatorKey = (short) (ConstantSource.get() ^ 0xffffb5ef);
            short separatorStep = (short) (ConstantSource.get() ^ 0xffffd089);
            int[] separatorChars = new int["".length()];
            CharCursor separatorCursor = new CharCursor("");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.KEYS;
                separatorChars[separatorLength] = decoder.fromValue((keys[separatorLength % keys.length]
                        ^ (2 * separatorKey + separatorLength * separatorStep)) + decoder.toValue(codePoint));
                separatorLength++;
            }
            // IV text plus separator; the ciphertext is appended last, so decrypt finds it as the
            // second piece.
            String prefix = Preconditions2.concat(ivStr, new String(separatorChars, 0, separatorLength));

            // Plaintext is encoded as UTF-8, matching the charset decrypt uses.
            byte[] bytes = plainStr.getBytes(Charsets.UTF_8);

            short bytesKey = (short) (IntSourceB.get() ^ 0x23c5);
            int[] bytesChars = new int["".length()];
            CharCursor bytesCursor = new CharCursor("");
            int bytesLength = 0;
            while (bytesCursor.hasNext()) {
                int codePoint = bytesCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                short[] keys = KeyTable.KEYS;
                bytesChars[bytesLength] = decoder.fromValue(((2 * bytesKey + bytesLength) ^ keys[bytesLength % keys.length])
                        + decoder.toValue(codePoint));
                bytesLength++;
            }
            Preconditions2.requireState(bytes, new String(bytesChars, 0, bytesLength));

            // doFinal encrypts with the IV chosen by the init above, which is why that IV is kept
            // in the prefix.
            String dataStr = Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT);

            // IV, separator and data are joined into one string.
            return Preconditions2.concat(prefix, dataStr);
        }

        catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(ex), so the compiler sees the catch
        // block end; the cast to T is unchecked and erased, so no ClassCastException occurs and
        // the original throwable propagates.
        throw (T) thrown;
    }
}
