/*
 * Server task for one account: it starts a subscription-alert call and maps the server's response
 * into AlertSettings. run, map and dispatch all go through handle. Case 3141 builds a
 * SubscriptionIdBody for accountId, formats a localized task label with that id, and hands the
 * body, an AlertCallExecutor and this task (a TaskCallback) to the inherited runWithExecutor. Case
 * 437 takes an ApiRequest's response, reads the stored account credentials, extracts that
 * account's content and parses it with Gson. Other remainders go to the base class's dispatch, and
 * any throwable escapes unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.fendaria.common.service.internal.model.ResponseContainer;
import com.fendaria.follow.internal.json.SubscriptionIdBody;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class SubscriptionAlertTask extends BaseServerTask implements TaskCallback {
    /**
     * Read from outside only through getCallback, which goes through dispatchStatic.
     */
    public final AccountService callback;
    /**
     * Used twice: as the subscription id in the request body and as the argument when formatting
     * the task label.
     */
    public final UUID accountId;

    public SubscriptionAlertTask(AppContext appContext, Context context, ShareServiceProvider repositoryOwner,
            DeviceKeyManager keyManager, AccountService callback, UUID accountId) {
        // Java requires super to come first, so getShareServiceRepository is called on
        // repositoryOwner before the null check below runs.
        super(appContext, context, repositoryOwner.getShareServiceRepository(), keyManager);
        // Each check below decodes the parameter name it reports at runtime.
        short appContextKey = (short) (Constants.next() ^ 0x3ff5);
        int appContextSeed = Constants.next();
        // appContextSeed XOR 0x3391 (13201) forms the second key passed to NameDecoder.
        Preconditions.requireStateNonNull(appContext,
                NameDecoder.decode("", appContextKey, (short) (~13201 & appContextSeed | ~appContextSeed & 0x3391)));
        short contextKey = (short) (MaskSource.next() ^ 0xffffd3a4);
        int[] contextName = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // Starting sum at twice the key and adding the key again in the carry loop gives three
            // times contextKey. Each code point then gains 3 × key + index; for key 2 at index 1
            // that is 7.
            int sum = contextKey + contextKey;
            int carry = contextKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            contextName[contextLength] = codec.fromInt((sum & contextLength) + (sum | contextLength) + value);
            int increment = 1;
            while (increment != 0) {
                int partial = contextLength ^ increment;
                increment = (contextLength & increment) << 1;
                contextLength = partial;
            }
        }
        Preconditions.requireStateNonNull(context, new String(contextName, 0, contextLength));
        short ownerKey = (short) (SeedSource.next() ^ 0xffffbb96);
        int ownerSeed = SeedSource.next();
        Preconditions.requireStateNonNull(repositoryOwner,
                SymbolDecoder.decode("", ownerKey, (short) ((ownerSeed | 0xffffa49d) & (~ownerSeed | ~-23395))));
        int keyManagerSeed = IntSourceB.next();
        Preconditions.requireStateNonNull(keyManager,
                TokenDecoder.decode("",
                (short) ((keyManagerSeed | 0x5b4d) & (~keyManagerSeed | ~23373))));
        int callbackSeed = SeedSource.next();
        // callbackSeed XOR 0xffffc8c6, whose low 16 bits match -14138.
        short callbackKey = (short) ((callbackSeed | 0xffffc8c6) & (~callbackSeed | ~-14138));
        int[] callbackName = new int["".length()];
        CharCursor callbackCursor = new CharCursor("");
        int callbackLength = 0;
        while (callbackCursor.hasNext()) {
            int ch = callbackCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (k | i) & (~k | ~i) is k XOR i, so the key XOR the index is subtracted from each
            // code point.
            callbackName[callbackLength] = codec.fromInt(codec.toInt(ch) - ((callbackKey | callbackLength) & (~callbackKey | ~callbackLength)));
            callbackLength++;
        }
        Preconditions.requireStateNonNull(callback, new String(callbackName, 0, callbackLength));
        int accountSeed = MaskSource.next();
        short accountMask = (short) (~-23330 & accountSeed | ~accountSeed & ~0x5b21);
        short accountStep = (short) (MaskSource.next() ^ 0xffff8e6e);
        int[] accountName = new int["".length()];
        CharCursor accountCursor = new CharCursor("");
        int accountLength = 0;
        while (accountCursor.hasNext()) {
            int ch = accountCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            // The table key cycles through KeyedDecoder.keys by index; with four keys, index 5
            // uses keys[1].
            short[] keys = KeyedDecoder.keys;
            short tableKey = keys[accountLength % keys.length];
            int sum = accountMask;
            int carry = accountMask;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int product = accountLength * accountStep;
            // Since + binds before ^, mixed is tableKey XOR (2 × mask + index × step), and this
            // value is then added to the code point.
            int mixed = tableKey ^ (sum & product) + (sum | product);
            accountName[accountLength] = codec.fromInt((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = accountLength ^ increment;
                increment = (accountLength & increment) << 1;
                accountLength = partial;
            }
        }
        Preconditions.requireStateNonNull(accountId, new String(accountName, 0, accountLength));
        this.callback = callback;
        this.accountId = accountId;
    }

    public static final AccountService getCallback(SubscriptionAlertTask task) {
        return (AccountService) dispatchStatic(99388, task);
    }

    // Static accessors, selected by the key modulo a runtime value.
    public static Object dispatchStatic(int key, Object... args) {
        // Only remainder 5 returns the callback; for every other remainder getCallback gets null.
        switch (key % (0x119c49ba ^ Constants.next())) {
            case 5:
                return ((SubscriptionAlertTask) args[0]).callback;
            default:
                return null;
        }
    }

    // Instance operations, selected by the key modulo a runtime value; other keys go to the base class.
    private Object handle(int key, Object... args) {
        try {
            AlertSettings settings = null;
            // The reduced value, not the original key, is what the default branch forwards to the
            // base class.
            int reduced = key % (0x119c49ba ^ Constants.next());
            switch (reduced) {
                case 437:
                    {
                        ApiRequest request = (ApiRequest) args[0];
                        int seed = ShiftSource.next();
                        short key1 = (short) (~24809 & seed | ~seed & 0x60e9);
                        int[] requestName = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toInt(ch);
                            short[] keys = KeyedDecoder.keys;
                            short tableKey = keys[length % keys.length];
                            int sum = key1;
                            int carry = key1;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            requestName[length] = codec.fromInt((tableKey ^ (sum & length) + (sum | length)) + value);
                            length++;
                        }
                        Preconditions.requireStateNonNull(request, new String(requestName, 0, length));
                        // A null response ends this case with settings still null, so map returns
                        // null without touching the credentials.
                        Object response = request.getResponse();
                        settings = null;
                        if (response == null) {
                            break;
                        }
                        // sessionStore is an inherited field; credentials must be present before
                        // the account id can be parsed.
                        AccountCredentials account = sessionStore.readCredentials();
                        int accountSeed = SaltSource.next();
                        Preconditions.requireNonNullWithMessage(account,
                                KeyedDecoder.decodeMessage("",
                                (short) ((accountSeed | 0xffffbe74) & (~accountSeed | ~-16780))));
                        // UUID.fromString throws IllegalArgumentException if the stored account id
                        // is not a valid UUID string.
                        UUID accountUuid = UUID.fromString(account.getAccountId());
                        String content;
                        // The response is fetched again here; if it is null, the content becomes
                        // an empty string instead of a call on null.
                        if ((ResponseContainer) request.getResponse() == null) {
                            content = "";
                        } else {
                            Object container = request.getResponse();
                            if (container == null) {
                                Preconditions.failNull();
                                throw null;
                            }
                            // Content is extracted for this specific account's UUID from the
                            // response container.
                            content = ((ResponseContainer) container).getContent(accountUuid);
                        }
                        // The parsed object must pass the non-null check below before it is cast
                        // and returned as settings.
                        Object parsed = new Gson().fromJson(content, AlertSettings.class);
                        short parsedKey = (short) (SaltSource.next() ^ 0xffffaa8f);
                        int parsedSeed = SaltSource.next();
                        Preconditions.requireNonNullWithMessage(parsed,
                                MessageDecoder.decode("",
                                parsedKey, (short) (~-9986 & parsedSeed | ~parsedSeed & ~0x2701)));
                        settings = (AlertSettings) parsed;
                        break;
                    }
                case 3141:
                    {
                        SubscriptionIdBody body = new SubscriptionIdBody(accountId);
                        AlertCallExecutor executor = new AlertCallExecutor(this);
                        Context taskContext = this.context;
                        short classKey = (short) (SeedSource.next() ^ 0xffff9b35);
                        int classSeed = SeedSource.next();
                        short classMask = (short) ((classSeed | 0xffffa634) & (~classSeed | ~-22988));
                        int[] className = new int[""
                                .length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            className[classLength] = codec.fromInt(codec.toInt(ch) - ((classKey & classLength) + (classKey | classLength)) - classMask);
                            classLength++;
                        }
                        String contextClassName = (new String(className, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.task_read_subscription_alerts};
                        int methodSeed = MaskSource.next();
                        String methodName = LabelDecoder.decode("",
                                (short) (~-5726 & methodSeed | ~methodSeed & ~0x165d));
                        // The label comes from a string resource and is then used as a format
                        // pattern taking accountId.
                        Object result = taskContext.getString(R.string.task_read_subscription_alerts);
                        String format = (String) result;
                        int formatSeed = SeedSource.next();
                        short formatKey = (short) ((formatSeed | 0xffffeac0) & (~formatSeed | ~-5440));
                        int[] formatName = new int[""
                                .length()];
                        CharCursor formatCursor = new CharCursor("");
                        int formatLength = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.toInt(ch);
                            // doubled is 2 × formatKey, because (k & k) + (k | k) is k + k; each
                            // code point then gains doubled + index.
                            int doubled = (formatKey & formatKey) + (formatKey | formatKey);
                            formatName[formatLength] = codec.fromInt((doubled & formatLength) + (doubled | formatLength) + value);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = formatLength ^ increment;
                                increment = (formatLength & increment) << 1;
                                formatLength = partial;
                            }
                        }
                        Preconditions.requireNonNullWithMessage((Object) format, new String(formatName, 0, formatLength));
                        Object[] formatArgs = {accountId};
                        int pathSeed = SaltSource.next();
                        // The helper receives the one-element argument array, the count 1, the
                        // resource pattern and a decoded string. Its result is the last argument
                        // to runWithExecutor.
                        runWithExecutor(body, executor, this,
                                StringMathHelper.formatCopiedArgs(formatArgs, 1, format,
                                FormatDecoder.decode("",
                                (short) ((pathSeed | 0xfffffef8) & (~pathSeed | ~-264)), (short) (SaltSource.next() ^ 0xffff9511))));
                        break;
                    }
                default:
                    // Lets this class handle its own cases and fall through to the base class for
                    // any others.
                    return super.dispatch(reduced, args);
            }
            return settings;
        } catch (Throwable thrown) {
            // Checked exceptions from the parsing or the executor leave handle without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object map(ApiRequest request) {
        // Response mapping is routed through handle with a fixed key.
        return handle(207845, request);
    }

    @Override
    public void run() {
        // Starting the task is routed through handle with a fixed key; the result is discarded.
        handle(150055);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Overrides the base dispatch, so base-class calls with keys also reach this class's cases
        // first.
        return handle(key, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
