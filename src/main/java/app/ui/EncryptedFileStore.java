/*
 * Writes a byte array to a file through an AES256-GCM streaming cipher (HKDF, 4 KB segments) and
 * reads such a file back into memory. Both use one master key alias, fetched or created once when
 * the class loads. The public methods pass their arguments to one private dispatch, whose branch
 * is picked from the call id reduced by a runtime modulus. Each branch null-checks its inputs,
 * builds an EncryptedFile for the given file and context, then opens the matching stream and
 * closes it on both success and failure.
 */
package app.ui;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class EncryptedFileStore {
  /**
   * Single shared instance; the class keeps no per-instance state, so all callers can share this
   * one.
   */
  public static final EncryptedFileStore INSTANCE = new EncryptedFileStore();

  /**
   * Alias of the master key used for every EncryptedFile this class builds; assigned once in the
   * static initializer and never changed.
   */
  public static final String masterKeyAlias;

  static {
    // Returns the existing key for this spec or creates one, so repeated class loads resolve to
    // the same alias.
    String alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
    // An exception here aborts class initialization, so later uses of the class fail instead of
    // ever seeing a null alias.
    Preconditions2.requireNonNullWithMessage((Object) alias, StringDecoder.decode("", (short) (SeedSource.value() ^ 0xfffff6db)));
    masterKeyAlias = alias;
  }

  // Call ids are reduced by a runtime modulus before a branch is chosen.
  private Object dispatch(int id, Object... a) throws Throwable {
    switch (id % (0x119c49ba ^ BaseSeed.value())) {
      case 1: {
        // Arguments are unpacked in the order writeEncryptedFile passes them: target file,
        // context, then the bytes to be written through the encrypting stream.
        File fileKey = (File) a[0];
        Context context = (Context) a[1];
        byte[] encryptedBytes = (byte[]) a[2];
        short firstKey = (short) (SaltSource.value() ^ ~0x64d8);
        short firstStep = (short) (SaltSource.value() ^ ~0xef);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
          int codePoint = firstReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          short[] keys = KeyTable.KEYS;
          int mask = firstKey + firstKey + firstLength * firstStep;
          firstCodes[firstLength] = codec.fromValue((mask ^ keys[firstLength % keys.length]) + value);
          firstLength++;
        }
        // All argument checks run before any key or file work, so a missing argument fails without
        // touching storage.
        Preconditions2.requireStateNonNull(fileKey, new String(firstCodes, 0, firstLength));
        Preconditions2.requireStateNonNull(context, ReflectiveSingletons.decode("", (short) (SeedSource.value() ^ 0xffff97ae)));
        short secondKey = (short) (MaskSource.value() ^ 0x447c);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
          int codePoint = secondReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          secondCodes[secondLength] = codec.fromValue(value - (secondKey + secondKey + secondLength));
          secondLength++;
        }
        Preconditions2.requireStateNonNull(encryptedBytes, new String(secondCodes, 0, secondLength));
        // A new EncryptedFile is built on every call; scheme and alias must be the same as in the
        // read branch or the stored data cannot be decrypted.
        EncryptedFile encryptedFile = new EncryptedFileBuilder(fileKey, context, masterKeyAlias,
            EncryptionScheme.AES256_GCM_HKDF_4KB).build();
        short thirdKey = (short) (SeedSource.value() ^ 0xffffd470);
        short thirdStep = (short) (SeedSource.value() ^ 0xffffd14d);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
          int codePoint = thirdReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          thirdCodes[thirdLength] = codec.fromValue(codec.toValue(codePoint) - (thirdLength * thirdStep ^ thirdKey));
          thirdLength++;
        }
        Preconditions2.requireNonNullWithMessage((Object) encryptedFile, new String(thirdCodes, 0, thirdLength));
        FileOutputStream outputStream = encryptedFile.openFileOutput();
        try {
          outputStream.write(encryptedBytes);
        } catch (Throwable e) {
          // On failure the stream is closed with the caught error passed along, and that same
          // error is then rethrown to the caller.
          Closeables.closeFinally(outputStream, e);
          throw e;
        }
        // Closing is needed after a successful write too, since the encrypting stream writes its
        // final segment only on close.
        Closeables.closeFinally(outputStream, null);
        // The write branch has no result; writeEncryptedFile ignores it.
        return null;
      }
      case 2: {
        // Arguments are unpacked in the order readEncryptedFile passes them: file, then context.
        File fileKey = (File) a[0];
        Context context = (Context) a[1];
        Preconditions2.requireStateNonNull(fileKey, SignatureChecker.decodeString("", (short) (BaseSeed.value() ^ 0x1420), (short) (BaseSeed.value() ^ 0x12de)));
        Preconditions2.requireStateNonNull(context, StreamCodec.decodeString("", (short) (OffsetSource.value() ^ 0xfffffdb0)));
        // Same alias and scheme as the write branch, which reading the data back depends on.
        EncryptedFile encryptedFile = new EncryptedFileBuilder(fileKey, context, masterKeyAlias,
            EncryptionScheme.AES256_GCM_HKDF_4KB).build();
        short key = (short) (IntSourceB.value() ^ 0x25e3);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          codes[length] = codec.fromValue(key + key + length + value);
          length++;
        }
        Preconditions2.requireNonNullWithMessage((Object) encryptedFile, new String(codes, 0, length));
        FileInputStream inputStream = encryptedFile.openFileInput();
        byte[] decryptedBytes;
        try {
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          // Reads 1 KB chunks until read returns -1, so a file with no content produces an empty
          // array rather than null.
          byte[] buffer = new byte[1024];
          int bytesRead;
          while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
          }
          decryptedBytes = byteArrayOutputStream.toByteArray();
          Preconditions2.requireNonNullWithMessage((Object) decryptedBytes, ObfuscationUtil.decodeText("", (short) (IntSourceB.value() ^ 0x2c07), (short) (IntSourceB.value() ^ 0x4812)));
        } catch (Throwable e) {
          // Same close-then-rethrow handling as the write branch, so the input stream never stays
          // open after an error.
          Closeables.closeFinally(inputStream, e);
          throw e;
        }
        Closeables.closeFinally(inputStream, null);
        // The array is returned only after the stream has been closed.
        return decryptedBytes;
      }
      // Ids whose remainder matches no case return null and do nothing.
      default:
        return null;
    }
  }

  /**
   * Any error from the key store, cipher or file I/O propagates unchanged to the caller.
   */
  public final void writeEncryptedFile(File fileKey, Context context, byte[] encryptedBytes) throws Throwable {
    dispatch(12964,fileKey,context,encryptedBytes);
  }

  /**
   * The whole decrypted content is held in one array, so memory use grows with file size.
   */
  public final byte[] readEncryptedFile(File fileKey, Context context) throws Throwable {
    return (byte[]) dispatch(406176,fileKey,context);
  }

  /**
   * Gives other callers the same id-based dispatch, reduced by the same runtime modulus.
   */
  public Object callDispatch(int id, Object... a) throws Throwable {
    return dispatch(id, a);
  }
}
