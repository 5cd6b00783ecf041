/*
 * Builds and sends an alert-subscription update for one set of alert settings, as a task on top of
 * BaseServerTask. The constructor passes the base task its share-service repository, checks each
 * argument with Preconditions2, and only then stores the listener and the settings. All later work
 * goes through integer ids: map, run and handleCall call dispatch, which picks a case from the
 * id's remainder against a divisor read from SeedSource at call time. One case builds a success
 * message from a string resource and the settings. Another builds a SubscriptionAlertSettingBody
 * and passes it, a callback and a status text to runWithExecutor.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.SubscriptionAlertSettingBody;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Task that updates the server with subscription information.
 */
public final class AlertSubscriptionTask extends BaseServerTask implements TaskCallback {

    /**
     * Assigned once in the constructor, after all argument checks. It is public, so callers can
     * read it directly or through getListener.
     */
    public final AccountService listener;

    /**
     * Used in both dispatch cases. Its toString output is formatted into the resource text, and in
     * the request case it also becomes the SubscriptionAlertSettingBody.
     */
    public final AlertDefinition alertSettings;

    /**
     * Java requires the super call first. After it, each of the five arguments goes to a
     * Preconditions2 check together with a message string built at runtime, and the fields are set
     * only once every check has run.
     */
    public AlertSubscriptionTask(AppContext applicationContext, Context context,
            ShareServiceProvider shareServiceProvider, DeviceKeyManager deviceKeyManager,
            AccountService listener,
            AlertDefinition alertSettings) {
        super(applicationContext, context, shareServiceProvider.getShareServiceRepository(),
                deviceKeyManager);
        {
            int seed = SeedSource.nextValue();
            short key = (short) ((seed | 0x5001) & (~seed | ~20481));
            int stepSeed = SeedSource.nextValue();
            short step = (short) ((stepSeed | 0x58f6) & (~stepSeed | ~22774));
            // The array has one slot per char of the source. length counts the slots written, and
            // only those are used in new String(codes, 0, length).
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The mask grows with position, step times index, and is xored with key, so each
                // position gets its own offset.
                int mask = length * step;
                int sum = (mask | key) & (~mask | ~key);
                // Adds the decoded value by repeated xor and carry
                while (value != 0) {
                    // Example: sum 5 and value 3 give 6 and carry 2, then 4 and carry 4, then 0
                    // and carry 8, then 8 and carry 0, which is 5 + 3.
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[length] = codec.encode(sum);
                // This increments length without +. For length 3 and carry 1: next 2, carry 2;
                // next 0, carry 4; next 4, carry 0, so length becomes 4.
                int carry = 1;
                while (carry != 0) {
                    int next = length ^ carry;
                    carry = (length & carry) << 1;
                    length = next;
                }
            }
            Preconditions2.requireStateNonNull(applicationContext, new String(codes, 0, length));
        }
        {
            int seed = SaltSource.nextValue();
            // Same xor form: ~1069 & seed | ~seed & 0x42d is seed ^ 0x42d.
            short key = (short) (~1069 & seed | ~seed & 0x42d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (~length & key | ~key & length) is length ^ key, so the amount added to each
                // decoded value depends on its position.
                codes[length] = codec.encode((~length & key | ~key & length) + codec.decode(codePoint));
                int carry = 1;
                while (carry != 0) {
                    int next = length ^ carry;
                    carry = (length & carry) << 1;
                    length = next;
                }
            }
            Preconditions2.requireStateNonNull(context, new String(codes, 0, length));
        }
        Preconditions2.requireStateNonNull(shareServiceProvider,
                HiddenText.reveal("", (short) (MaskSource.nextValue() ^ 0xffff994a)));
        {
            int firstSeed = MaskSource.nextValue();
            int secondSeed = MaskSource.nextValue();
            Preconditions2.requireStateNonNull(deviceKeyManager,
                    HiddenText.revealWithKeys("", (short) (~-24882 & firstSeed | ~firstSeed & ~0x6131),
                    (short) ((secondSeed | 0xffffca55) & (~secondSeed | ~-13739))));
        }
        {
            short key = (short) (OffsetSource.nextValue() ^ 0x8c1);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] table = ScrambledText.keyTable;
                // The table entry is picked cyclically by position. With a table of four entries,
                // index 5 uses entry 1.
                short tableKey = table[length % table.length];
                int sum = key;
                // With sum and carry both starting at key, the loop yields key + key. The next
                // loop adds the position, so sum is 2 * key + length; for key 3 at index 2 that is
                // 8.
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = length;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                // The stored value is (sum ^ tableKey) + value, written as an xor and an add.
                codes[length] = codec.encode((~sum & tableKey | ~tableKey & sum) + value);
                length++;
            }
            Preconditions2.requireStateNonNull(listener, new String(codes, 0, length));
        }
        {
            int seed = OffsetSource.nextValue();
            // key is seed ^ 0x3e28, in the xor form used above.
            short key = (short) (~15912 & seed | ~seed & 0x3e28);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = length;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                // This block subtracts instead of adding: the result is value − (2 * key +
                // length).
                codes[length] = codec.encode(value - sum);
                length++;
            }
            Preconditions2.requireStateNonNull(alertSettings, new String(codes, 0, length));
        }
        this.listener = listener;
        this.alertSettings = alertSettings;
    }

    /**
     * Passes the task as the only argument. It returns the listener only when 289512 reduces to
     * case 5 in dispatchStatic; otherwise the result is null.
     */
    public static final AccountService getListener(AlertSubscriptionTask alertSubscriptionTask) {
        return (AccountService) dispatchStatic(289512, alertSubscriptionTask);
    }

    // Routes static calls by id; the divisor is computed at runtime
    public static Object dispatchStatic(int i, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative divisor still gives a
        // non-negative remainder for these positive ids. A divisor of zero throws
        // ArithmeticException.
        switch (i % (0x119c49ba ^ SeedSource.nextValue())) {
            case 5:
                return ((AlertSubscriptionTask) args[0]).listener;
            default:
                return null;
        }
    }

    // Routes instance calls by id; unknown ids go to the base task
    public Object dispatch(int i, Object... args) {
        try {
            String message = null;
            // The id is reduced once here. The default branch passes this reduced value, not i, to
            // super.dispatch.
            int id = i % (0x119c49ba ^ SeedSource.nextValue());
            switch (id) {
                case 437:
                    {
                        // This case needs an ApiRequest in args[0]. An empty args array or another
                        // type makes the index or the cast throw, and the catch below rethrows it.
                        ApiRequest request = (ApiRequest) args[0];
                        short key = (short) (ShiftSource.nextValue() ^ 0xffffd918);
                        int stepSeed = ShiftSource.nextValue();
                        short step = (short) (~-710 & stepSeed | ~stepSeed & ~0x2c5);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            int mask = length * step;
                            codes[length] = codec.encode(value - ((mask | key) & (~mask | ~key)));
                            // (length & 1) + (length | 1) equals length + 1: for 2 it gives 0 + 3
                            // = 3, for 3 it gives 1 + 3 = 4.
                            length = (length & 1) + (length | 1);
                        }
                        Preconditions2.requireStateNonNull(request, new String(codes, 0, length));
                        Context context = this.context;
                        int classSeed = ShiftSource.nextValue();
                        String contextClassName = (CipherText.decode("",
                                (short) (~-4012 & classSeed | ~classSeed & ~0xfab), (short) (ShiftSource.nextValue() ^ 0xffffff9f)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.message_response_success};
                        String methodName = MaskedText.decode("",
                                (short) (ShiftSource.nextValue() ^ 0xffffdafb));
                        // The localized success string is the template that is checked and
                        // formatted below.
                        Object result = context.getString(R.string.message_response_success);
                        String template = (String) result;
                        int messageSeed = MaskSource.nextValue();
                        Preconditions2.requireNonNullWithMessage((Object) template,
                                ScrambledText.unmask("",
                                (short) (~-20580 & messageSeed | ~messageSeed & ~0x5063)));
                        // This is a single-element argument array, which matches the count 1
                        // passed to formatCopiedArgs.
                        Object[] formatArgs = {alertSettings.toString()};
                        int formatSeed = MaskSource.nextValue();
                        // This is the only place message gets a value, and it is returned after
                        // the switch.
                        message = StringMathHelper.formatCopiedArgs(formatArgs, 1, template,
                                ShuffledText.decode("",
                                (short) (~-8395 & formatSeed | ~formatSeed & ~0x20ca), (short) (MaskSource.nextValue() ^ 0xffffbcb9)));
                        break;
                    }
                case 3141:
                    {
                        // The body is built from the same settings whose text goes into the status
                        // message.
                        SubscriptionAlertSettingBody subscriptionAlertSettingBody = new SubscriptionAlertSettingBody(alertSettings);
                        // The executor gets this task at construction, so it holds a reference
                        // back to the task that started the request.
                        AlertSubscriptionRequestExecutor callback = new AlertSubscriptionRequestExecutor(this);
                        Context context = this.context;
                        String contextClassName = (ScrambledText.unshift("",
                                (short) (SaltSource.nextValue() ^ 0x1698)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.task_update_alert_subscription};
                        int methodSeed = SaltSource.nextValue();
                        String methodName = ScrambledText.unswap("",
                                (short) ((methodSeed | 0x75a8) & (~methodSeed | ~30120)));
                        Object result = context.getString(R.string.task_update_alert_subscription);
                        String template = (String) result;
                        int firstSeed = SeedSource.nextValue();
                        int secondSeed = SeedSource.nextValue();
                        Preconditions2.requireNonNullWithMessage((Object) template,
                                EncodedText.decode("",
                                (short) ((firstSeed | 0x78f0) & (~firstSeed | ~30960)), (short) ((secondSeed | 0x1bf0) & (~secondSeed | ~7152))));
                        Object[] formatArgs = {alertSettings.toString()};
                        int formatSeed = NoiseSource.nextValue();
                        // The body, the executor, this task as the TaskCallback and the formatted
                        // text all go to runWithExecutor. This case leaves message null, so
                        // dispatch returns null after starting the request.
                        runWithExecutor(subscriptionAlertSettingBody, callback, this,
                                StringMathHelper.formatCopiedArgs(formatArgs, 1, template,
                                ScrambledText.unmix("",
                                (short) ((formatSeed | 0xffffbd53) & (~formatSeed | ~-17069)))));
                        break;
                    }
                default:
                    return super.dispatch(id, args);
            }
            return message;
        } catch (Throwable undeclared$) {
            // Every throwable from the cases or the base dispatch goes out through rethrow$,
            // unchanged and unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object map(ApiRequest request) {
        // Sends the request as the only argument with id 212166. Which case handles it depends on
        // the divisor at call time.
        return dispatch(212166, request);
    }

    @Override
    public void run() {
        // Calls dispatch with an empty argument array, so only a case that reads no args can
        // finish normally.
        dispatch(145734);
    }

    public Object handleCall(int i, Object... args) {
        // Passes the caller's id and argument array to dispatch unchanged, with no remapping.
        return dispatch(i, args);
    }

    /**
     * At the call site T is inferred as an unchecked type, and the erased cast lets checked
     * exceptions pass without a throws clause. The method never returns; its RuntimeException
     * return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
