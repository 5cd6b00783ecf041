/*
 * Builds and runs a server task that changes a subscription's display name, and afterwards builds
 * the success message for it. The constructor hands the provider's share service repository to
 * BaseServerTask, checks all five arguments for null and only then stores the account service and
 * the update request. The run, map and dispatch methods all pass their calls to one keyed switch.
 * Which case runs depends on the key modulo a divisor taken from KeySource. One case sends a
 * SubscriptionDisplayNameBody through runWithExecutor with a DisplayNameCallback. Another fills
 * the success string resource with the request's text, and any other key goes to the superclass's
 * dispatch.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.SubscriptionDisplayNameBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Updates the display name of a subscription on the share service.
 */
public final class DisplayNameUpdateTask extends BaseServerTask implements TaskCallback {

    /**
     * Public and final; outside code can also read it through getRepository, which goes through
     * dispatchStatic.
     */
    public final AccountService repository;
    /**
     * The update request: it becomes the request body when the task runs, and its toString text is
     * put into the success message.
     */
    public final ValueUpdateRequest subscription;

    public DisplayNameUpdateTask(AppContext appContext,
                                 Context context,
                                 ShareServiceProvider provider,
                                 DeviceKeyManager keyManager,
                                 final AccountService repository,
                                 final ValueUpdateRequest valueUpdateRequest) {
        // The provider is dereferenced here, before its own null check, because the super call
        // must come first in Java; a null provider therefore fails on this call.
        super(appContext, context, provider.getShareServiceRepository(), keyManager);

        // Each null check decodes the message it reports.
        short appContextShift = (short) (CheckSeed.value() ^ 0x1657);
        short appContextStep = (short) (CheckSeed.value() ^ 0x31b3);
        // The array is sized by the source string's length, with one slot for each code point
        // read.
        int[] appContextChars = new int["".length()];
        CodePointReader appContextReader = new CodePointReader("");
        int appContextLength = 0;
        while (appContextReader.hasNext()) {
            int codePoint = appContextReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // The key index wraps modulo the table length, so a source string of any length reuses
            // KeyTable.KEYS in a cycle.
            short key = KeyTable.KEYS[appContextLength % KeyTable.KEYS.length];
            appContextChars[appContextLength] = codec.fromCode((key ^ appContextShift + appContextShift + appContextLength * appContextStep) + code);
            appContextLength++;
        }
        // appContext is checked first, with the message built just above.
        Preconditions2.requireStateNonNull(appContext, new String(appContextChars, 0, appContextLength));

        Preconditions2.requireStateNonNull(context, StringDecoder.decodeOne("", (short) (ContextSeed.value() ^ 0x6570)));

        short providerShift = (short) (ContextSeed.value() ^ 0x4c4);
        int[] providerChars = new int["".length()];
        CodePointReader providerReader = new CodePointReader("");
        int providerLength = 0;
        while (providerReader.hasNext()) {
            int codePoint = providerReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // Each code point is moved back by twice providerShift plus its own index, so every
            // position gets a different offset.
            providerChars[providerLength] = codec.fromCode(code - (providerShift + providerShift + providerLength));
            providerLength++;
        }
        Preconditions2.requireStateNonNull(provider, new String(providerChars, 0, providerLength));

        // The leading f bits of these constants fall outside the low 16 bits that the short cast
        // keeps.
        short keyManagerShift = (short) (TaskSeed.value() ^ 0xfffff904);
        short keyManagerStep = (short) (TaskSeed.value() ^ 0xffffd7b4);
        int[] keyManagerChars = new int["".length()];
        CodePointReader keyManagerReader = new CodePointReader("");
        int keyManagerLength = 0;
        while (keyManagerReader.hasNext()) {
            int codePoint = keyManagerReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            keyManagerChars[keyManagerLength] = codec.fromCode(code - (keyManagerShift ^ keyManagerLength * keyManagerStep));
            keyManagerLength++;
        }
        Preconditions2.requireStateNonNull(keyManager, new String(keyManagerChars, 0, keyManagerLength));

        short repositoryShift = (short) (TaskSeed.value() ^ 0xffff9eab);
        short repositoryOffset = (short) (TaskSeed.value() ^ 0xffff827c);
        int[] repositoryChars = new int["".length()];
        CodePointReader repositoryReader = new CodePointReader("");
        int repositoryLength = 0;
        while (repositoryReader.hasNext()) {
            int codePoint = repositoryReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // repositoryOffset is taken off after the position-dependent shift; both come from
            // TaskSeed.
            repositoryChars[repositoryLength] = codec.fromCode(codec.toCode(codePoint) - (repositoryShift + repositoryLength) - repositoryOffset);
            repositoryLength++;
        }
        Preconditions2.requireStateNonNull(repository, new String(repositoryChars, 0, repositoryLength));

        short requestShift = (short) (TaskSeed.value() ^ 0xffffb534);
        int[] requestChars = new int["".length()];
        CodePointReader requestReader = new CodePointReader("");
        int requestLength = 0;
        while (requestReader.hasNext()) {
            int codePoint = requestReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            short key = KeyTable.KEYS[requestLength % KeyTable.KEYS.length];
            requestChars[requestLength] = codec.fromCode(code - (key ^ (requestShift + requestLength)));
            requestLength++;
        }
        Preconditions2.requireStateNonNull(valueUpdateRequest, new String(requestChars, 0, requestLength));

        // The fields are set only after all five checks pass, so a constructed task never holds a
        // null repository or request.
        this.repository = repository;
        this.subscription = valueUpdateRequest;
    }

