/*
 * Keeps an asymmetric key pair in a KeyStore under an alias the caller gives, and uses it to wrap
 * and unwrap secret keys through one shared Cipher. The constructor loads the store, generates the
 * pair if the alias is absent, then reads the entry back and builds keyPair from the certificate's
 * public key and the private key. wrapKey, unwrapKey and dispatch all go through route, which
 * reduces the selector by a runtime modulus. Before each wrap or unwrap, route re-initializes the
 * cipher with the public key to wrap or the private key to unwrap.
 */
package app.ui;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.SecureKeyImportUnavailableException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public final class KeyWrapper implements KeyHolder {


    /**
     * Shared by every wrap and unwrap, and re-initialized with the needed mode and key on each
     * call, so calls on one instance must not overlap.
     */
    public final Cipher cipher;
    /**
     * Set once in the constructor from the stored entry; the public half wraps and the private
     * half unwraps.
     */
    public final KeyPair keyPair;

    public KeyWrapper(final String alias)
        throws
        IOException,
        InvalidAlgorithmParameterException,
        KeyStoreException,
        NoSuchAlgorithmException,
        NoSuchProviderException,
        UnrecoverableEntryException,
        CertificateException,
        NoSuchPaddingException {

        // decode the message for the alias null check
        final short aliasKey = (short) (ConstantSource.value() ^ 0xf2);
        // Each pass of the loop below maps one character to its code value, subtracts a shift
        // built from its position, the factor and the key, and maps the result back; the collected
        // characters form the message for the null check.
        final short aliasFactor = (short) (ConstantSource.value() ^ 0x3fd5);
        final int[] aliasChars = new int["".length()];
        final CharCursor aliasCursor = new CharCursor("");
        int aliasLength = 0;
        while (aliasCursor.hasNext()) {
            final int code = aliasCursor.next();
            final CharCodec codec = CharCodec.forChar(code);
            aliasChars[aliasLength] = codec.fromValue(codec.toValue(code) - (aliasLength * aliasFactor ^ aliasKey));
            aliasLength++;
        }
        // Rejects a null alias before it is used as the store alias and inside the certificate
        // subject.
        NullChecks.checkParameter(alias, new String(aliasChars, 0, aliasLength));

        // The transformation name is produced at runtime; Cipher.getInstance throws
        // NoSuchAlgorithmException or NoSuchPaddingException if no provider supports it.
        cipher = Cipher.getInstance(CipherNameDecoder.decode("", (short) (ConstantSource.value() ^ 0x3b8f),
                (short) (ConstantSource.value() ^ 0x6203)));

        // The same string serves here as the store type and below as the provider name for the key
        // pair generator.
        final String storeType = StoreTypeDecoder.decode("", (short) (SeedSource.value() ^ 0x2185));
        final KeyStore keyStore = KeyStore.getInstance(storeType);

        // A KeyStore must be loaded before containsAlias or getEntry can be called; passing null
        // loads it without an input stream.
        keyStore.load(null);
        // Generation runs only when the alias is absent, so an existing pair is reused and never
        // replaced.
        if (!keyStore.containsAlias(alias)) {


            // The generated pair is not kept here; it must end up stored under the alias, because
            // the constructor reads it back from the store after this block.
            final KeyPairGenerator keyPairGenerator = KeyPairGenerator
                    .getInstance(TextDecoder.decodeAlgorithm("  \r", (short) (CipherSeed.value() ^ 0xffffcaa0)
), storeType);

            // key wrapping is only requested above API 28
            final int purposes = Build.VERSION.SDK_INT > 28
                    ? KeyProperties.PURPOSE_WRAP_KEY |
                    KeyProperties.PURPOSE_DECRYPT |
                    KeyProperties.PURPOSE_ENCRYPT
                    : KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;

            // The key can be used without user authentication, and the certificate made for the
            // pair gets serial number one.
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, purposes)
                    .setUserAuthenticationRequired(false)
                    .setCertificateSerialNumber(BigInteger.ONE);

            // decode the prefix of the certificate subject
            final short subjectKey = (short) (StreamCodec.value() ^ 0x546);
            // Unlike the alias loop, this one adds the key, the position, the code value and the
            // offset together, so the shift grows by one per position.
            final short subjectOffset = (short) (StreamCodec.value() ^ 0x486f);
            final int[] subjectChars = new int["".length()];
            final CharCursor subjectCursor = new CharCursor("");
            int subjectLength = 0;
            while (subjectCursor.hasNext()) {
                final int code = subjectCursor.next();
                final CharCodec codec = CharCodec.forChar(code);
                final int value = codec.toValue(code);
                subjectChars[subjectLength] = codec.fromValue(subjectKey + subjectLength + value + subjectOffset);
                subjectLength++;
            }
            // The alias is appended to this prefix to form the certificate subject; X500Principal
            // throws IllegalArgumentException if the result is not a valid distinguished name.
            final String subjectPrefix = new String(subjectChars, 0, subjectLength);

            final KeyGenParameterSpec.Builder subjectBuilder = builder
                    .setCertificateSubject(new X500Principal(StringUtil.concat(subjectPrefix, alias)));

            // Block modes and paddings are each passed as a one-element array; the single strings
            // are also kept for the fallback spec below.
            final String[] blockModes = new String[1];
            final String blockMode = blockModes[0] = TextDecoder.decodeBlockMode(""
                    , (short) (IntSource.value() ^ 0xffffafbf));
            final KeyGenParameterSpec.Builder modeBuilder = subjectBuilder.setBlockModes(blockModes);

            final String[] paddings = new String[1];
            final String padding = paddings[0] = TextDecoder.decodePadding(""
                    , (short) (SeedSource.value() ^ 0x7dd));

            final KeyGenParameterSpec keyGenParameterSpec = modeBuilder
                    .setEncryptionPaddings(paddings)
                    .build();

            // The generator must be initialized with the spec before any pair is generated.
            keyPairGenerator.initialize(keyGenParameterSpec);

            // Only builds above API 28 asked for the wrap purpose, so only they need the fallback
            // below.
            if (Build.VERSION.SDK_INT > 28) {

                try {
                    keyPairGenerator.generateKeyPair();

                } catch (final SecureKeyImportUnavailableException e) {
                    // If generation throws SecureKeyImportUnavailableException, the spec is
                    // rebuilt with only the encrypt and decrypt purposes but the same subject,
                    // block mode and padding, and generation is tried once more.
                    final KeyGenParameterSpec.Builder builder3 = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setUserAuthenticationRequired(false)
                            .setCertificateSerialNumber(BigInteger.ONE);
                    final String subject = StringUtil.concat(subjectPrefix, alias);
                    keyPairGenerator.initialize(builder3
                            .setCertificateSubject(new X500Principal(subject))
                            .setBlockModes(blockMode)
                            .setEncryptionPaddings(padding)
                            .build());
                    // genKeyPair does the same as generateKeyPair, and its result is discarded for
                    // the same reason as above.
                    keyPairGenerator.genKeyPair();

                }
            }else {
                keyPairGenerator.generateKeyPair();
            }



        }

        // Passing null asks for the entry without a protection parameter; the entry is null if
        // nothing is stored under the alias.
        final KeyStore.Entry entry = keyStore.getEntry(alias, null);
        if (entry != null) {
            // The cast assumes the alias holds a private key entry; any other entry type raises
            // ClassCastException.
            final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
            final Certificate certificate = privateKeyEntry.getCertificate();

            // decode the message for the certificate null check
            final short certKey = (short) (ConstantSource.value() ^ 0x4197);
            final short certFactor = (short) (ConstantSource.value() ^ 0x2327);
            final int[] certChars = new int["".length()];
            final CharCursor certCursor = new CharCursor("");
            int certLength = 0;
            // Here each shift also XORs in a value from TextDecoder.keyTable, cycling through the
            // table by position modulo its length.
            while (certCursor.hasNext()) {
                final int code = certCursor.next();
                final CharCodec codec = CharCodec.forChar(code);
                final int value = codec.toValue(code);
                final short[] table = TextDecoder.keyTable;
                final short tableKey = table[certLength % table.length];
                certChars[certLength] = codec.fromValue(value - ((certLength * certFactor + certKey) ^ tableKey));
                certLength++;
            }
            // Without a certificate there would be no public key, so the constructor stops here
            // instead.
            NullChecks.checkNotNull(certificate, new String(certChars, 0, certLength));

            final PublicKey publicKey = certificate.getPublicKey();
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();
            // Pairing the certificate's public key with the private key gives route both halves
            // without reading the store again.
            keyPair = new KeyPair(publicKey, privateKey);
        } else {
            final short errorKey = (short) (ConstantSource.value() ^ 0x33b5);
            final int[] errorChars = new int["".length()];
            final CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                final int code = errorCursor.next();
                final CharCodec codec = CharCodec.forChar(code);
                errorChars[errorLength] = codec.fromValue(codec.toValue(code) - (errorKey + errorLength));
                errorLength++;
            }
            // Reached when no entry exists under the alias, so the object is never built without a
            // key pair.
            throw new KeyWrapException(new String(errorChars, 0, errorLength));
        }


    }

    // the selector is reduced by a runtime modulus before it is matched
    private Object route(final int selector, final Object... args)
        throws
        InvalidKeyException,
        NoSuchAlgorithmException,
        IllegalBlockSizeException {

        Object result;
        // Which case unwrapKey and wrapKey reach depends on the value ConstantSource returns at
        // runtime; a selector that matches no case returns null.
        switch (selector % (0x119c49ba ^ ConstantSource.value())) {
            case 1: {
                final byte[] wrapped = (byte[]) args[0];

                final short paramKey = (short) (CipherSeed.value() ^ 0xffff9b12);
                final short paramOffset = (short) (CipherSeed.value() ^ 0xffff8c2a);
                final int[] paramChars = new int["".length()];
                final CharCursor paramCursor = new CharCursor("");
                int paramLength = 0;
                while (paramCursor.hasNext()) {
                    final int code = paramCursor.next();
                    final CharCodec codec = CharCodec.forChar(code);
                    final int value = codec.toValue(code);
                    paramChars[paramLength] = codec.fromValue(paramKey + paramLength + value - paramOffset);
                    paramLength++;
                }
                // Rejects a null wrapped array before the cipher is touched.
                NullChecks.checkParameter(wrapped, new String(paramChars, 0, paramLength));

                final PrivateKey value = keyPair.getPrivate();
                // This re-initializes the shared cipher for unwrapping, dropping whatever mode it
                // was last set to.
                cipher.init(Cipher.UNWRAP_MODE, value);

                final short algorithmKey = (short) (Constants.value() ^ 0x2be6);
                final short algorithmOffset = (short) (Constants.value() ^ 0x1cea);
                final int[] algorithmChars = new int["".length()];
                final CharCursor algorithmCursor = new CharCursor("");
                int algorithmLength = 0;
                while (algorithmCursor.hasNext()) {
                    final int code = algorithmCursor.next();
                    final CharCodec codec = CharCodec.forChar(code);
                    final int shifted = codec.toValue(code) - (algorithmKey + algorithmLength);
                    algorithmChars[algorithmLength] = codec.fromValue(shifted + algorithmOffset);
                    algorithmLength++;
                }

                // The name given here sets the algorithm of the returned SecretKey; the bytes must
                // have been wrapped with the matching public key.
                final Key key = cipher
                        .unwrap(wrapped, new String(algorithmChars, 0, algorithmLength), Cipher.SECRET_KEY);
                // A null result becomes a KeyWrapException, so this case never returns null.
                if (null == key) {
                    throw new KeyWrapException(MessageDecoder.decode("", (short) (IntSource.value() ^ -2740)));
                }
                result = (SecretKey) key;
                break;
            }
            case 2: {
                final SecretKey key = (SecretKey) args[0];
                NullChecks.checkParameter(key, LabelDecoder.decode(""
                        , (short) (Constants.value() ^ 0x6e17), (short) (Constants.value() ^ 0xef5)));
                // Wrapping uses the public half of the pair, again re-initializing the shared
                // cipher.
                cipher.init(Cipher.WRAP_MODE, keyPair.getPublic());
                // These wrapped bytes are the form that unwrapKey takes back.
                result = cipher.wrap(key);

                final short resultKey = (short) (IntSource.value() ^ 0xffff8a4a);
                final int[] resultChars = new int["".length()];
                final CharCursor resultCursor = new CharCursor("");
                int resultLength = 0;
                while (resultCursor.hasNext()) {
                    final int code = resultCursor.next();
                    final CharCodec codec = CharCodec.forChar(code);
                    final int value = codec.toValue(code);
                    resultChars[resultLength] = codec.fromValue((resultKey ^ resultLength) + value);
                    resultLength++;
                }
                // Passes the wrapped bytes to a null check with a message built at runtime by the
                // loop above.
                NullChecks.checkNotNull(result, new String(resultChars, 0, resultLength));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public SecretKey unwrapKey(final byte[] key)
        throws
        InvalidKeyException,
        NoSuchAlgorithmException,
        IllegalBlockSizeException {

        // The byte array is put in an explicit Object array so that route receives it as args[0].
        return (SecretKey) route(138273, new Object[]{key});
    }

    public byte[] wrapKey(final SecretKey key)
        throws
        InvalidKeyException,
        NoSuchAlgorithmException,
        IllegalBlockSizeException {

        return (byte[]) route(86422, key);
    }

    public Object dispatch(final int selector, final Object... args)
        throws
        InvalidKeyException,
        NoSuchAlgorithmException,
        IllegalBlockSizeException {

        // Lets callers reach any route case by a raw selector.
        return route(selector, args);
    }

}
