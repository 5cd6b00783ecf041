/*
 * Keeps an asymmetric key pair in a key store under a caller-given alias, together with a Cipher
 * that uses the pair to wrap and unwrap symmetric SecretKeys. The constructor gets the cipher and
 * key store by decoded names and creates a self-signed pair if the alias is absent. It then reads
 * the public key from the entry's certificate and the private key from the entry itself. wrapKey
 * and unwrapKey both go through dispatch and re-initialise the one shared Cipher before each use,
 * so calls on one instance should not run at the same time.
 */
package app.ui;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public class KeystoreCipher {
    public final KeyPair keyPair;
    public final Cipher cipher;

    @SuppressWarnings("deprecation")
    public KeystoreCipher(Context context, String alias) throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, CertificateException,
            NoSuchPaddingException {

        int seed = DispatchKey.value();
        // The first short equals seed XOR 0x7d2f, by the identity (a | c) & (~a | ~c) = a ^ c.
        cipher = Cipher.getInstance(StringDecoder.decode("",
                (short) ((seed | 0x7d2f) & (~seed | ~32047)), (short) (DispatchKey.value() ^ 0x586a)));

        final String type = ObfuscationUtil.decode("", (short) (DispatchKey.value() ^ 0x7b1f));
        KeyStore keyStore = KeyStore.getInstance(type);
        // A KeyStore must be loaded before containsAlias or getEntry, otherwise those calls throw
        // KeyStoreException.
        keyStore.load(null);

        // Generation runs only for a new alias, so later runs reuse the stored pair and keys
        // wrapped earlier can still be unwrapped.
        if (!keyStore.containsAlias(alias)) {
            Calendar start = new GregorianCalendar();
            Calendar end = new GregorianCalendar();
            // The certificate stays valid for 100 years from the moment of construction.
            end.add(Calendar.YEAR, 100);
            KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias);
            int baseSeed = SubjectKey.value();
            // (~c & s) | (~s & c) is s XOR c, so base is baseSeed XOR 0x7ba8, and step is stepSeed
            // XOR 0x1bcd.
            short base = (short) (~31656 & baseSeed | ~baseSeed & 0x7ba8);
            int stepSeed = SubjectKey.value();
            short step = (short) ((stepSeed | 0x1bcd) & (~stepSeed | ~7117));
            // decode the subject prefix one code point at a time
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Multiplication binds tighter than XOR, so each code point is shifted by (length
                // * step) ^ base.
                codePoints[length] = codec.fromValue((length * step ^ base) + codec.toValue(codePoint));
                // The index always grows by one: for even 2 it gives 0 + 3 = 3, and for odd 3 it
                // gives 1 + 3 = 4.
                length = (length & 1) + (length | 1);
            }
            // The alias is appended to the decoded prefix, so each alias gets its own X.500
            // subject.
            String subject = Preconditions2.concat(new String(codePoints, 0, length), alias);
            KeyPairGeneratorSpec spec = builder
                    .setSubject(new X500Principal(subject))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            // The generator uses the same provider name as the key store, so the new pair is
            // stored under the alias.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(NativeLoader.decode("",
                    (short) (MessageKey.value() ^ 0xfffff74b)), type);

            generator.initialize(spec);
            // The returned pair is ignored, and the keys are read back from the store below, so
            // new and existing aliases follow the same path.
            generator.generateKeyPair();
        }

        // No protection parameter is given, and the casts below assume a private-key entry; any
        // other entry type throws ClassCastException.
        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        PublicKey publicKey = ((KeyStore.PrivateKeyEntry)entry).getCertificate().getPublicKey();
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry)entry).getPrivateKey();
        keyPair = new KeyPair(publicKey, privateKey);
    }

    public byte[] wrapKey(SecretKey key) throws InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException {
        // A code that reaches dispatch's default branch yields null.
        return (byte[]) dispatch(207410, key);
    }

    public SecretKey unwrapKey(byte[] wrapped) throws InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException {
        // The byte array is passed explicitly as the single element args[0].
        return (SecretKey) dispatch(328397, new Object[]{wrapped});
    }

    // the operation code is reduced modulo a runtime key
    private Object dispatch(int i, Object... args) throws InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException {
        switch (i % (0x119c49ba ^ DispatchKey.value())) {
            case 2:
                final SecretKey key = (SecretKey)args[0];
                // Wrapping uses the public key, so only the private key in the store can recover
                // the result.
                cipher.init(Cipher.WRAP_MODE, keyPair.getPublic());
                return cipher.wrap(key);
            case 1:
                final byte[] wrapped = (byte[])args[0];
                cipher.init(Cipher.UNWRAP_MODE, keyPair.getPrivate());
                // The short cast keeps the low 16 bits of WrapAlgorithmKey.value() XOR 0xffffabc7.
                short shift = (short) (WrapAlgorithmKey.value() ^ 0xffffabc7);
                // decode the wrapped key algorithm one code point at a time
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The subtracted amount is shift XOR index; for example, shift 5 at index 3
                    // subtracts 6.
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - ((shift | length) & (~shift | ~length)));
                    length = (length & 1) + (length | 1);
                }
                // The decoded name tells the Cipher which algorithm the recovered SecretKey
                // belongs to.
                return (SecretKey)cipher.unwrap(wrapped,
                        new String(codePoints, 0, length), Cipher.SECRET_KEY);
            default:
                break;
        }
        return null;
    }

    public Object invoke(int i, Object... args) throws InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException {
        return dispatch(i, args);
    }

}
