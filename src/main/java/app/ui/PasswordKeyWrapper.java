package app.ui;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class PasswordKeyWrapper {

    public final SecretKey secretKey;
    public final Cipher cipher;
    public final IvParameterSpec ivSpec;
    public static final byte[] salt;
    
    public PasswordKeyWrapper() throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        // decode the password used for key derivation
        short passwordMask = (short) (SeedSource.value() ^ 0xffff9c73);
        int passwordSeed = SeedSource.value();
        short passwordStep = (short) ((passwordSeed | 0xfffff63c) & (~passwordSeed | ~-2500));
        int[] passwordCodes = new int["".length()];
        CharCursor passwordCursor = new CharCursor("");
        int passwordLength = 0;
        while (passwordCursor.hasMore()) {
            int code = passwordCursor.nextCode();
            CharDecoder decoder = CharDecoder.of(code);
            int offset = decoder.offset(code);
            short[] keys = KeyTable.keys;
            short tableKey = keys[passwordLength % keys.length];
            int step = passwordLength * passwordStep;
            passwordCodes[passwordLength] = decoder.encode(offset - (tableKey ^ (step & passwordMask) + (step | passwordMask)));
            passwordLength = (passwordLength & 1) + (passwordLength | 1);
        }
        char[] password = new String(passwordCodes, 0, passwordLength).toCharArray();
        PBEKeySpec keySpec = new PBEKeySpec(password, salt, 6338, 256);
        int factorySeed = IntSourceB.nextInt();
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KeyTable.decode("",
                (short) ((factorySeed | 0x40a) & (~factorySeed | ~1034))));
        SecretKey derivedKey = keyFactory.generateSecret(keySpec);
        byte[] encoded = derivedKey.getEncoded();

        // decode the key algorithm name
        int algorithmSeed = SeedSource.value();
        short algorithmBase = (short) (~-7635 & algorithmSeed | ~algorithmSeed & ~0x1dd2);
        short algorithmShift = (short) (SeedSource.value() ^ 0xffff90c1);
        int[] algorithmCodes = new int["".length()];
        CharCursor algorithmCursor = new CharCursor("");
        int algorithmLength = 0;
        while (algorithmCursor.hasMore()) {
            int code = algorithmCursor.nextCode();
            CharDecoder decoder = CharDecoder.of(code);
            int offset = decoder.offset(code);
            int sum = algorithmBase;
            int addend = algorithmLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            algorithmCodes[algorithmLength] = decoder.encode(sum - algorithmShift);
            int carry = 1;
            while (carry != 0) {
                int partial = algorithmLength ^ carry;
                carry = (algorithmLength & carry) << 1;
                algorithmLength = partial;
            }
        }
        String algorithm = new String(algorithmCodes, 0, algorithmLength);
        secretKey = new SecretKeySpec(encoded, algorithm);
        int transformSeed = RandomSource.nextRandom();
        int transformSeed1 = RandomSource.nextRandom();
        cipher = Cipher.getInstance(TextDecoder.decode("",
                (short) ((transformSeed | 0xffff8f4e) & (~transformSeed | ~-28850)),
                (short) (~-29818 & transformSeed1 | ~transformSeed1 & ~0x7479)));
        ivSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
    }

    public SecretKey unwrapKey(byte[] wrappedKey)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        return (SecretKey) route(220372, new Object[]{wrappedKey});
    }

    public byte[] wrapKey(SecretKey key)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        return (byte[]) route(324077, key);
    }
    
    static {
        byte[] emptySalt = new byte[0];
        salt = emptySalt;
    }

    private Object route(int dispatchKey, Object... dispatchArgs)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {

        Object dispatchResult;

        switch (dispatchKey % (0x119c49ba ^ Constants.value())) {
            case 1: {
                byte[] wrappedKey = (byte[]) dispatchArgs[0];
                cipher.init(Cipher.UNWRAP_MODE, secretKey, ivSpec);
                Cipher unwrapCipher = cipher;
                int seed = Constants.value();
                short mask = (short) ((seed | 0x7f1c) & (~seed | ~32540));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;

                // decode the algorithm name of the wrapped key
                while (cursor.hasMore()) {
                    int code = cursor.nextCode();
                    CharDecoder decoder = CharDecoder.of(code);
                    int offset = decoder.offset(code);
                    int doubled = (mask & mask) + (mask | mask);
                    int sum = (doubled & mask) + (doubled | mask) + length;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    codes[length] = decoder.encode(sum);
                    length = (length & 1) + (length | 1);
                }

                dispatchResult = (SecretKey) unwrapCipher.unwrap(wrappedKey, new String(codes, 0, length), Cipher.SECRET_KEY);
                break;
            }

            case 2: {
                SecretKey key = (SecretKey) dispatchArgs[0];
                cipher.init(Cipher.WRAP_MODE, secretKey, ivSpec);
                dispatchResult = cipher.wrap(key);
                break;
            }

            default:
                dispatchResult = null;
                break;
        }
        return dispatchResult;
    }

    public Object dispatch(int i, Object... args) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException {
        return route(i, args);
    }
}
