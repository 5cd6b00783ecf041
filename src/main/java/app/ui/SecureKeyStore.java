/*
 * Produces the app's secret key string and creates and stores it on disk the first time.
 * loadSecretKey gets a context through a reflective call and keeps it in appContext. It then
 * builds the primary and backup key file paths, each a directory fetched reflectively from
 * appContext joined with a built file name. When neither file exists, a key made from a random
 * UUID is wrapped with KeystoreCipher into the primary file, or with PasswordKeyWrapper into the
 * backup file if KeystoreCipher throws IllegalStateException. The key is then unwrapped from
 * whichever file exists and returned.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;


public class SecureKeyStore {

    /**
     * Assigned by loadSecretKey; the two file-path cases call their reflective method on this
     * context, so getPrimaryKeyFile and getBackupKeyFile expect loadSecretKey to have set it
     * first.
     */
    public static Context appContext;

    /**
     * Sets appContext, makes sure a wrapped key exists on disk and returns it unwrapped; checked
     * exceptions other than GeneralSecurityException can also escape through dispatch.
     */
    public static String loadSecretKey(Context ctx) throws GeneralSecurityException {
        return (String) dispatch(246299, ctx);
    }

    public static File getPrimaryKeyFile() throws GeneralSecurityException {
        return (File) dispatch(64816);
    }

    public static File getBackupKeyFile() throws GeneralSecurityException {
        return (File) dispatch(410498);
    }

    /**
     * Only the remainder of id divided by 0x119c49ba ^ Constants.value() matters: it picks the
     * case, and a remainder with no case returns null. Any throwable from a case is rethrown
     * unchanged through sneakyThrow, so callers may see exceptions this signature does not
     * declare.
     */
    public static Object dispatch(int id, Object... args) throws GeneralSecurityException {
        try {
            switch (id % (0x119c49ba ^ Constants.value())) {
                case 3:
                    {
                        // Backup key file: a directory obtained reflectively from the context plus a decoded name
                        short classShift = (short) (KeySalt.value() ^ 0xffffcc51);
                        // Builds the class name one code point at a time: CharCodec turns each
                        // character into a code, which is shifted by classShift plus the
                        // character's index and mapped back to a character.
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLen = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            classChars[classLen] = codec.charFor(classShift + classLen + codec.codeOf(ch));
                            classLen++;
                        }
                        // If the built name matches no class, Class.forName throws
                        // ClassNotFoundException, which the outer catch rethrows unchanged.
                        Class<?> cls = Class.forName(new String(classChars, 0, classLen));
                        short nameBase = (short) (KeyPad.value() ^ 0x6e05);
                        short nameStep = (short) (KeyPad.value() ^ 0x4a25);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLen = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            short[] table = StringDecoder.KEY_TABLE;
                            // The mask for each position is index times nameStep plus nameBase,
                            // XORed with KEY_TABLE cycled by index and then subtracted from the
                            // code; for example nameStep 3 and nameBase 10 at index 2 give 16
                            // before the XOR.
                            int mask = nameLen * nameStep + nameBase;
                            nameChars[nameLen] = codec.charFor(codec.codeOf(ch) - (mask ^ table[nameLen % table.length]));
                            nameLen++;
                        }
                        // getMethod with an empty parameter array finds only public no-argument
                        // methods, inherited ones included.
                        Method m =
                                cls.getMethod(new String(nameChars, 0, nameLen), new Class[] {});
                        Object obj;
                        try {
                            m.setAccessible(true);
                            obj = m.invoke(appContext, new Object[] {});
                        } catch (InvocationTargetException ite) {
                            // Unwraps the reflection wrapper so callers see the exception thrown
                            // by the invoked method itself.
                            throw ite.getCause();
                        }
                        // The cast assumes the reflective call returned a File; the directory is
                        // joined with the name from StringDecoder.decodeFileName.
                        return new File(
                                (File) obj,
                                StringDecoder.decodeFileName("", (short) (KeyShift.value() ^ 0x4304)));
                    }

                case 1:
                    {
                        // Primary key file: a directory obtained reflectively from the context plus a decoded name
                        short classShift = (short) (KeyMask.value() ^ 0x2aa8);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLen = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Unlike case 3, the offset is classShift XOR index rather than their
                            // sum; shift 6 at index 3 gives 5 here where a sum would give 9.
                            classChars[classLen] = codec.charFor((classShift ^ classLen) + codec.codeOf(ch));
                            classLen++;
                        }
                        Class<?> cls = Class.forName(new String(classChars, 0, classLen));
                        short nameShift = (short) (KeyMask.value() ^ 0x2773);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLen = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is lowered by nameShift XOR its index; shift 6 at index 3
                            // lowers it by 5.
                            nameChars[nameLen] = codec.charFor(codec.codeOf(ch) - (nameShift ^ nameLen));
                            nameLen++;
                        }
                        Method m =
                                cls.getMethod(new String(nameChars, 0, nameLen), new Class[] {});
                        Object obj;
                        try {
                            m.setAccessible(true);
                            obj = m.invoke(appContext, new Object[] {});
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // Constants.value() is read twice, and the two NameDecoder keys differ
                        // only in the constants XORed into them.
                        int fileKeyA = Constants.value();
                        int fileKeyB = Constants.value();
                        return new File(
                                (File) obj,
                                NameDecoder.decode(
                                        "",
                                        (short) (fileKeyA ^ 0x2ea4),
                                        (short) (fileKeyB ^ 0x1365)));
                    }

                case 2:
                    {
                        // args[0] must be a Context; a missing argument raises
                        // ArrayIndexOutOfBoundsException and another type raises
                        // ClassCastException, both rethrown by the outer catch.
                        Context ctx = (Context) args[0];
                        // Obtain the context to keep through a reflectively resolved method
                        short classShift = (short) (Constants.value() ^ 0x12f7);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLen = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.codeOf(ch);
                            short[] table = StringDecoder.KEY_TABLE;
                            short tableValue = table[classLen % table.length];
                            // The mask for each position is the cycled table entry XORed with
                            // twice classShift plus the index, and it is added to the code; shift
                            // 5 at index 1 gives 11 before the XOR.
                            int mask = tableValue ^ (classShift + classShift + classLen);
                            classChars[classLen] = codec.charFor(mask + code);
                            classLen++;
                        }
                        Class<?> cls = Class.forName(new String(classChars, 0, classLen));
                        Method m =
                                cls.getMethod(
                                        StringDecoder.decodeMethodName("", (short) (Constants.value() ^ 0x2ee3)),
                                        new Class[] {});
                        Object obj;
                        try {
                            m.setAccessible(true);
                            // The context this call returns, not ctx itself, is what gets stored
                            // and used for both file paths.
                            obj = m.invoke(ctx, new Object[] {});
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // This must come before the two file lookups below, because both path
                        // cases invoke their method on appContext.
                        appContext = (Context) obj;
                        final File keyFileL = getPrimaryKeyFile();
                        final File keyFileI = getBackupKeyFile();
                        // The same alias is passed to KeystoreCipher both when writing and when
                        // reading the primary file.
                        final String alias
                                = AliasDecoder.decode(
                                        "",
                                        (short) (KeyOffset.value() ^ 0xfffff84f),
                                        (short) (KeyOffset.value() ^ ~0x62d)
                                );
                        // No stored key yet: create one from a random UUID and wrap it, falling back
                        // to the backup wrapper when the keystore cipher is unavailable
                        if (!keyFileL.exists() && !keyFileI.exists()) {
                            // The failure message is built before the write so that each catch
                            // below can reuse it.
                            short errorBase = (short) (KeyMask.value() ^ 0x5d1f);
                            short errorOffset = (short) (KeyMask.value() ^ 0x32eb);
                            int[] errorChars = new int["".length()];
                            StringCursor errorCursor = new StringCursor("");
                            int errorLen = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.codeOf(ch);
                                // Each code is lowered by errorBase plus index plus errorOffset;
                                // base 4, offset 2 and index 3 lower it by 9.
                                errorChars[errorLen] = codec.charFor(code - (errorBase + errorLen) - errorOffset);
                                errorLen++;
                            }
                            final String ERROR_MSG = new String(errorChars, 0, errorLen);
                            String uuid = UUID.randomUUID().toString();
                            short regexShift = (short) (KeySalt.value() ^ 0xffff93b7);
                            int[] regexChars = new int["".length()];
                            StringCursor regexCursor = new StringCursor("");
                            int regexLen = 0;
                            while (regexCursor.hasNext()) {
                                int ch = regexCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.codeOf(ch);
                                short[] table = StringDecoder.KEY_TABLE;
                                regexChars[regexLen] = codec.charFor(code - (table[regexLen % table.length] ^ (regexShift + regexLen)));
                                regexLen++;
                            }
                            // Parts of the UUID string that match the built pattern are removed;
                            // because UUID strings are ASCII, the key is as long in bytes as the
                            // stripped string is in characters.
                            byte[] plainKey
                                    = uuid
                                            .replaceAll(new String(regexChars, 0, regexLen), "")
                                            .getBytes(StandardCharsets.UTF_8);
                            SecretKeySpec key
                                    = new SecretKeySpec(
                                            plainKey,
                                            StringDecoder.decodeAlgorithm(
                                                    "",
                                                    (short) (KeyPad.value() ^ 0x1e96)
                                            )
                                    );

                            // Only IllegalStateException from the keystore path leads to the
                            // backup wrapper; an IOException while writing the primary file is not
                            // retried and becomes a RuntimeException.
                            try {
                                Context ctx2 = appContext;
                                byte[] keystoreWrapped =
                                        new KeystoreCipher(ctx2, alias).wrapKey(key);
                                Files.write(getPrimaryKeyFile().toPath(), keystoreWrapped);
                            } catch (IllegalStateException e) {
                                try {
                                    byte[] willBackup =
                                            new PasswordKeyWrapper().wrapKey(key);
                                    // No primary file was written on this path, so the read step
                                    // below finds primaryExists false and reads this backup file.
                                    Files.write(getBackupKeyFile().toPath(), willBackup);
                                } catch (IOException e2) {
                                    throw new RuntimeException(ERROR_MSG, e2);
                                }
                            } catch (IOException e) {
                                throw new RuntimeException(ERROR_MSG, e);
                            }
                        }

                        // Checked again after the creation step so a key just written to either
                        // file is found; when both files exist, the primary one is used.
                        final boolean primaryExists = getPrimaryKeyFile().exists();
                        short reqBase = (short) (KeyShift.value() ^ 0x3b2c);
                        short reqOffset = (short) (KeyShift.value() ^ 0x3b11);
                        int[] reqChars = new int["".length()];
                        StringCursor reqCursor = new StringCursor("");
                        int reqLen = 0;
                        while (reqCursor.hasNext()) {
                            int ch = reqCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is raised by reqBase plus index plus reqOffset; base 7,
                            // index 1 and offset 2 raise it by 10.
                            int shifted = reqBase + reqLen + codec.codeOf(ch);
                            reqChars[reqLen] = codec.charFor(shifted + reqOffset);
                            reqLen++;
                        }
                        final String REQ_MSG = new String(reqChars, 0, reqLen);
                        short readMask = (short) (KeyMask.value() ^ 0x3621);
                        int[] readChars = new int["".length()];
                        StringCursor readCursor = new StringCursor("");
                        int readLen = 0;
                        while (readCursor.hasNext()) {
                            int ch = readCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.codeOf(ch);
                            // Each code is lowered by three times readMask plus the index;
                            // readMask 2 at index 1 lowers it by 7.
                            readChars[readLen] = codec.charFor(code - (readMask + readMask + readMask + readLen));
                            readLen++;
                        }
                        String R_ERROR_MSG = new String(readChars, 0, readLen);

                        // Both branches return or throw, so case 2 never falls through to default.
                        if (primaryExists) {
                            try {
                                final byte[] wrappedBytes = Files.readAllBytes(getPrimaryKeyFile().toPath());
                                Context ctx3 = appContext;
                                KeystoreCipher ksCipher = new KeystoreCipher(ctx3, alias);
                                try {
                                    byte[] keyBytes =
                                            ksCipher.unwrapKey(wrappedBytes).getEncoded();
                                    return new String(keyBytes);
                                } catch (IllegalArgumentException e) {
                                    // Only IllegalArgumentException from unwrapping becomes a
                                    // GeneralSecurityException with REQ_MSG; an IOException
                                    // reading the file becomes a RuntimeException with
                                    // R_ERROR_MSG.
                                    throw new GeneralSecurityException(REQ_MSG, e);
                                }
                            } catch (IOException e) {
                                throw new RuntimeException(R_ERROR_MSG, e);
                            }
                        } else {
                            try {
                                final byte[] wrappedBytes
                                        = Files.readAllBytes(getBackupKeyFile().toPath());
                                // The backup path needs no context or alias; PasswordKeyWrapper is
                                // built without arguments both for wrapping and for unwrapping.
                                PasswordKeyWrapper bkWrapper = new PasswordKeyWrapper();
                                try {
                                    byte[] keyBytes =
                                            bkWrapper.unwrapKey(wrappedBytes).getEncoded();
                                    return new String(keyBytes);
                                } catch (IllegalArgumentException e) {
                                    throw new GeneralSecurityException(REQ_MSG, e);
                                }
                            } catch (IOException e) {
                                throw new RuntimeException(R_ERROR_MSG, e);
                            }
                        }
                    }

                default:
                    // Reached for any remainder other than 1, 2 or 3, including the negative
                    // remainders a negative id gives.
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
