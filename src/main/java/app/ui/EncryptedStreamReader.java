package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class for opening decrypting streams.
 */
public class EncryptedStreamReader {
    /**
     * Wraps the given stream in a decrypting stream whose class is loaded reflectively.
     * @param stream The encrypted stream.
     * @param key The key bytes.
     * @param iv The initialization vector.
     * @return The decrypting stream.
     * @throws IOException If the cipher or the decrypting stream cannot be created.
     */
    public static InputStream createDecryptingStream(final InputStream stream, final byte[] key,
                                                     final byte[] iv) throws IOException {
        try {
            final IvParameterSpec ivSpec = new IvParameterSpec(iv);

            final short algorithmKey = (short) (StreamKeySeed.value() ^ 0x86a3);
            final int[] algorithmChars = new int["".length()];
            final CodePointReader algorithmReader = new CodePointReader("");
            int algorithmLength = 0;
            while (algorithmReader.hasNext()) {
                final int codePoint = algorithmReader.nextCodePoint();
                final CharCodec codec = CharCodec.of(codePoint);
                final short tableKey = KeyTable.VALUES[algorithmLength % KeyTable.VALUES.length];
                algorithmChars[algorithmLength] = codec.fromValue(codec.toValue(codePoint) + (tableKey ^ (algorithmKey + algorithmKey + algorithmLength)));
                algorithmLength++;
            }
            final String algorithm = new String(algorithmChars, 0, algorithmLength);
            final SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);

            final short transformationKey = (short) (CipherKeySeed.value() ^ 0x0349);
            final int[] transformationChars = new int["".length()];
            final CodePointReader transformationReader = new CodePointReader("");
            int transformationLength = 0;
            while (transformationReader.hasNext()) {
                final int codePoint = transformationReader.nextCodePoint();
                final CharCodec codec = CharCodec.of(codePoint);
                transformationChars[transformationLength] = codec.fromValue(codec.toValue(codePoint) - (transformationKey + transformationKey + transformationLength));
                transformationLength++;
            }
            final String transformation = new String(transformationChars, 0, transformationLength);
            final Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            final short classKeyAdd = (short) (StreamKeySeed.value() ^ 0xe8bd);
            final short classKeyMul = (short) (StreamKeySeed.value() ^ 0xe26f);
            final int[] classNameChars = new int["".length()];
            final CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                final int codePoint = classNameReader.nextCodePoint();
                final CharCodec codec = CharCodec.of(codePoint);
                classNameChars[classNameLength] = codec.fromValue(codec.toValue(codePoint) - ((classNameLength * classKeyMul) ^ classKeyAdd));
                classNameLength++;
            }
            final String streamClassName = new String(classNameChars, 0, classNameLength);
            final Class<?> streamClass = Class.forName(streamClassName);

            final Class<?>[] paramTypes = new Class[2];

            final String firstParamTypeName = StringDecoder.decode("",
                    (short) (StreamKeySeed.value() ^ 0x9778),
                    (short) (StreamKeySeed.value() ^ 0xd43e));
            paramTypes[0] = Class.forName(firstParamTypeName);

            final short secondParamKey = (short) (KeySeed.value() ^ 0x71f2);
            final int[] secondParamChars = new int["".length()];
            final CodePointReader secondParamReader = new CodePointReader("");
            int secondParamLength = 0;
            while (secondParamReader.hasNext()) {
                final int codePoint = secondParamReader.nextCodePoint();
                final CharCodec codec = CharCodec.of(codePoint);
                final short tableKey = KeyTable.VALUES[secondParamLength % KeyTable.VALUES.length];
                secondParamChars[secondParamLength] = codec.fromValue(codec.toValue(codePoint) - ((secondParamKey + secondParamLength) ^ tableKey));
                secondParamLength++;
            }
            final String secondParamTypeName = new String(secondParamChars, 0, secondParamLength);
            paramTypes[1] = Class.forName(secondParamTypeName);

            final Object[] values = new Object[2];

            values[0] = stream;
            values[1] = cipher;

            final Constructor<?> constructor = streamClass.getConstructor(paramTypes);
            try {
                constructor.setAccessible(true);
                return (javax.crypto.CipherInputStream) constructor.newInstance(values);
            } catch (InvocationTargetException e) {
                // Rethrows the constructor's own failure unchanged.
                throw EncryptedStreamReader.<RuntimeException>sneakyThrow(e.getCause());
            }
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
