/*
 * Sends the subscriber's device token to the server as a BaseServerTask. The constructor checks
 * that all six arguments are non-null, keeps the account service and token, and passes the other
 * collaborators to the superclass. run, map, dispatch and staticDispatch each switch on an integer
 * selector after reducing it by a modulus taken from DispatchSeed.next(), so the divisor returned
 * at that moment decides which case runs. One case wraps the token in a DeviceTokenBody and gives
 * it, with a DeviceTokenRequestExecutor built on this task and a formatted resource text, to
 * runWithExecutor. Another case checks an ApiRequest and returns a success message formatted with
 * the token. Other case ids go to the superclass dispatch.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.DeviceTokenBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Acts as both the server task and its own TaskCallback, so the request executor and
 * runWithExecutor are both handed this instance.
 */
public final class DeviceTokenUpdateTask extends BaseServerTask implements TaskCallback {
    /**
     * Within this class only staticDispatch reads this field, and callers outside the class reach
     * it through accessAccountService.
     */
    public final AccountService accountService;
    /**
     * Becomes the payload of the update request and is also the single format argument of both
     * formatted messages built in handle.
     */
    public final String deviceToken;

    public DeviceTokenUpdateTask(AppContext appContext, Context context, ShareServiceProvider shareServiceProvider,
            DeviceKeyManager deviceKeyManager, AccountService accountService, String deviceToken) {
        // Java requires the super call to come first, so the repository is fetched from the
        // provider before any of the null checks below have run.
        super(appContext, context, shareServiceProvider.getShareServiceRepository(), deviceKeyManager);
        // Each null check decodes the parameter name at run time.
        short appContextBase = (short) (IntSource.next() ^ 0x4d3e);
        int appContextSeed = IntSource.next();
        // (~c & s | ~s & c) is s XOR c, so the per-index step is the seed XOR 0x40cf, cut to a
        // short.
        short appContextStep = (short) (~16591 & appContextSeed | ~appContextSeed & 0x40cf);
        // One output slot per source character. appContextLength is both the next slot to write
        // and, when the loop ends, the number of characters decoded.
        int[] appContextCodes = new int["".length()];
        CharCursor appContextCursor = new CharCursor("");
        int appContextLength = 0;
        while (appContextCursor.hasNext()) {
            int ch = appContextCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.keys;
            // The key cycles through the table by index; with a three-entry table, index 4 uses
            // keys[1].
            short key = keys[appContextLength % keys.length];
            int sum = appContextBase;
            int carry = appContextBase;
            // Adds carry into sum without '+': XOR keeps the bits that do not carry and the
            // shifted AND carries the rest. For 5 + 3 the (sum, carry) pairs are (6,2), (4,4),
            // (0,8) and (8,0), giving 8.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Adds index times step in the same way, so the running offset is base + index * step.
            int step = appContextLength * appContextStep;
            while (step != 0) {
                int next = sum ^ step;
                step = (sum & step) << 1;
                sum = next;
            }
            // XOR of the offset and the key, written as a & ~b | ~a & b. The character's code is
            // then added to it.
            int mixed = ~sum & key | ~key & sum;
            while (code != 0) {
                int next = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = next;
            }
            appContextCodes[appContextLength] = codec.fromCode(mixed);
            int one = 1;
            // Adds one to the length with the same carry loop: for length 1, the pairs (1,1),
            // (0,2) and (2,0) give 2.
            while (one != 0) {
                int next = appContextLength ^ one;
                one = (appContextLength & one) << 1;
                appContextLength = next;
            }
        }
        NullChecks.checkParameterIsNotNull(appContext, new String(appContextCodes, 0, appContextLength));
        int contextSeed = IntSourceF.next();
        // This parameter's name comes from ResourceProvider.getString, keyed by the seed XOR
        // 0x6d69, rather than from an inline loop.
        NullChecks.checkParameterIsNotNull(context,
                ResourceProvider.getString("", (short) (~28009 & contextSeed | ~contextSeed & 0x6d69)));
        short providerBase = (short) (IntSourceB2.next() ^ 0xfffff2b0);
        int[] providerCodes = new int["".length()];
        CharCursor providerCursor = new CharCursor("");
        int providerLength = 0;
        while (providerCursor.hasNext()) {
            int ch = providerCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (b & b) + (b | b) is b + b. Each character therefore loses twice the base plus its
            // index: with base 3 and index 2, 8 is taken off its code.
            int sum = (providerBase & providerBase) + (providerBase | providerBase);
            int carry = providerLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            providerCodes[providerLength] = codec.fromCode(code - sum);
            int one = 1;
            while (one != 0) {
                int next = providerLength ^ one;
                one = (providerLength & one) << 1;
                providerLength = next;
            }
        }
        NullChecks.checkParameterIsNotNull(shareServiceProvider, new String(providerCodes, 0, providerLength));
        int keyManagerSeed = IntSource.next();
        NullChecks.checkParameterIsNotNull(deviceKeyManager,
                ChecksumUtil.decodeString("", (short) (~3102 & keyManagerSeed | ~keyManagerSeed & 0xc1e),
                (short) (IntSource.next() ^ 0xb79)));
        int accountSeed = SeedSource.next();
        // (s | c) & (~s | ~c) is s XOR c, so the base is the seed XOR -8237, truncated to a short.
        short accountBase = (short) ((accountSeed | 0xffffdfd3) & (~accountSeed | ~-8237));
        short accountOffset = (short) (SeedSource.next() ^ 0xffffbeec);
        int[] accountCodes = new int["".length()];
        CharCursor accountCursor = new CharCursor("");
        int accountLength = 0;
        while (accountCursor.hasNext()) {
            int ch = accountCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            // (base & index) + (base | index) equals base + index, so each code drops by base +
            // index + offset. With base 2, index 3 and offset 1, code 100 becomes 94.
            accountCodes[accountLength] = codec.fromCode(codec.toCode(ch)
                    - ((accountBase & accountLength) + (accountBase | accountLength)) - accountOffset);
            accountLength++;
        }
        NullChecks.checkParameterIsNotNull(accountService, new String(accountCodes, 0, accountLength));
        int tokenSeed = IntSource.next();
        NullChecks.checkParameterIsNotNull(deviceToken,
                ProgressBarHelper.decodeValue("", (short) ((tokenSeed | 0xed) & (~tokenSeed | ~237))));
        this.accountService = accountService;
        this.deviceToken = deviceToken;
    }