    public static final AccountService getRepository(DisplayNameUpdateTask displayNameUpdateTask) {
        // The field comes back only when 8647 modulo the KeySource-derived divisor is 5; any other
        // remainder gives null.
        return (AccountService) dispatchStatic(8647, displayNameUpdateTask);
    }

    public static Object dispatchStatic(int key, Object... args) {
        // Java's % keeps the sign of the dividend, so a positive key gives a remainder from zero
        // up to one less than the divisor's size; a zero divisor would throw ArithmeticException.
        switch (key % (0x119c49ba ^ KeySource.value())) {
            case 5:
                return ((DisplayNameUpdateTask) args[0]).repository;
            default:
                return null;
        }
    }

    // Routes a call by key; the case taken depends on the key and on KeySource.
    private Object route(int key, Object... args) {
        // Everything, checked exceptions included, is caught and rethrown unchanged through
        // sneakyThrow, so callers see the original throwable.
        try {
            // This stays null unless the message-building case runs, so the task-running case
            // returns null.
            String message = null;
            int caseKey = key % (0x119c49ba ^ KeySource.value());
            switch (caseKey) {
                case 437:
                    {
                        // The first argument must be an ApiRequest; a wrong type throws
                        // ClassCastException, which passes out through the catch unchanged.
                        ApiRequest request = (ApiRequest) args[0];
                        short requestShift = (short) (TaskSeed.value() ^ 0xffffddec);
                        int[] requestChars = new int["".length()];
                        CodePointReader requestReader = new CodePointReader("");
                        int requestLength = 0;
                        while (requestReader.hasNext()) {
                            int codePoint = requestReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            requestChars[requestLength] = codec.fromCode(requestShift + requestShift + requestLength + code);
                            requestLength++;
                        }
                        Preconditions2.requireStateNonNull(request, new String(requestChars, 0, requestLength));
                        Context context = this.context;
                        short classShift = (short) (FormatSeed.value() ^ 0x1068);
                        short classOffset = (short) (FormatSeed.value() ^ 0x622d);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            classChars[classLength] = codec.fromCode(classShift + classLength + code + classOffset);
                            classLength++;
                        }
                        String contextClassName = (new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] resourceArgs = {R.string.message_response_success};
                        String methodName = KeyTable.decode("",
                                (short) (MethodSeed.value() ^ 0xffffe7bd));
                        // The success text is read directly from the string resources through
                        // Context.getString.
                        Object result = context.getString(R.string.message_response_success);
                        String format = (String) result;
                        short formatShift = (short) (CheckSeed.value() ^ 0x1f29);
                        int[] formatChars = new int["".length()];
                        CodePointReader formatReader = new CodePointReader("");
                        int formatLength = 0;
                        while (formatReader.hasNext()) {
                            int codePoint = formatReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            formatChars[formatLength] = codec.fromCode(formatShift + formatLength + code);
                            formatLength++;
                        }
                        // This stops with the built message if the resource lookup gave no format
                        // string.
                        Preconditions2.requireNonNullWithMessage((Object) format, new String(formatChars, 0, formatLength));
                        // The request's toString text is the only format argument, which matches
                        // the count of 1 passed next.
                        Object[] formatArgs = {subscription.toString()};
                        int formatSeed = FormatSeed.value();
                        // The filled-in success text is what route returns for this case, and so
                        // it is map's result when map lands here.
                        message = StringMathHelper.formatCopiedArgs(formatArgs, 1, format,
                                NameDecoder.decode("",
                                (short) (formatSeed ^ 0x7c01), (short) (FormatSeed.value() ^ 0x56cc)));
                        break;
                    }
                case 3141:
                    {
                        // The body wraps the stored request; the callback is given this task so
                        // the response can come back to it.
                        SubscriptionDisplayNameBody displayNameBody = new SubscriptionDisplayNameBody(subscription);
                        DisplayNameCallback callback = new DisplayNameCallback(this);
                        Context context = this.context;
                        short classShift = (short) (TaskSeed.value() ^ 0xfffff17c);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            classChars[classLength] = codec.fromCode(codec.toCode(codePoint) - (classShift + classLength));
                            classLength++;
                        }
                        String contextClassName = (new String(classChars, 0, classLength));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] resourceArgs = {R.string.task_update_subscription_display_name};
                        short nameShift = (short) (KeySource.value() ^ 0x4d79);
                        short nameOffset = (short) (KeySource.value() ^ 0x5829);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            nameChars[nameLength] = codec.fromCode(nameShift + nameLength + code - nameOffset);
                            nameLength++;
                        }
                        String methodName = new String(nameChars, 0, nameLength);
                        // The task's title is read from the string resources and passed with the
                        // body, the callback and this task, which acts as the TaskCallback.
                        Object result = context.getString(R.string.task_update_subscription_display_name);
                        runWithExecutor(displayNameBody, callback, this, (String) result);
                        break;
                    }
                default:
                    // Unmatched keys go to BaseServerTask.dispatch with the already reduced
                    // caseKey, not the original key.
                    return super.dispatch(caseKey, args);
            }
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the success message for the updated subscription.
     *
     * @param request The completed request.
     */
    @Override
    public Object map(ApiRequest request) {
        // Returns whatever the routed case gives: the formatted message, null, or the superclass's
        // dispatch result.
        return route(276981, request);
    }

    @Override
    public void run() {
        // The routed result is thrown away; run only needs the side effect.
        route(163018);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // The raw key is passed on, and route reduces it modulo the divisor.
        return route(key, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable can be thrown undeclared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(x), and the
        // method never returns.
        throw (T) thrown;
    }
}
