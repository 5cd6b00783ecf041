/*
 * Encrypts 16-byte arrays under one of several built-in public keys chosen by a PublicKeyIndex,
 * and produces random 16-byte values to encrypt. The keys are kept as base64 strings in the static
 * publicKeys map, which is filled during class initialisation. The public methods pass fixed codes
 * to dispatch. Its cases check the input, build an RSAPublicKeySpec from the stored modulus and a
 * decoded exponent, encrypt with a Cipher, and turn the ciphertext into a string through
 * HashUtils.hash. Cipher, algorithm and message names are decoded at run time rather than written
 * as literals.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.google.common.io.BaseEncoding;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaKeyWrapper {
    /**
     * Maps PublicKeyIndex integers to the base64 text of a key modulus. The annotation silences
     * the Android lint hint to use a sparse array for integer keys.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, String> publicKeys = new HashMap<>();
    static {
        Integer developmentIndex = PublicKeyIndex.Development.getPublicKeyIndex();
        String developmentKey = TextDecoder.decode("", (short) (RandomSource.next() ^ 0xffffc9fb));
        publicKeys.put(developmentIndex, developmentKey);
        // the mock server uses the development key
        publicKeys.put(PublicKeyIndex.MockServer.getPublicKeyIndex(), developmentKey);

        // The production key is decoded separately with PairDecoder from two mixed constants, so
        // it differs in source from the shared development entry.
        publicKeys.put(PublicKeyIndex.Production.getPublicKeyIndex(), PairDecoder.decode("", (short) (ConstantSource.getValue() ^ 0xffff934c), (short) (ConstantSource.getValue() ^ 0xffffd774)));
    }

    /**
     * One shared SecureRandom supplies every generated byte array.
     */
    public static final SecureRandom random = new SecureRandom();

    /**
     * Every checked exception declared here extends GeneralSecurityException, which the
     * PublicKeyIndex path catches and wraps.
     */
    public static String encryptWithKeyIndex(byte[] toEncrypt, int publicKeyIndex) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return (String) dispatch(177163, toEncrypt, publicKeyIndex);
    }

    public static Object dispatch(int code, Object... args) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Object result;
        // Unmatched codes return null through the default branch.
        switch (code % (0x119c49ba ^ Constants.getValue())) {
            case 2: {
                byte[] toEncrypt = (byte[]) args[0];
                int publicKeyIndex = (Integer) args[1];
                int cipherSeed = IntSource.next();
                Cipher cipher = Cipher.getInstance(StringDecoder.decode("", (short) (cipherSeed ^ 0x7b84), (short) (IntSource.next() ^ 0x43)));

                // No index check is made here. The PublicKeyIndex path checks containsKey before
                // it calls in.
                String publicKey = publicKeys.get(publicKeyIndex);
                byte[]  decodedKey = BaseEncoding.base64().decode(publicKey);
                // Signum 1 reads the decoded bytes as an unsigned big-endian number, so a first
                // byte of 0x80 or above still gives a positive modulus.
                BigInteger modulus = new BigInteger(1, decodedKey);
                BaseEncoding encoding = BaseEncoding.base64();
                int exponentSeed = IntSourceF.next();
                // The public exponent comes from base64 text produced at run time and is read as
                // unsigned in the same way.
                BigInteger exponent = new BigInteger(1, encoding.decode(ObfuscationUtil.decodeText("", (short) (exponentSeed ^ 0x3c48))));
                RSAPublicKeySpec keySepc = new RSAPublicKeySpec(modulus, exponent);

                // decode the key algorithm name
                short algorithmBase = (short) (IntSourceF.next() ^ 0x30b8);
                short algorithmStep = (short) (IntSourceF.next() ^ 0x268a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    codes[length] = codec.encode(((length * algorithmStep) ^ algorithmBase) + decoded);
                    length++;
                }
                // The key factory's algorithm name is rebuilt character by character, each code
                // raised by its index times algorithmStep, xored with algorithmBase.
                PublicKey pubKey = KeyFactory.getInstance(new String(codes, 0, length)).generatePublic(keySepc);
                cipher.init(Cipher.ENCRYPT_MODE, pubKey);
                byte[] encrypted = cipher.doFinal(toEncrypt);
                // The ciphertext goes to HashUtils.hash with false, and the string it returns is
                // the result.
                result = HashUtils.hash(encrypted, false);
                break;
            }
            case 3: {
                byte[] toEncrypt = (byte[]) args[0];
                PublicKeyIndex publicKeyIndex = (PublicKeyIndex) args[1];

                // Only 16-byte inputs are accepted. A 15-byte array, for example, throws
                // IllegalArgumentException whose message ends with 15.
                if (toEncrypt.length != 16) {
                    throw new IllegalArgumentException(StringMathHelper.newStringBuilder(StringDecoder.decodeWithKey("", (short) (ConstantSource.getValue() ^ 0xffffd5d4))).append(toEncrypt.length).toString());
                }

                if (publicKeys.containsKey(publicKeyIndex.getPublicKeyIndex())) {
                    try {
                        // Encryption re-enters dispatch through encryptWithKeyIndex. Checked
                        // security failures are rethrown as RuntimeException, so callers of this
                        // path never see the declared checked exceptions.
                        result = encryptWithKeyIndex(toEncrypt, publicKeyIndex.getPublicKeyIndex());
                        break;
                    } catch (GeneralSecurityException e) {
                        throw new RuntimeException(e);
                    }
                }

                StringBuilder builder = new StringBuilder();
                short messageKey = (short) (ConstantSource.getValue() ^ 0xffff8c68);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.encode((messageKey ^ length) + codec.decode(ch));
                    length++;
                }
                // Reached only for an index with no stored key, and the message ends with the
                // PublicKeyIndex's string form.
                throw new IllegalArgumentException(builder.append(new String(codes, 0, length)).append(publicKeyIndex).toString());
            }
            case 4: {
                byte[] bytes = new byte[16];
                result = bytes;
                // The array is assigned to result before it is filled, but both names refer to the
                // same array, so the returned value holds the random bytes. Its length of 16
                // matches what case 3 requires.
                random.nextBytes(bytes);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static String encryptWithKey(byte[] toEncrypt, PublicKeyIndex publicKeyIndex) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The code selects the 16-byte-checked path, which then calls encryptWithKeyIndex with the
        // index's integer value.
        return (String) dispatch(47534, toEncrypt, publicKeyIndex);
    }

    public static byte[] generateRandomBytes() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // No arguments are passed, so the code alone picks the case.
        return (byte[]) dispatch(146918);
    }
}
