/*
 * Validates its collaborators and ids at construction, then acts through one dispatch switch
 * reached from run, map and invoke. For each constructor argument, a message is first built by
 * shifting character codes with keys from provider seeds, and then passed with the argument to
 * Preconditions2.requireStateNonNull. Only after all of these checks are the account service and
 * the two ids stored. Case 3141 of dispatch builds a SubscriptionNotificationIdBody and an
 * executor bound to this task and formats a description from the acknowledge-alarm string; it then
 * hands them to runWithExecutor. Case 437 formats a success message containing both ids. Unmatched
 * codes go to the superclass.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.SubscriptionNotificationIdBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Sends the user and notification ids to the share service.
 */
public final class SubscriptionNotifier extends BaseServerTask implements TaskCallback {
    /**
     * Read from outside through the static getAccountService rather than directly.
     */
    public final AccountService accountService;
    public final UUID userId;
    public final UUID notificationId;

    public SubscriptionNotifier(AppContext appContext, Context context, ShareServiceProvider shareServiceProvider, DeviceKeyManager signingKeysManager, AccountService accountService, UUID userId, UUID notificationId) {
        super(appContext, context, shareServiceProvider.getShareServiceRepository(), signingKeysManager);
        // The key is the seed XOR 3468 (0xd8c), written as (~a & s | ~s & a) and cut to a short.
        int appContextSeed = SaltProvider.next();
        short appContextKey = (short) (~3468 & appContextSeed | ~appContextSeed & 0xd8c);
        int[] appContextCodes = new int["".length()];
        CharCursor appContextCursor = new CharCursor("");
        int appContextLength = 0;
        // For each character, CharMapper turns it into a code. An entry from
        // StringDecoder.keyTable is chosen by index modulo the table length, so the table repeats
        // over long text. Both key-derived amounts are then combined into the code.
        while (appContextCursor.hasNext()) {
            int ch = appContextCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            short[] table = StringDecoder.keyTable;
            short tableKey = table[appContextLength % table.length];
            // (k & k) + (k | k) equals 2k. The carry loop below then adds the index using XOR for
            // the sum bits and shifted AND for the carries, which is plain addition.
            int sum = (appContextKey & appContextKey) + (appContextKey | appContextKey);
            int carry = appContextLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // This is (2k + index) XOR the table entry. The loop that follows adds the character
            // code with the same carry technique.
            int shifted = ~sum & tableKey | ~tableKey & sum;
            while (code != 0) {
                int partial = shifted ^ code;
                code = (shifted & code) << 1;
                shifted = partial;
            }
            appContextCodes[appContextLength] = mapper.fromCode(shifted);
            // (i & 1) + (i | 1) equals i + 1 for every i. For example, i = 2 gives 0 + 3 = 3, and
            // i = 3 gives 1 + 3 = 4.
            appContextLength = (appContextLength & 1) + (appContextLength | 1);
        }
        // The built text is the message paired with appContext. The same build-then-check pattern
        // follows for each argument, in parameter order.
        Preconditions2.requireStateNonNull(appContext, new String(appContextCodes, 0, appContextLength));
        // Here the key is a plain XOR of the mask seed. The carry loop doubles it, so each code
        // has 2k + index subtracted, since (s & i) + (s | i) equals s + i.
        short contextKey = (short) (MaskProvider.next() ^ 0x4a36);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int sum = contextKey;
            int carry = contextKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            contextCodes[contextLength] = mapper.fromCode(code - ((sum & contextLength) + (sum | contextLength)));
            contextLength = (contextLength & 1) + (contextLength | 1);
        }
        Preconditions2.requireStateNonNull(context, new String(contextCodes, 0, contextLength));
        int providerSeed = OffsetProvider.next();
        // The XOR identity again: the key is the seed ^ 27313 (0x6ab1), and the step comes from a
        // second OffsetProvider draw.
        short providerKey = (short) (~27313 & providerSeed | ~providerSeed & 0x6ab1);
        short providerStep = (short) (OffsetProvider.next() ^ 0x2e69);
        int[] providerCodes = new int["".length()];
        CharCursor providerCursor = new CharCursor("");
        int providerLength = 0;
        while (providerCursor.hasNext()) {
            int ch = providerCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int step = providerLength * providerStep;
            // (a | b) & (~a | ~b) is a XOR b. Each code loses (index × step) XOR key, so the shift
            // differs from one position to the next.
            providerCodes[providerLength] = mapper.fromCode(code - ((step | providerKey) & (~step | ~providerKey)));
            providerLength++;
        }
        Preconditions2.requireStateNonNull(shareServiceProvider, new String(providerCodes, 0, providerLength));
        short keysKey = (short) (SaltProvider.next() ^ 0x620e);
        int keysSeed = SaltProvider.next();
        // For signingKeysManager and accountService, the message comes from a codec call with
        // short keys instead of an inline loop.
        Preconditions2.requireStateNonNull(signingKeysManager,
                StringCodec.decode("", keysKey,
                (short) ((keysSeed | 0xa78) & (~keysSeed | ~2680))));
        int accountSeed = ShiftProvider.next();
        Preconditions2.requireStateNonNull(accountService, CharCodec.decode("", (short) (~-7629 & accountSeed | ~accountSeed & ~0x1dcc)));
        short userKey = (short) (ShiftProvider.next() ^ 0xffffbcfd);
        int[] userCodes = new int["".length()];
        CharCursor userCursor = new CharCursor("");
        int userLength = 0;
        while (userCursor.hasNext()) {
            int ch = userCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // Each user-message code has 2k + index added, because (s & c) + (s | c) equals s + c.
            int sum = userKey + userKey;
            int carry = userLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            userCodes[userLength] = mapper.fromCode((sum & code) + (sum | code));
            userLength++;
        }
        Preconditions2.requireStateNonNull(userId, new String(userCodes, 0, userLength));
        int notificationSeed = ShiftProvider.next();
        // (s | a) & (~s | ~a) is s XOR a, and 0xffffb6f6 and −18698 are the same int. So the key
        // is the seed XOR −18698, cut to a short.
        short notificationKey = (short) ((notificationSeed | 0xffffb6f6) & (~notificationSeed | ~-18698));
        short notificationOffset = (short) (ShiftProvider.next() ^ 0xffffb710);
        int[] notificationCodes = new int["".length()];
        CharCursor notificationCursor = new CharCursor("");
        int notificationLength = 0;
        while (notificationCursor.hasNext()) {
            int ch = notificationCursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int shifted = notificationKey + notificationLength;
            int sum = (shifted & code) + (shifted | code);
            // Each code gains key + index + offset. The carry loop below then advances the index
            // by one.
            notificationCodes[notificationLength] = mapper.fromCode((sum & notificationOffset) + (sum | notificationOffset));
            int carry = 1;
            while (carry != 0) {
                int partial = notificationLength ^ carry;
                carry = (notificationLength & carry) << 1;
                notificationLength = partial;
            }
        }
        Preconditions2.requireStateNonNull(notificationId, new String(notificationCodes, 0, notificationLength));
        // These assignments run only after all six checks.
        this.accountService = accountService;
        this.userId = userId;
        this.notificationId = notificationId;
    }

    /**
     * Goes through dispatchStatic, which returns the field only when the code reduces to 5 and
     * null for any other remainder.
     */
    public static final AccountService getAccountService(SubscriptionNotifier notifier) {
        return (AccountService) dispatchStatic(8647, notifier);
    }

    public static Object dispatchStatic(int n, Object... objArr) {
        switch (n % (0x119c49ba ^ Constants.next())) {
            case 5:
                return ((SubscriptionNotifier) objArr[0]).accountService;
            default:
                return null;
        }
    }

    /**
     * The reduced code selects the branch. Case 437 returns the formatted success text, case 3141
     * submits the request and returns null, and other remainders are forwarded. Every throwable,
     * checked ones included, leaves unwrapped through sneakyThrow.
     */
    public Object dispatch(int n, Object... objArr) {
        try {
            String text = null;
            // super.dispatch receives this reduced value n2, not the original n.
            int n2 = n % (0x119c49ba ^ Constants.next());
            switch (n2) {
                case 437: {
                    // The first argument must be the ApiRequest. The check right after it uses a
                    // message built by subtracting 3k + index from each code.
                    ApiRequest apiRequest = (ApiRequest) objArr[0];
                    short requestKey = (short) (ShiftProvider.next() ^ 0xffff88bc);
                    int[] requestCodes = new int["".length()];
                    CharCursor requestCursor = new CharCursor("");
                    int requestLength = 0;
                    while (requestCursor.hasNext()) {
                        int ch = requestCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        requestCodes[requestLength] = mapper.fromCode(mapper.toCode(ch) - (requestKey + requestKey + requestKey + requestLength));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = requestLength ^ carry;
                            carry = (requestLength & carry) << 1;
                            requestLength = partial;
                        }
                    }
                    Preconditions2.requireStateNonNull(apiRequest, new String(requestCodes, 0, requestLength));
                    Context context = this.context;
                    String contextClassName = (StringDecoder.decode("",
                            (short) (XorProvider.next() ^ 0xffffeff0)));
                    Class[] parameterTypes = {int.class};
                    Object[] resourceArgs = {R.string.message_response_success};
                    int nameSeed = OffsetProvider.next();
                    int nameSalt = OffsetProvider.next();
                    String methodName = MethodNameCodec.decode("",
                            (short) (~10994 & nameSeed | ~nameSeed & 0x2af2), (short) ((nameSalt | 0x63e2) & (~nameSalt | ~25570)));
                    // The success template is read straight from resources, then checked non-null
                    // with its own message before it is formatted.
                    Object result = context.getString(R.string.message_response_success);
                    String template = (String) result;
                    int checkSeed = MaskProvider.next();
                    Preconditions2.requireNonNullWithMessage((Object) template,
                            StringDecoder.unscramble("",
                            (short) ((checkSeed | 0x54be) & (~checkSeed | ~21694))));
                    // Three values fill the template: the user id as a string, a decoded middle
                    // token, and the notification id as a string. The count 3 is passed so
                    // formatCopiedArgs reads exactly these slots.
                    Object[] formatArgs = new Object[3];
                    formatArgs[0] = this.userId.toString();
                    int middleSeed = SeedProvider.next();
                    int middleSalt = SeedProvider.next();
                    formatArgs[1] = TokenCodec.decode("", (short) (~-536 & middleSeed | ~middleSeed & ~0x217),
                            (short) (~-6971 & middleSalt | ~middleSalt & ~0x1b3a));
                    formatArgs[2] = this.notificationId.toString();
                    short formatKey = (short) (SaltProvider.next() ^ 0x3e18);
                    int formatSeed = SaltProvider.next();
                    text = StringMathHelper.formatCopiedArgs(formatArgs, 3, template,
                            FormatCodec.decode("", formatKey,
                            (short) ((formatSeed | 0x6105) & (~formatSeed | ~24837))));
                    // text is returned after the switch and only this case sets it, so case 3141
                    // ends by returning null.
                    break;
                }
                case 3141: {
                    // The body carries both ids, and the executor receives this task.
                    SubscriptionNotificationIdBody subscriptionNotificationIdBody = new SubscriptionNotificationIdBody(this.userId, this.notificationId);
                    SubscriptionNotificationRequestExecutor signedRequestExecutor3 = new SubscriptionNotificationRequestExecutor(this);
                    Context context = this.context;
                    short classKey = (short) (SeedProvider.next() ^ 0xffff8320);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int sum = classKey;
                        int carry = classKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = classKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // The two carry loops give 3k, so each code gains 3k + index.
                        classCodes[classLength] = mapper.fromCode(sum + classLength + code);
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    String contextClassName = (new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] resourceArgs = {R.string.task_acknowledge_alarm};
                    short nameKey = (short) (SeedProvider.next() ^ 0xffff8962);
                    short nameStep = (short) (SeedProvider.next() ^ 0xffff917a);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // Each name code gains (index × step) XOR key.
                        int shifted = nameLength * nameStep ^ nameKey;
                        nameCodes[nameLength] = mapper.fromCode((shifted & code) + (shifted | code));
                        nameLength++;
                    }
                    String methodName = new String(nameCodes, 0, nameLength);
                    Object result = context.getString(R.string.task_acknowledge_alarm);
                    String template = (String) result;
                    short checkKey = (short) (Constants.next() ^ 0x222c);
                    int[] checkCodes = new int["".length()];
                    CharCursor checkCursor = new CharCursor("");
                    int checkLength = 0;
                    while (checkCursor.hasNext()) {
                        int ch = checkCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // Each check-message code gains key XOR index, added by the carry loop.
                        int sum = checkKey ^ checkLength;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        checkCodes[checkLength] = mapper.fromCode(sum);
                        checkLength++;
                    }
                    Preconditions2.requireNonNullWithMessage((Object) template, new String(checkCodes, 0, checkLength));
                    Object[] formatArgs = new Object[3];
                    // Unlike case 437, the ids are passed as UUID objects, and turning them into
                    // text is left to formatCopiedArgs.
                    formatArgs[0] = this.userId;
                    int middleSeed = XorProvider.next();
                    short middleKey = (short) (~-17878 & middleSeed | ~middleSeed & ~0x45d5);
                    int[] middleCodes = new int["".length()];
                    CharCursor middleCursor = new CharCursor("");
                    int middleLength = 0;
                    while (middleCursor.hasNext()) {
                        int ch = middleCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // Each code loses key XOR index, written as (a | b) & (~a | ~b).
                        middleCodes[middleLength] = mapper.fromCode(mapper.toCode(ch) - ((middleKey | middleLength) & (~middleKey | ~middleLength)));
                        middleLength = (middleLength & 1) + (middleLength | 1);
                    }
                    formatArgs[1] = new String(middleCodes, 0, middleLength);
                    formatArgs[2] = this.notificationId;
                    int formatSeed = SeedProvider.next();
                    short formatKey = (short) ((formatSeed | 0xffffa065) & (~formatSeed | ~-24475));
                    short formatStep = (short) (SeedProvider.next() ^ 0xfffff357);
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        short[] table = StringDecoder.keyTable;
                        short tableKey = table[formatLength % table.length];
                        int sum = formatKey;
                        int carry = formatKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The added amount is (2k + index × step) XOR the table entry at index
                        // modulo the table length.
                        int stepped = sum + formatLength * formatStep;
                        int mixed = (tableKey | stepped) & (~tableKey | ~stepped);
                        formatCodes[formatLength] = mapper.fromCode((mixed & code) + (mixed | code));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = formatLength ^ increment;
                            increment = (formatLength & increment) << 1;
                            formatLength = partial;
                        }
                    }
                    // This task is passed both as the task and as its TaskCallback, together with
                    // the body, the executor and the formatted description.
                    runWithExecutor(subscriptionNotificationIdBody, signedRequestExecutor3, this, StringMathHelper.formatCopiedArgs(formatArgs, 3, template, new String(formatCodes, 0, formatLength)));
                    break;
                }
                default:
                    return super.dispatch(n2, objArr);
            }
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The value is the success text from the formatting branch, returned as Object.
     */
    @Override
    public Object map(ApiRequest apiRequest) {
        return dispatch(65252, apiRequest);
    }

    @Override
    public void run() {
        dispatch(150055);
    }

    /**
     * Any code can be sent here, including codes that only the superclass handles.
     */
    public Object invoke(int n, Object... objArr) {
        return dispatch(n, objArr);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
