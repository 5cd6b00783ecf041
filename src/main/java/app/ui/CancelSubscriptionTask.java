/*
 * Holds a subscription id and an account-service reference for a server task, and routes all of
 * its work through one integer-keyed dispatcher. The constructor passes every argument to
 * Preconditions2.requireStateNonNull before storing the two fields. map and run each hand a fixed
 * key to dispatchTask, which reduces it modulo a divisor built from Constants.nextInt() and picks
 * a branch. One branch formats a string resource with the subscription id into a result message.
 * The other builds a SubscriptionIdBody and a CancelCallback and passes them to runWithExecutor
 * with a formatted label. Keys that match neither branch go to BaseServerTask.dispatch.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.SubscriptionIdBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Passes itself to both CancelCallback and runWithExecutor in the sending branch, so one instance
 * serves as task and as TaskCallback.
 */
public final class CancelSubscriptionTask extends BaseServerTask implements TaskCallback {

    /**
     * Set once in the constructor, after its null check, and readable directly or through
     * getCallback.
     */
    public final AccountService callback;
    /**
     * Identifies the subscription to cancel; it becomes the request body and the format argument
     * of both messages.
     */
    public final UUID subscriptionId;

    public CancelSubscriptionTask(AppContext appContext, Context context, ShareServiceProvider shareServiceProvider,
                                  DeviceKeyManager deviceKeyManager, AccountService callback, UUID subscriptionId) {
        // The base class receives the repository taken from the provider, not the provider itself.
        super(appContext, context, shareServiceProvider.getShareServiceRepository(), deviceKeyManager);
        // Each check message is built the same way: every code point of a source text goes to
        // CharMapper.of, toCode converts it, an offset that depends on the index is applied, and
        // fromCode converts it back. Here the offset is index*step + base, XORed with a KeyTable
        // entry chosen by index modulo the table length; with 4 keys, index 2 uses keys[2] and
        // offset 2*step + base.
        short appContextBase = (short) (Constants.nextInt() ^ 0x11af);
        short appContextStep = (short) (Constants.nextInt() ^ 0x4135);
        // The array is sized from the source text, and the String constructor below reads only the
        // filled prefix, appContextLength.
        int[] appContextCodes = new int["".length()];
        CodePointReader appContextReader = new CodePointReader("");
        int appContextLength = 0;
        while (appContextReader.hasNext()) {
            int codePoint = appContextReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[appContextLength % keys.length];
            int offset = appContextLength * appContextStep + appContextBase;
            appContextCodes[appContextLength] = mapper.fromCode(code - (offset ^ tableKey));
            appContextLength++;
        }
        Preconditions2.requireStateNonNull(appContext, new String(appContextCodes, 0, appContextLength));

        // Subtracts key + index from each code, so index 3 is shifted by key + 3.
        short contextKey = (short) (IntSourceB.nextInt() ^ 0x6c63);
        int[] contextCodes = new int["".length()];
        CodePointReader contextReader = new CodePointReader("");
        int contextLength = 0;
        while (contextReader.hasNext()) {
            int codePoint = contextReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            contextCodes[contextLength] = mapper.fromCode(mapper.toCode(codePoint) - (contextKey + contextLength));
            contextLength++;
        }
        Preconditions2.requireStateNonNull(context, new String(contextCodes, 0, contextLength));

        // The provider message comes from a helper that takes two keys, both drawn from
        // MaskSource.
        short providerKey = (short) (MaskSource.nextInt() ^ 0xffffbeb4);
        int providerSeed = MaskSource.nextInt();
        Preconditions2.requireStateNonNull(shareServiceProvider,
                TextDecoder.decodeWithTwoKeys("", providerKey, (short) (providerSeed ^ ~0x561d)));

        // The key-manager message comes from CharDecoder.decodeChars with two IntSource-derived
        // keys.
        short keyManagerKey = (short) (IntSource.nextInt() ^ 0x272d);
        int keyManagerSeed = IntSource.nextInt();
        Preconditions2.requireStateNonNull(deviceKeyManager,
                CharDecoder.decodeChars("", keyManagerKey, (short) (keyManagerSeed ^ 0x5ee8)));

        // Adds 3*key + index to each code; for example, index 2 gets 3*key + 2.
        short callbackKey = (short) (SeedSource.nextInt() ^ 0xffffb944);
        int[] callbackCodes = new int["".length()];
        CodePointReader callbackReader = new CodePointReader("");
        int callbackLength = 0;
        while (callbackReader.hasNext()) {
            int codePoint = callbackReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            callbackCodes[callbackLength] = mapper.fromCode(3 * callbackKey + callbackLength + code);
            callbackLength++;
        }
        Preconditions2.requireStateNonNull(callback, new String(callbackCodes, 0, callbackLength));

        // Adds (index*step) XOR key to each code, so index 0 is shifted by the key alone.
        short subscriptionKey = (short) (IntSource.nextInt() ^ 0x19c2);
        short subscriptionStep = (short) (IntSource.nextInt() ^ 0x7fe9);
        int[] subscriptionCodes = new int["".length()];
        CodePointReader subscriptionReader = new CodePointReader("");
        int subscriptionLength = 0;
        while (subscriptionReader.hasNext()) {
            int codePoint = subscriptionReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int offset = (subscriptionLength * subscriptionStep) ^ subscriptionKey;
            subscriptionCodes[subscriptionLength] = mapper.fromCode(offset + code);
            subscriptionLength++;
        }
        Preconditions2.requireStateNonNull(subscriptionId, new String(subscriptionCodes, 0, subscriptionLength));
        // Both fields are assigned only after all six checks have returned.
        this.callback = callback;
        this.subscriptionId = subscriptionId;
    }

