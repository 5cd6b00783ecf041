/*
 * Runs one login attempt against a share service while the object is being constructed and stores
 * its outcome in loginResult. One constructor takes the username and password from credentials
 * read through the holder's repository, the other takes them from the caller; both check their
 * arguments, keep the context and call login. login judges the pair by emptiness alone, takes
 * failure texts from string resources through a reflectively found method on the context, and then
 * reports success, posts a ReadingUploader, or reports an error to the holder's listener.
 * isSuccessful reads the stored result under the object's monitor.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class ShareLoginTask {
    public final Context context;
    /**
     * Assigned once by login during construction and only read afterwards within this class;
     * isSuccessful treats null as a failed precondition.
     */
    public LoginResult loginResult;

    /**
     * Builds the task from credentials already stored in the repository, so a re-login reuses the
     * saved name and password.
     */
    public ShareLoginTask(ShareServiceHolder shareServiceHolder, AppContext appContext, Context context) {
        // Each encoded character is moved down, within its CharCodec, by twice the key plus its
        // index (at index 2 the drop is 2·key+2); the text built this way becomes the message for
        // the shareServiceHolder check.
        short holderKey = (short) (CipherSeed.value() ^ 0x6fc8);
        int[] holderCodes = new int["".length()];
        EncodedText holderText = new EncodedText("");
        int holderLength = 0;
        while (holderText.hasNext()) {
            int ch = holderText.next();
            CharCodec codec = CharCodec.of(ch);
            holderCodes[holderLength] = codec.fromCode(codec.toCode(ch) - (holderKey + holderKey + holderLength));
            holderLength++;
        }
        Preconditions.requireStateNonNull(shareServiceHolder, new String(holderCodes, 0, holderLength));

        // Here the per-character shift is index·step XOR mask, so index 0 is shifted by the mask
        // alone.
        short appMask = (short) ~(MaskSeed.value() ^ 0x4160);
        short appStep = (short) ~(MaskSeed.value() ^ 0xa85);
        int[] appCodes = new int["".length()];
        EncodedText appText = new EncodedText("");
        int appLength = 0;
        while (appText.hasNext()) {
            int ch = appText.next();
            CharCodec codec = CharCodec.of(ch);
            appCodes[appLength] = codec.fromCode(codec.toCode(ch) - ((appLength * appStep) ^ appMask));
            appLength++;
        }
        Preconditions.requireStateNonNull(appContext, new String(appCodes, 0, appLength));

        // The shift is key plus index, with contextShift subtracted once more from every
        // character.
        short contextKey = (short) (DispatchSeed.value() ^ 0x1af3);
        short contextShift = (short) (DispatchSeed.value() ^ 0x1b04);
        int[] contextCodes = new int["".length()];
        EncodedText contextText = new EncodedText("");
        int contextLength = 0;
        while (contextText.hasNext()) {
            int ch = contextText.next();
            CharCodec codec = CharCodec.of(ch);
            contextCodes[contextLength] = codec.fromCode(codec.toCode(ch) - (contextKey + contextLength) - contextShift);
            contextLength++;
        }
        Preconditions.requireStateNonNull(context, new String(contextCodes, 0, contextLength));
        this.context = context;

        // The first read supplies only the account name; the decoded text in decode serves as the
        // message for both credential checks.
        Account account = shareServiceHolder.getShareServiceRepository().readCredentials();
        short accountKey = (short) ~(ShiftSeed.value() ^ 0x615d);
        int[] accountCodes = new int["".length()];
        EncodedText accountText = new EncodedText("");
        int accountLength = 0;
        while (accountText.hasNext()) {
            int ch = accountText.next();
            CharCodec codec = CharCodec.of(ch);
            short tableKey = StringKeys.TABLE[accountLength % StringKeys.TABLE.length];
            accountCodes[accountLength] = codec.fromCode(codec.toCode(ch) - (tableKey ^ (accountKey + accountLength)));
            accountLength++;
        }
        String decode = new String(accountCodes, 0, accountLength);
        Preconditions.requireNonNullWithMessage(account, decode);
        String accountName = account.getAccountName();
        // The repository is read a second time for the password instead of reusing the first
        // Account.
        Account account2 = shareServiceHolder.getShareServiceRepository().readCredentials();
        Preconditions.requireNonNullWithMessage(account2, decode);
        String password = account2.getPassword();
        // The name is checked only after both reads, so a missing account fails before a missing
        // name does.
        Preconditions.requireNonNullWithMessage(accountName, StringKeys.unmask("", (short) ~(OffsetSeed.value() ^ 0x6fa7)));

        short passwordKey = (short) ~(SaltSeed.value() ^ 0x7999);
        short passwordShift = (short) ~(SaltSeed.value() ^ 0x6cd9);
        int[] passwordCodes = new int["".length()];
        EncodedText passwordText = new EncodedText("");
        int passwordLength = 0;
        while (passwordText.hasNext()) {
            int ch = passwordText.next();
            CharCodec codec = CharCodec.of(ch);
            passwordCodes[passwordLength] = codec.fromCode(passwordKey + passwordLength + codec.toCode(ch) + passwordShift);
            passwordLength++;
        }
        Preconditions.requireNonNullWithMessage(password, new String(passwordCodes, 0, passwordLength));
        // login runs inside the constructor, so the result and any listener callback are already
        // in place when construction returns.
        login(accountName, password, shareServiceHolder, appContext);
    }

    /**
     * Builds the task from a caller-supplied username (str) and password (str2); login still
     * handles them being empty.
     */
    public ShareLoginTask(String str, String str2, ShareServiceHolder shareServiceHolder, AppContext appContext, Context context) {
        short userKey = (short) (CipherSeed.value() ^ 0x27ac);
        int[] userCodes = new int["".length()];
        EncodedText userText = new EncodedText("");
        int userLength = 0;
        while (userText.hasNext()) {
            int ch = userText.next();
            CharCodec codec = CharCodec.of(ch);
            userCodes[userLength] = codec.fromCode(codec.toCode(ch) - (userKey + userKey + userKey + userLength));
            userLength++;
        }
        Preconditions.requireStateNonNull(str, new String(userCodes, 0, userLength));

        short passwordKey = (short) ~(SaltSeed.value() ^ 0x6dff);
        int[] passwordCodes = new int["".length()];
        EncodedText passwordText = new EncodedText("");
        int passwordLength = 0;
        while (passwordText.hasNext()) {
            int ch = passwordText.next();
            CharCodec codec = CharCodec.of(ch);
            passwordCodes[passwordLength] = codec.fromCode(passwordKey + passwordLength + codec.toCode(ch));
            passwordLength++;
        }
        Preconditions.requireStateNonNull(str2, new String(passwordCodes, 0, passwordLength));

        short holderOffset = (short) (PaddingSeed.value() ^ 0x718a);
        short holderStep = (short) (PaddingSeed.value() ^ 0x5c40);
        int[] holderCodes = new int["".length()];
        EncodedText holderText = new EncodedText("");
        int holderLength = 0;
        while (holderText.hasNext()) {
            int ch = holderText.next();
            CharCodec codec = CharCodec.of(ch);
            // The index modulo the table length makes the table key repeat once the text is longer
            // than StringKeys.TABLE.
            short tableKey = StringKeys.TABLE[holderLength % StringKeys.TABLE.length];
            holderCodes[holderLength] = codec.fromCode(codec.toCode(ch) - ((holderLength * holderStep + holderOffset) ^ tableKey));
            holderLength++;
        }
        Preconditions.requireStateNonNull(shareServiceHolder, new String(holderCodes, 0, holderLength));

        short appKey = (short) (ShiftSeed.value() ^ 0xffffb6f1);
        int[] appCodes = new int["".length()];
        EncodedText appText = new EncodedText("");
        int appLength = 0;
        while (appText.hasNext()) {
            int ch = appText.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is key plus index, so consecutive characters move by one more each.
            appCodes[appLength] = codec.fromCode(codec.toCode(ch) - (appKey + appLength));
            appLength++;
        }
        Preconditions.requireStateNonNull(appContext, new String(appCodes, 0, appLength));

        short contextKey = (short) (RotationSeed.value() ^ 0x2364);
        short contextShift = (short) (RotationSeed.value() ^ 0x633f);
        int[] contextCodes = new int["".length()];
        EncodedText contextText = new EncodedText("");
        int contextLength = 0;
        while (contextText.hasNext()) {
            int ch = contextText.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the earlier loops, this one adds key plus index and subtracts contextShift.
            contextCodes[contextLength] = codec.fromCode(contextKey + contextLength + codec.toCode(ch) - contextShift);
            contextLength++;
        }
        Preconditions.requireStateNonNull(context, new String(contextCodes, 0, contextLength));
        this.context = context;
        login(str, str2, shareServiceHolder, appContext);
    }

    /**
     * Locks on this while reading loginResult; a null result reaches Preconditions.fail instead of
     * returning false.
     */
    public final boolean isSuccessful() {
        boolean success;
        synchronized (this) {
            LoginResult loginResult = this.loginResult;
            if (loginResult != null) {
                success = loginResult.isSuccess();
            } else {
                short key = (short) ~(OffsetSeed.value() ^ 0x2fd7);
                int[] codes = new int["".length()];
                EncodedText text = new EncodedText("");
                int length = 0;
                while (text.hasNext()) {
                    int ch = text.next();
                    CharCodec codec = CharCodec.of(ch);
                    short tableKey = StringKeys.TABLE[length % StringKeys.TABLE.length];
                    codes[length] = codec.fromCode(codec.toCode(ch) - ((key + length) ^ tableKey));
                    length++;
                }
                Preconditions.fail(new String(codes, 0, length));
                // Ends this path for the compiler after fail; if fail ever returned, throw null
                // would raise a NullPointerException.
                throw null;
            }
        }
        return success;
    }

    public static final Context getContext(ShareLoginTask shareLoginTask) {
        return shareLoginTask.context;
    }

    /**
     * Decides the result from the two strings, stores it, then either accepts the stored
     * credentials, posts an upload job, or reports the error.
     */
    private final void login(String str, String str2, ShareServiceHolder shareServiceHolder, AppContext appContext) {
        try {
            LoginResult loginResult;
            // The username is tested first, so when both strings are null or empty only the
            // username error is reported.
            if (str != null && str.length() != 0) {
                if (str2 != null && str2.length() != 0) {
                    // Any non-empty pair counts as success here, with an empty message.
                    loginResult = new LoginResult(true, "");
                } else {
                    Context target = this.context;
                    // the error text is read through a reflectively resolved method taking the resource id
                    short classKey = (short) (CipherSeed.value() ^ 0x480b);
                    Class<?> owner = Class.forName(StringCodec.decodePair("", classKey, (short) (CipherSeed.value() ^ 0x433a)));
                    Class<?>[] parameterTypes = {int.class};
                    // The resource id is the single int argument matching parameterTypes.
                    Object[] arguments = {R.string.share_password_invalid};
                    Method method = owner.getMethod(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffdb18)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(target, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the exception thrown by the invoked
                        // method itself reaches the outer catch.
                        throw e.getCause();
                    }
                    String message = (String) result;
                    short firstKey = (short) ~(OffsetSeed.value() ^ 0x7cac);
                    short secondKey = (short) ~(OffsetSeed.value() ^ 0x7f44);
                    // The text returned from the resource lookup must be non-null before it
                    // becomes the failure message.
                    Preconditions.requireNonNullWithMessage(message, LabelDecoder.decode("", firstKey, secondKey));
                    loginResult = new LoginResult(false, message);
                }
            } else {
                Context target = this.context;
                short classKey = (short) (CipherSeed.value() ^ 0x20ed);
                int[] classCodes = new int["".length()];
                EncodedText classText = new EncodedText("");
                int classLength = 0;
                while (classText.hasNext()) {
                    int ch = classText.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character moves up by its index XOR the key.
                    classCodes[classLength] = codec.fromCode((classLength ^ classKey) + codec.toCode(ch));
                    classLength++;
                }
                // The class resolved here from the built name supplies the method that reads
                // share_username_invalid through the context.
                Class<?> owner = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = {int.class};
                Object[] arguments = {R.string.share_username_invalid};
                Method method = owner.getMethod(StringCodec.decodeSingle("", (short) ~(SaltSeed.value() ^ 0x1ea3)), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(target, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String message = (String) result;
                short firstKey = (short) (ShiftSeed.value() ^ 0xfffffb84);
                short secondKey = (short) ~(ShiftSeed.value() ^ 0x6155);
                Preconditions.requireNonNullWithMessage(message, StringCodec.decodeOffset("", firstKey, secondKey));
                loginResult = new LoginResult(false, message);
            }
            // Stored before any callback runs, so from here on isSuccessful returns a value
            // instead of failing.
            this.loginResult = loginResult;
            if (loginResult.isSuccess()) {
                // Only the stored account id is taken from this read; name and password come from
                // the arguments.
                Account readCredentials = shareServiceHolder.getShareServiceRepository().readCredentials();
                short accountKey = (short) (SaltSeed.value() ^ 0xffff9c43);
                int[] accountCodes = new int["".length()];
                EncodedText accountText = new EncodedText("");
                int accountLength = 0;
                while (accountText.hasNext()) {
                    int ch = accountText.next();
                    CharCodec codec = CharCodec.of(ch);
                    short tableKey = StringKeys.TABLE[accountLength % StringKeys.TABLE.length];
                    accountCodes[accountLength] = codec.fromCode((tableKey ^ (accountKey + accountKey + accountLength)) + codec.toCode(ch));
                    accountLength++;
                }
                Preconditions.requireNonNullWithMessage(readCredentials, new String(accountCodes, 0, accountLength));
                String accountId = readCredentials.getAccountId();
                // Combines the stored id with the new name and password so it can be compared to
                // what is saved.
                Account account = new Account(accountId, str, str2);
                // A separate read gives the snapshot the rebuilt account is compared with.
                Account readCredentials2 = shareServiceHolder.getShareServiceRepository().readCredentials();
                Preconditions.requireNonNullWithMessage(accountId, StringKeys.unshift("", (short) (MaskSeed.value() ^ 0xffff9c4e)));
                short storedKey = (short) ~(OffsetSeed.value() ^ 0x6467);
                Preconditions.requireNonNullWithMessage(readCredentials2, MessageDecoder.decode("", storedKey, (short) (OffsetSeed.value() ^ 0xffffb9df)));
                boolean hasAccountId;
                // An empty id string is treated as absent without running the UUID comparison.
                if (accountId.length() > 0) {
                    // an all-zero UUID counts as no id
                    hasAccountId = !Preconditions.areEqual(accountId, new UUID(0L, 0L).toString());
                } else {
                    hasAccountId = false;
                }
                // Only a real id whose rebuilt account areEqual reports as matching the stored
                // credentials skips the upload and goes straight to onCredentialsSuccess.
                if (hasAccountId && Preconditions.areEqual(account, readCredentials2)) {
                    shareServiceHolder.getUserCredentialsListener().onCredentialsSuccess();
                } else {
                    // Otherwise the work is posted to appContext with this task, the holder and
                    // the rebuilt account rather than run inline.
                    appContext.post(new ReadingUploader(this, shareServiceHolder, account));
                }
            } else {
                ErrorFactory errorFactory = Errors.FACTORY;
                LoginResult currentResult = this.loginResult;
                // loginResult was assigned a few lines above in this call, so this guard only
                // fires if the field has been cleared in between.
                if (currentResult == null) {
                    short firstKey = (short) ~(SaltSeed.value() ^ 0x2cce);
                    short secondKey = (short) ~(SaltSeed.value() ^ 0x219);
                    Preconditions.fail(NameDecoder.decode("", firstKey, secondKey));
                    throw null;
                }
                // The error detail built by Errors.FACTORY carries the message of the failed
                // result, which on this path is one of the two resource texts.
                ErrorDetail buildMessage = errorFactory.buildMessage("", currentResult.getMessage());
                shareServiceHolder.getUserCredentialsListener().onCredentialsError(buildMessage);
            }
        } catch (Throwable thrown) {
            // Every Throwable from this method, including the checked reflection exceptions,
            // leaves it unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // throws checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
