/*
 * Background server task that reports a received notification, identified by UUID, to the share
 * service and builds a localized success message. The constructor gives the app context, the
 * context, the provider's share service repository and the key manager to BaseServerTask, checks
 * each argument for null with a freshly decoded message, then stores the account service and
 * notification id. run() and map(ApiRequest) both go through dispatch, whose branch is picked by
 * the selector modulo a key-derived divisor. One branch sends a NotificationIdBody through
 * runWithExecutor with a SignedCallExecutor; the other formats the success string with the id;
 * unmatched selectors fall to BaseServerTask.dispatch.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.NotificationIdBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class NotificationReceivedTask extends BaseServerTask implements TaskCallback {
    /**
     * Account service kept for callers; read back through the static getTarget accessor.
     */
    public final AccountService target;
    /**
     * Id of the received notification; sent in the request body and inserted into the message
     * text.
     */
    public final UUID notificationId;

    public NotificationReceivedTask(AppContext appContext,
                             Context context,
                             ShareServiceProvider serviceProvider,
                             DeviceKeyManager deviceKeyManager,
                             AccountService target,
                             UUID notificationId) {
        // Only the provider's share service repository reaches the base class; the provider itself
        // is not stored.
        super(appContext,
                context,
                serviceProvider.getShareServiceRepository(),
                deviceKeyManager);
        // Each argument is checked in turn, and the message passed to each check is computed at
        // that moment from a seed-derived key.
        Preconditions2.requireStateNonNull(appContext, StreamCodec.decodeString("", (short) (IntSourceF.next() ^ 0xffe)));

        // decodes the message for the context check
        int contextSeed = SeedSource.next();
        // Because ~-21288 equals 0x5327, this is the bitwise complement of seed XOR 0x5327,
        // truncated to 16 bits by the short cast.
        short contextKey = (short) (~-21288 & contextSeed | ~contextSeed & ~0x5327);
        // One output code point per input char, so the array is sized to the input length.
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(ch);
            // Each code point is decoded from twice the key plus its index plus the char's delta,
            // so the same char decodes differently at each position.
            contextCodes[contextLength] = decoder.decode(contextKey + contextKey + contextLength + decoder.delta(ch));
            contextLength++;
        }
        // Only the first contextLength entries form the message string.
        Preconditions2.requireStateNonNull(context, new String(contextCodes, 0, contextLength));

        int providerSeed1 = SeedSource.next();
        int providerSeed2 = SeedSource.next();
        Preconditions2.requireStateNonNull(serviceProvider, ObfuscationUtil.decodeText("",
                (short) (~-1080 & providerSeed1 | ~providerSeed1 & ~0x437),
                (short) ((providerSeed2 | 0xffff9291) & (~providerSeed2 | ~-28015))));

        int keySeed = RandomSource.next();
        Preconditions2.requireStateNonNull(deviceKeyManager, KeyTable.keyOf("", (short) (~-19871 & keySeed | ~keySeed & ~0x4d9e)));

        // decodes the message for the target check
        int targetSeed = RandomSource.next();
        short targetKey = (short) (~-4225 & targetSeed | ~targetSeed & ~0x1080);
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(ch);
            int delta = decoder.delta(ch);
            // Here the key is added once, unlike the context message where it is added twice.
            targetCodes[targetLength] = decoder.decode(targetKey + targetLength + delta);
            targetLength++;
        }
        Preconditions2.requireStateNonNull(target, new String(targetCodes, 0, targetLength));

        int idSeed = ConstantSource.next();
        // Two shorts, each from its own ConstantSource value, drive this decode.
        Preconditions2.requireStateNonNull(notificationId, ReflectHelper.decodeText("",
                (short) ((idSeed | 0xffff8b92) & (~idSeed | ~-29806)),
                (short) (ConstantSource.next() ^ 0xffffd672)));


        // Fields are assigned only after every argument check has passed.
        this.target = target;
        this.notificationId = notificationId;
    }

    /**
     * Routes through dispatchStatic; it returns the target field only when the selector's
     * remainder is 5, otherwise null.
     */
    public static final AccountService getTarget(NotificationReceivedTask task) {
        return (AccountService) dispatchStatic(95067, task);
    }

    public static Object dispatchStatic(int i, Object... os) {
        // Same divisor as the instance dispatch; any other remainder yields null.
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 5:
                return ((NotificationReceivedTask) os[0]).target;
            default:
                return null;
        }
    }

    /**
     * Every branch runs inside a catch that rethrows through sneakyThrow, so checked exceptions
     * escape without being declared; message stays null unless the formatting branch runs.
     */
    public Object dispatch(int i, Object... os) {
        try {
            String message = null;
            int key = i % (0x119c49ba ^ Constants.key());
            switch (key) {
                // Formatting branch: checks the request for null, then fills the success template
                // with the notification id.
                case 437: {
                    ApiRequest request = (ApiRequest) os[0];
                    int requestSeed = ConstantSource.next();
                    Preconditions2.requireStateNonNull(request, KeyTable.resolve("", (short) (~-23405 & requestSeed | ~requestSeed & ~0x5b6c)));
                    Context ctx = this.context;
                    short offset = (short) (RandomSource.next() ^ 0xffffd94f);
                    short shift = (short) (RandomSource.next() ^ 0xfffff2dc);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(ch);
                        int delta = decoder.delta(ch);
                        classCodes[classLength] = decoder.decode(offset + classLength + delta - shift);
                        classLength++;
                    }
                    String targetClassName = (new String(classCodes, 0, classLength));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.message_response_success};
                    int nameSeed1 = Constants.key();
                    int nameSeed2 = Constants.key();
                    String methodName = TextCipher.decodeName("",
                            (short) (~15235 & nameSeed1 | ~nameSeed1 & 0x3b83),
                            (short) (~17038 & nameSeed2 | ~nameSeed2 & 0x428e));
                    // Loads the success template from resources and requires it non-null before
                    // formatting.
                    String template = ctx.getString(R.string.message_response_success);
                    Preconditions2.requireNonNullWithMessage(template, ObfuscationUtil.decodeMessage("", (short) (SaltSource.next() ^ 0xffffa366)));
                    // The id goes in as its toString form; formatCopiedArgs receives the array,
                    // its count of 1, the template and a decoded string.
                    Object[] formatArgs = {notificationId.toString()};
                    short formatKey = (short) (ConstantSource.next() ^ 0xffff8985);
                    int formatSeed = ConstantSource.next();
                    message = StringMathHelper.formatCopiedArgs(formatArgs, 1, template,
                            FormatCipher.decode("", formatKey, (short) ((formatSeed | 0xffffa041) & (~formatSeed | ~-24511))));
                    break;
                }
                // Network branch: the body carries the id, the executor is built on this task, and
                // this task is also passed as the callback, together with a formatted description.
                case 3141: {
                    NotificationIdBody notificationIdBody = new NotificationIdBody(notificationId);
                    SignedCallExecutor callExecutor = new SignedCallExecutor(this);
                    Context ctx = this.context;
                    short classKey = (short) (SaltSource.next() ^ 0xffffaed6);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(ch);
                        int delta = decoder.delta(ch);
                        // Each position decodes from the key XOR its index, plus the char's delta.
                        classCodes[classLength] = decoder.decode((classKey ^ classLength) + delta);
                        classLength++;
                    }
                    String targetClassName = (new String(classCodes, 0, classLength));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.task_notification_received};
                    short nameKey = (short) (MaskSource.next() ^ 0x10d1);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(ch);
                        // Here the key-index XOR is subtracted from the delta instead of added.
                        nameCodes[nameLength] = decoder.decode(decoder.delta(ch) - (nameKey ^ nameLength));
                        nameLength++;
                    }
                    String methodName = new String(nameCodes, 0, nameLength);
                    String template = ctx.getString(R.string.task_notification_received);
                    int checkSeed = SeedSource.next();
                    Preconditions2.requireNonNullWithMessage(template, TextCipher.decodeLabel("",
                            (short) (~-8386 & checkSeed | ~checkSeed & ~0x20c1),
                            (short) (SeedSource.next() ^ 0xffffb3f9)));
                    // Unlike the formatting branch, the UUID itself is passed, not its string.
                    Object[] formatArgs = {notificationId};
                    int formatSeed = IntSourceF.next();
                    runWithExecutor(
                            notificationIdBody,
                            callExecutor,
                            this,
                            StringMathHelper.formatCopiedArgs(formatArgs, 1, template,
                                    MessageCipher.decode("", (short) ((formatSeed | 0x5744) & (~formatSeed | ~22340))))
                    );
                    break;
                }
                default:
                    // Unmatched remainders reach BaseServerTask.dispatch with the already reduced
                    // key, not the raw selector.
                    return super.dispatch(key, os);
            }
            // Returns the formatted message after the first branch and null after the network
            // branch.
            return message;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object map(ApiRequest request) {
        return dispatch(151672, request);
    }

    @Override
    public void run() {
        dispatch(63635);
    }

    public Object dispatchVirtual(int i, Object... os) {
        return dispatch(i, os);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the method never returns normally, which lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