    /**
     * Static accessor: it yields the callback field only if key 168524 reduces to 5 in
     * dispatchStatic, and null otherwise.
     */
    public static final AccountService getCallback(CancelSubscriptionTask $this) {
        return (AccountService) dispatchStatic(168524, $this);
    }

    /**
     * The divisor 0x119c49ba ^ Constants.nextInt() is recomputed on every call, so which case runs
     * depends on what Constants.nextInt() returns at that moment.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.nextInt())) {
            case 5:
                return ((CancelSubscriptionTask) objArr[0]).callback;
            default:
                return null;
        }
    }

    /**
     * Private dispatcher behind map, run and dispatch; it wraps every branch in a try so that any
     * Throwable leaves through sneakyThrow.
     */
    private Object dispatchTask(int i, Object... objArr) {
        try {
            // Only the message-building branch assigns this, so the sending branch returns null.
            String message = null;
            // The same reduction as in dispatchStatic; the reduced value, not the raw i, selects
            // the case and is passed on to super.
            int key = i % (0x119c49ba ^ Constants.nextInt());
            switch (key) {
                case 437: {
                    // Builds the success message for the cancelled subscription
                    ApiRequest apiRequest = (ApiRequest) objArr[0];
                    // The request is only checked for null; the message below uses the context and
                    // subscriptionId, not the request.
                    int requestSeed = IntSourceB.nextInt();
                    Preconditions2.requireStateNonNull(apiRequest, NativeLoader.decodeKey("", (short) (requestSeed ^ 0x1e26)));
                    Context context = this.context;
                    short classKey = (short) (Constants.nextInt() ^ 0x228d);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        classCodes[classLength] = mapper.fromCode(mapper.toCode(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    String contextClassName = (new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.message_response_success};
                    short methodKey = (short) (SeedSource.nextInt() ^ 0xffffde28);
                    int methodSeed = SeedSource.nextInt();
                    String methodName = CharDecoder.callShort("", methodKey,
                            (short) (methodSeed ^ ~0x4956));
                    // The success template is read from the task's Context by resource id.
                    Object result = context.getString(R.string.message_response_success);
                    String template = (String) result;
                    int templateSeed = IntSourceF.nextInt();
                    Preconditions2.requireNonNullWithMessage(template,
                            TextDecoder.decodeWithKey("", (short) (templateSeed ^ 0xe2b)));
                    // The id is converted to text first and passed as the only argument; the count
                    // 1 tells formatCopiedArgs how many arguments to use.
                    Object[] formatArgs = {subscriptionId.toString()};
                    int formatSeed = IntSource.nextInt();
                    message = StringMathHelper.formatCopiedArgs(formatArgs, 1, template,
                            KeyTable.decodeKey("", (short) (formatSeed ^ 0x2c71)));
                    break;
                }
                case 3141: {
                    // Sends the cancel request for the subscription
                    SubscriptionIdBody body = new SubscriptionIdBody(subscriptionId);
                    // The callback receives this task, so the response can be handled by the same
                    // instance.
                    CancelCallback cancelCallback = new CancelCallback(this);
                    Context context = this.context;
                    int classSeed = IntSource.nextInt();
                    short classKey = (short) (classSeed ^ 0x5a10);
                    short classStep = (short) (IntSource.nextInt() ^ 0x52be);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int offset = classLength * classStep;
                        classCodes[classLength] = mapper.fromCode(code - (offset ^ classKey));
                        classLength++;
                    }
                    String contextClassName = (new String(classCodes, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.task_cancel_subscription};
                    int methodSeed = IntSource.nextInt();
                    short methodKey = (short) (methodSeed ^ 0x2284);
                    int methodSeedOffset = IntSource.nextInt();
                    short methodOffset = (short) (methodSeedOffset ^ 0x546d);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        methodCodes[methodLength] = mapper.fromCode(mapper.toCode(codePoint) - (methodKey + methodLength) - methodOffset);
                        methodLength++;
                    }
                    String methodName = new String(methodCodes, 0, methodLength);
                    // The label template comes from the task_cancel_subscription resource.
                    Object result = context.getString(R.string.task_cancel_subscription);
                    String template = (String) result;
                    Preconditions2.requireNonNullWithMessage(template,
                            StreamCodec.decodeString("", (short) (IntSourceB.nextInt() ^ 0x7de6)));
                    // The label is formatted with the UUID object itself, whereas the success
                    // branch passes subscriptionId.toString(); body, callback, this task and the
                    // label go to runWithExecutor together.
                    runWithExecutor(body, cancelCallback, this,
                            StringMathHelper.formatCopiedArgs(new Object[] {subscriptionId}, 1, template,
                                    KeyTable.decodeSecret("", (short) (IntSourceF.nextInt() ^ 0x1591))));
                    break;
                }
                default:
                    // Unmatched keys are delegated with the already reduced key and the original
                    // arguments.
                    return super.dispatch(key, objArr);
            }
            return message;
        } catch (Throwable t) {
            // The cause is rethrown as is, without a wrapping RuntimeException.
            throw sneakyThrow(t);
        }
    }

    /**
     * Routes the response mapping through dispatchTask with key 402290 and the request as its only
     * argument.
     */
    @Override
    public Object map(ApiRequest apiRequest) {
        return dispatchTask(402290, apiRequest);
    }

    @Override
    public void run() {
        // Passes no arguments, so the branch this key selects must not read objArr.
        dispatchTask(24746);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Exposes the same dispatcher to callers that hold only the dispatch interface.
        return dispatchTask(i, objArr);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * method never returns, and callers write throw sneakyThrow(t) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
