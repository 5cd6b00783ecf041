/*
 * Sends the stored subscription sync states as a signed request and parses the reply into a list
 * of event records. Every entry point (run, map, dispatch, parseContent) calls dispatchImpl, which
 * reduces the selector to a branch. One branch builds the request body from the events field,
 * formats a title from a string resource and hands body, executor and this task to
 * runWithExecutor. Other branches check the response request and turn its body into a list. To
 * parse a body, the code reads the stored account credentials, takes the content for that account
 * id and deserializes it with Gson.
 */
package app.ui;

import android.content.Context;

import com.fendaria.common.service.internal.model.ResponseContainer;
import com.fendaria.follow.internal.json.ReadEventsBody;
import com.fendaria.follow.region1.mgdl.R;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

/**
 * TaskCallback lets this object act as the callback passed to runWithExecutor, and it is also the
 * object SignedRequestExecutor is built around.
 */
public final class ReadEventsTask extends BaseServerTask implements TaskCallback {
    /**
     * Set once in the constructor; read back through staticDispatch and getRepository.
     */
    public final AccountService repository;
    /**
     * Used both as the request body's content and as the format argument of the task title; it is
     * stored as the same list that was passed in.
     */
    public final List<SubscriptionSyncState> events;

    public ReadEventsTask(AppContext appContext, Context context, ShareServiceProvider shareServiceProvider,
            DeviceKeyManager deviceKeyManager, AccountService accountService, List<? extends SubscriptionSyncState> list) {
        // The base class receives the repository obtained from the provider, not the provider
        // itself.
        super(appContext, context, shareServiceProvider.getShareServiceRepository(), deviceKeyManager);
        // each argument is checked for null with a decoded message before the super call
        short key1 = (short) (KeySeed.get() ^ 0xffffda21);
        short key2 = (short) (KeySeed.get() ^ 0xffffff2e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharDecoder decoder = CharDecoder.of(code);
            // (key1 & length) + (key1 | length) equals key1 + length, so each character is offset
            // − (key1 + position) + key2. For example, key1 = 5, key2 = 2, position 3 and offset
            // 20 give 20 − 8 + 2 = 14.
            chars[length] = decoder.toChar(decoder.offset(code) - ((key1 & length) + (key1 | length)) + key2);
            length++;
        }
        NullChecks.checkParameter(appContext, new String(chars, 0, length));
        int seed = Constants.get();
        // Since 0x4de5 is 19941, this expression is seed XOR 19941.
        short key3 = (short) (~19941 & seed | ~seed & 0x4de5);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharDecoder decoder = CharDecoder.of(code);
            int offset = decoder.offset(code);
            // Because (a & b) + (a | b) equals a + b, doubled is 2·key3 and tripled is 3·key3, so
            // each character becomes 3·key3 + position + offset. For example, key3 = 1, position 2
            // and offset 10 give 15.
            int doubled = (key3 & key3) + (key3 | key3);
            int tripled = (doubled & key3) + (doubled | key3);
            int shifted = (tripled & length1) + (tripled | length1);
            chars1[length1] = decoder.toChar((shifted & offset) + (shifted | offset));
            // Adds one to the position using the same identity.
            length1 = (length1 & 1) + (length1 | 1);
        }
        NullChecks.checkParameter(context, new String(chars1, 0, length1));
        int seed1 = KeySeed.get();
        int seed2 = KeySeed.get();
        NullChecks.checkParameter(shareServiceProvider,
                TextDecoder.decode("", (short) ((seed1 | 0xffff9093) & (~seed1 | ~-28525)),
                (short) ((seed2 | 0xffffb2ca) & (~seed2 | ~-19766))));
        int seed3 = MaskSeed.get();
        short key4 = (short) (~18491 & seed3 | ~seed3 & 0x483b);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharDecoder decoder = CharDecoder.of(code);
            // (key4 | pos) & (~key4 | ~pos) is key4 XOR pos, so each offset grows by key4 ^
            // position.
            chars2[length2] = decoder.toChar(((key4 | length2) & (~key4 | ~length2)) + decoder.offset(code));
            length2 = (length2 & 1) + (length2 | 1);
        }
        NullChecks.checkParameter(deviceKeyManager, new String(chars2, 0, length2));
        NullChecks.checkParameter(accountService,
                LabelDecoder.decode("",
                (short) (Constants.get() ^ 0x120)));
        short key5 = (short) (MaskSeed.get() ^ 0x250e);
        int seed4 = MaskSeed.get();
        short key6 = (short) ((seed4 | 0x59ed) & (~seed4 | ~23021));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharDecoder decoder = CharDecoder.of(code);
            int offset = decoder.offset(code);
            short[] keys = KeyTable.keys;
            // The table key cycles through KeyTable.keys by position, so positions past the table
            // length reuse its entries from the start.
            short tableKey = keys[length3 % keys.length];
            int sum = key5;
            int carry = key5;
            // Carry-propagating addition: XOR gives the sum bits and the shifted AND gives the
            // carries, repeating until no carry remains, so sum ends as 2·key5.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int step = length3 * key6;
            // The same addition folds in position·key6. For example, key5 = 3 and key6 = 4 at
            // position 2 give 6 + 8 = 14.
            while (step != 0) {
                int partial = sum ^ step;
                step = (sum & step) << 1;
                sum = partial;
            }
            // The table key XOR that sum is then added to the decoder offset, using the same (a &
            // b) + (a | b) identity.
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            chars3[length3] = decoder.toChar((mixed & offset) + (mixed | offset));
            int increment = 1;
            // Increments the position by one with the carry loop.
            while (increment != 0) {
                int partial = length3 ^ increment;
                increment = (length3 & increment) << 1;
                length3 = partial;
            }
        }
        NullChecks.checkParameter(list, new String(chars3, 0, length3));
        this.repository = accountService;
        // Unchecked cast from the wildcard list type; the list itself is stored as given.
        this.events = (List<SubscriptionSyncState>) list;
    }

    /**
     * Goes through staticDispatch with a fixed selector, so it returns the repository only if that
     * selector lands on staticDispatch's repository branch, and null otherwise.
     */
    public static final AccountService getRepository(ReadEventsTask task) {
        return (AccountService) ReadEventsTask.staticDispatch(393216, task);
    }

    /**
     * Routes to dispatchImpl with its own selector; the cast to List relies on whichever branch
     * that selector reaches.
     */
    private final List<EventRecord> parseContent(ApiRequest<ResponseContainer> apiRequest) {
        return (List) this.dispatchImpl(64821, apiRequest);
    }

    /**
     * The selector is reduced modulo 0x119c49ba XOR Constants.get(), and the remainder picks the
     * branch. Unmatched remainders go to the base class dispatch with the reduced index, not the
     * original selector. Any throwable raised inside, checked or not, leaves through sneakyThrow
     * unchanged.
     */
    private Object dispatchImpl(int selector, Object... args) {
        try {
            List list = null;
            int index = selector % (0x119c49ba ^ Constants.get());
            switch (index) {
                case 6: {
                    ApiRequest request = (ApiRequest) args[0];
                    // Credentials must be present, and their account id must be a UUID string;
                    // otherwise UUID.fromString throws IllegalArgumentException.
                    AccountCredentials account = this.sessionStore.readCredentials();
                    NullChecks.checkValue(account,
                            StringDecoder.check("",
                            (short) (OffsetSeed.get() ^ 0x46c3)));
                    UUID accountId = UUID.fromString(account.getAccountId());
                    String content;
                    // A null request and a null body both lead to empty content, and Gson's
                    // fromJson returns null for empty input, so this branch then yields null
                    // rather than an empty list.
                    if ((request != null ? (ResponseContainer) request.getBody() : null) == null) {
                        content = "";
                    } else {
                        Object body = request.getBody();
                        if (body == null) {
                            NullChecks.fail();
                            throw null;
                        }
                        // The container is asked for its content for the current account id only,
                        // and that is what gets parsed.
                        content = ((ResponseContainer) body).getContent(accountId);
                    }
                    // The Type from EventListTypeToken tells Gson which list type to build, since
                    // a List's element type is erased at runtime.
                    Type type = new EventListTypeToken().getType();
                    list = (List) new Gson().fromJson(content, type);
                    break;
                }
                case 437: {
                    ApiRequest request = (ApiRequest) args[0];
                    // Rejects a null request before its body is read.
                    NullChecks.checkParameter(request,
                            KeyTable.keyFor("", (short) (IntSourceB2.next() ^ 0xffffda0c)));
                    // A request without a body maps to null; otherwise parsing goes through
                    // parseContent.
                    list = request.getBody() == null ? null : this.parseContent(request);
                    break;
                }
                case 3141: {
                    // The body wraps the stored events, and the executor is built around this
                    // task.
                    ReadEventsBody body = new ReadEventsBody(this.events);
                    SignedRequestExecutor client = new SignedRequestExecutor(this);
                    Context context = this.context;
                    Object[] formatArgs = {this.events};
                    int seed = IntSourceB2.next();
                    String clazzName = (ArchiveUtils.transformChars("",
                            (short) ((seed | 0xffffc990) & (~seed | ~-13936)), (short) (IntSourceB2.next() ^ 0xfffff11c)));
                    Class[] parameterTypes = {int.class, Object[].class};
                    Object[] invokeArgs = {R.string.task_read_event, formatArgs};
                    int seed1 = Constants.get();
                    short key1 = (short) ((seed1 | 0x4c) & (~seed1 | ~76));
                    int seed2 = Constants.get();
                    short key2 = (short) ((seed2 | 0x154a) & (~seed2 | ~5450));
                    // decode the name of the method looked up below
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder decoder = CharDecoder.of(code);
                        int offset = decoder.offset(code);
                        int sum = key1;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars[length] = decoder.toChar(offset - sum - key2);
                        length++;
                    }
                    String mthName = new String(chars, 0, length);
                    // The title is the task_read_event resource formatted with the events list as
                    // its single argument, and it must not be null.
                    Object result = context.getString(R.string.task_read_event, formatArgs);
                    String title = (String) result;
                    NullChecks.checkValue((Object) title,
                            StreamCodec.decodeString("",
                            (short) (KeySeed.get() ^ 0xfffface2)));
                    // Passes the body, the executor, this task as callback, and a label combining
                    // the title with a second decoded string.
                    runWithExecutor(body, client, this,
                            StringMathHelper.formatCopiedArgs(new Object[0], 0, title,
                            KeyTable.decode("",
                            (short) (Constants.get() ^ 0x2433))));
                    break;
                }
                default:
                    return super.dispatch(index, args);
            }
            // The request-sending branch leaves list as null, so it returns null.
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the same modulus as dispatchImpl. Only remainder 5 returns anything, the task's
     * repository; unlike dispatchImpl there is no base-class fallback.
     */
    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ Constants.get())) {
            case 5:
                return ((ReadEventsTask) args[0]).repository;
            default:
                return null;
        }
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        return this.dispatchImpl(112783, apiRequest);
    }

    @Override
    public void run() {
        this.dispatchImpl(163018);
    }

    @Override
    public Object dispatch(int accumValue, Object... context) {
        return this.dispatchImpl(accumValue, context);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions such as
        // InvocationTargetException pass through without being wrapped. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