    /**
     * Reaches the field through staticDispatch. The result is the account service only when 43215
     * reduces to case 5; any other case gives null.
     */
    public static final AccountService accessAccountService(DeviceTokenUpdateTask task) {
        return (AccountService) staticDispatch(43215, task);
    }

    public static Object staticDispatch(int i, Object... objArr) {
        // A divisor of zero would throw ArithmeticException. A negative selector leaves a negative
        // remainder, which matches no case.
        switch (i % (0x119c49ba ^ DispatchSeed.next())) {
            case 5:
                return ((DeviceTokenUpdateTask) objArr[0]).accountService;
            default:
                return null;
        }
    }

    /**
     * Shared switch behind run, map and dispatch. The result comes back as Object and callers cast
     * it. Any throwable, checked or not, leaves through sneakyThrow with its original type.
     */
    private Object handle(int i, Object... objArr) {
        try {
            // Only case 437 assigns this, so case 3141 falls through to return null after starting
            // the request.
            String formatted = null;
            int caseId = i % (0x119c49ba ^ DispatchSeed.next());
            switch (caseId) {
                case 437:
                    {
                        ApiRequest apiRequest = (ApiRequest) objArr[0];
                        int checkSeed = IntSourceB.next();
                        // The request must be non-null. The message for a failed check is decoded
                        // with the seed XOR 0xc39.
                        NullChecks.checkParameterIsNotNull(apiRequest,
                                KeyTable.decodeItem("", (short) ((checkSeed | 0xc39) & (~checkSeed | ~3129))));
                        Context context = this.context;
                        int classSeed1 = IntSource.next();
                        int classSeed2 = IntSource.next();
                        String targetClassName = (ClassNameDecoder.decode("",
                                (short) (~21490 & classSeed1 | ~classSeed1 & 0x53f2),
                                (short) (~7126 & classSeed2 | ~classSeed2 & 0x1bd6)));
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {R.string.message_response_success};
                        int nameSeed = IntSource.next();
                        short nameBase = (short) ((nameSeed | 0xd96) & (~nameSeed | ~3478));
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // doubled is 2 * base and (doubled & base) + (doubled | base) is
                            // doubled + base. The offset is therefore 3 * base + index: base 4 at
                            // index 1 takes 13 off the code.
                            int doubled = nameBase + nameBase;
                            int sum = (doubled & nameBase) + (doubled | nameBase);
                            int carry = nameLength;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            nameCodes[nameLength] = codec.fromCode(code - sum);
                            int one = 1;
                            while (one != 0) {
                                int next = nameLength ^ one;
                                one = (nameLength & one) << 1;
                                nameLength = next;
                            }
                        }
                        String methodName = new String(nameCodes, 0, nameLength);
                        // The template comes from the app's string resources for the current
                        // configuration, and the next check rejects a null result.
                        Object returned = context.getString(R.string.message_response_success);
                        String template = (String) returned;
                        short messageBase = (short) (OffsetSource.next() ^ 0xfffff0d4);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // Starts from base + index and adds the code with the carry loop: base
                            // 10, index 2 and code 65 give 77.
                            int sum = messageBase + messageLength;
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            messageCodes[messageLength] = codec.fromCode(sum);
                            messageLength++;
                        }
                        NullChecks.checkNotNullExpressionValue((Object) template,
                                new String(messageCodes, 0, messageLength));
                        // The token is the only format argument, so formatCopiedArgs receives a
                        // count of 1 together with the template and a further decoded string.
                        Object[] formatArgs = {deviceToken};
                        short formatBase = (short) (IntSourceB2.next() ^ 0xffffad89);
                        int formatSeed = IntSourceB2.next();
                        formatted = StringMathHelper.formatCopiedArgs(formatArgs, 1, template,
                                ConstantsKt.decodeName("", formatBase,
                                (short) (~-20484 & formatSeed | ~formatSeed & ~0x5003)));
                        break;
                    }
                case 3141:
                    {
                        // The body carries only the token. The executor is bound to this task, so
                        // it can report back through the TaskCallback side.
                        DeviceTokenBody body = new DeviceTokenBody(deviceToken);
                        DeviceTokenRequestExecutor signedRequestExecutor2 = new DeviceTokenRequestExecutor(this);
                        Context context = this.context;
                        int classSeed = OffsetSource.next();
                        short classBase = (short) (~-28757 & classSeed | ~classSeed & ~0x7054);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code drops by base + index; base 5 at index 0 turns 70 into 65.
                            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classBase + classLength));
                            classLength++;
                        }
                        String targetClassName = (new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] methodArgs = {R.string.task_update_subscriber_device_token};
                        int nameSeed1 = IntSourceF.next();
                        short nameBase = (short) (~13339 & nameSeed1 | ~nameSeed1 & 0x341b);
                        int nameSeed2 = IntSourceF.next();
                        short nameOffset = (short) ((nameSeed2 | 0x7423) & (~nameSeed2 | ~29731));
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Adds base and index and subtracts the offset: base 9, index 1, code
                            // 60 and offset 4 give 66.
                            nameCodes[nameLength] = codec.fromCode(nameBase + nameLength + codec.toCode(ch) - nameOffset);
                            // (n & 1) + (n | 1) is n + 1. For n = 2 that is 0 + 3 = 3, and for n =
                            // 3 it is 1 + 3 = 4.
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        String methodName = new String(nameCodes, 0, nameLength);
                        Object returned = context.getString(R.string.task_update_subscriber_device_token);
                        String template = (String) returned;
                        int checkSeed1 = SeedSource.next();
                        int checkSeed2 = SeedSource.next();
                        NullChecks.checkNotNullExpressionValue((Object) template,
                                MessageDecoder.decode("",
                                (short) (~-4072 & checkSeed1 | ~checkSeed1 & ~0xfe7),
                                (short) (~-31383 & checkSeed2 | ~checkSeed2 & ~0x7a96)));
                        Object[] formatArgs = {deviceToken};
                        short formatBase = (short) (IntSourceF.next() ^ 0x1eb2);
                        int[] formatCodes = new int["".length()];
                        CharCursor formatCursor = new CharCursor("");
                        int formatLength = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.nextChar();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int doubled = (formatBase & formatBase) + (formatBase | formatBase);
                            // doubled is 2 * base, and adding base and the index gives 3 * base +
                            // index before the character's code is added.
                            int sum = (doubled & formatBase) + (doubled | formatBase) + formatLength;
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            formatCodes[formatLength] = codec.fromCode(sum);
                            formatLength = (formatLength & 1) + (formatLength | 1);
                        }
                        // Starts the request with the body, the executor, this task as callback
                        // and the formatted resource text. The format string is built here, just
                        // before the call.
                        runWithExecutor(body, signedRequestExecutor2, this, StringMathHelper.formatCopiedArgs(formatArgs, 1,
                                template, new String(formatCodes, 0, formatLength)));
                        break;
                    }
                default:
                    // The superclass gets the reduced case id, not the raw selector.
                    return super.dispatch(caseId, objArr);
            }
            return formatted;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Its RuntimeException return type only lets this
            // line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        // The request is the sole argument, so the ApiRequest case reads it as objArr[0].
        return handle(406611, apiRequest);
    }

    @Override
    public void run() {
        // No arguments are passed, so objArr is an empty array inside handle.
        handle(279685);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Lets the superclass and other callers reach this class's cases by selector.
        return handle(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
