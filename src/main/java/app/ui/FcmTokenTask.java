/*
 * Handles the result of an FCM token request, run once as a zero-argument callable. After writing
 * a log line, it takes the token from a successful, non-null task result and stores it on the
 * registrar. When the token equals the cached value and the request map already holds a non-blank
 * entry, nothing more happens. Otherwise a non-blank token is observed through the token store.
 * Any exception on these steps goes to a shared failure branch, which records it in bulk data,
 * logs an event with the device model and message, may report it to Crashlytics, and reschedules
 * the token job.
 */
package app.ui;

import android.os.Build;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

public final class FcmTokenTask extends ArityFunction implements Action {
    public final Task<String> task;
    public final TokenRegistrar helper;

    public FcmTokenTask(Task<String> task, TokenRegistrar helper) {
        super(0);
        this.task = task;
        this.helper = helper;
    }

    @Override
    public Object invoke() {
        // Decode the obfuscated log text
        int seed = SeedSource.value();
        // Both masks are the same 32-bit value, so (seed | m) & (~seed | ~m) is seed XOR m, cut to
        // 16 bits.
        short key = (short) ((seed | 0xffff808e) & (~seed | ~-32626));
        int seed2 = SeedSource.value();
        // (m & s) | (~s & ~m) with m = 0x572e is the bitwise complement of s XOR m, kept as a
        // short.
        short step = (short) (~-22319 & seed2 | ~seed2 & ~0x572e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int index = decoder.indexOf(codePoint);
            int offset = length * step;
            // The same OR/AND pattern, so mixed is offset XOR key.
            int mixed = (offset | key) & (~offset | ~key);
            // Adds index to mixed without '+': XOR gives the sum without carries, and AND shifted
            // left gives the carries, repeated until no carry remains.
            while (index != 0) {
                int sum = mixed ^ index;
                index = (mixed & index) << 1;
                mixed = sum;
            }
            chars[length] = decoder.toChar(mixed);
            int carry = 1;
            // Adds 1 to length with the same carry loop, for example 3 becomes 2 with carry 2,
            // then 0 with carry 4, then 4.
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        String logMessage = new String(chars, 0, length);
        // The labelled blocks set the control flow: 'break done' skips all error handling, 'break
        // failed' jumps to the error branch with error set, and 'break register' goes straight to
        // observing the token.
        done:
        {
            Exception error;
            failed:
            {
                register:
                {
                    KeyValueStore store;
                    try {
                        LogWriter.write(logMessage);
                        // A failed task and a null result both throw, so they end in the same
                        // error branch as any other exception.
                        if (!this.task.isSuccessful()) {
                            throw new TokenException(TokenRegistrar.getStringRequest(this.helper));
                        }
                        TokenRegistrar tokenRegistrar = this.helper;
                        String result = this.task.getResult();
                        if (result == null) {
                            throw new TokenException(TokenRegistrar.getStringRequest(this.helper));
                        }
                        TokenRegistrar.setToken(tokenRegistrar, result);
                        // A token that differs from the cached one skips the stored-entry check
                        // and goes straight to observing.
                        if (!Preconditions2.equal((Object) TokenRegistrar.getTokenStore(this.helper).getCachedValue(), (Object) TokenRegistrar.getToken(this.helper))) {
                            break register;
                        }
                        store = TokenRegistrar.getRequestMap(this.helper);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    String storeKey = CharShifter.shift("", (short) (KeySource.value() ^ 0x51d1));
                    KeyValueStore keyValueStore = (KeyValueStore) store;
                    try {
                        KeyValuePair entry = (KeyValuePair) keyValueStore.get(storeKey);
                        String storedValue = entry == null ? null : entry.getValue();
                        // A non-blank stored entry means the token is already handled; a null or
                        // blank one falls through to the observe step.
                        if (storedValue != null && !TextExtensions.isBlank(storedValue)) {
                            break done;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A blank token is not observed, but the run still counts as a success and
                    // skips the error branch.
                    if (!TextExtensions.isBlank(TokenRegistrar.getToken(this.helper))) {
                        TokenRegistrar.getTokenStore(this.helper).observe(TokenRegistrar.getToken(this.helper), new ActivityRecordInvoker(this.helper));
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            BulkDataUtil bulkDataUtil = TokenRegistrar.getTokenHolderString(this.helper);
            BulkDataUtil bulkDataUtil2 = TokenRegistrar.getTokenHolderString(this.helper);
            String message = error.getMessage();
            // The error record uses the exception message, or the registrar's request string when
            // the message is null.
            bulkDataUtil.add(bulkDataUtil2.addFirebaseErrorCommunicationRecord(message != null ? message : TokenRegistrar.getStringRequest(this.helper)));
            // Two key/value details go with the failure event: the device model and the error
            // message.
            DetailEvent[] details = new DetailEvent[2];
            String model = Build.MODEL;
            short modelKey = (short) (RandomSource.value() ^ 0xffffb9ac);
            int[] modelChars = new int["".length()];
            CharCursor modelCursor = new CharCursor("");
            int modelLength = 0;
            while (modelCursor.hasNext()) {
                int codePoint = modelCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                // Each decoded character is the code point's index minus (modelKey XOR
                // modelLength).
                modelChars[modelLength] = decoder.toChar(decoder.indexOf(codePoint) - ((modelKey | modelLength) & (~modelKey | ~modelLength)));
                modelLength++;
            }
            String modelKeyName = new String(modelChars, 0, modelLength);
            details[0] = new DetailEvent<>(modelKeyName, model);
            String errorMessage = error.getMessage();
            if (errorMessage == null) {
                errorMessage = TokenRegistrar.getStringRequest(this.helper);
            }
            short messageKey = (short) (IntMask.current() ^ 0x1b8);
            int mask = IntMask.current();
            short messageStep = (short) ((mask | 0x31) & (~mask | ~49));
            int[] messageChars = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int index = decoder.indexOf(codePoint);
                short[] table = KeyTable.table;
                short tableValue = table[messageLength % table.length];
                // Doubles messageKey with the carry loop, for example 3 plus 3 gives 6.
                int doubled = messageKey;
                int addend = messageKey;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // '+' binds tighter than '^', so this is tableValue ^ (doubled + messageLength *
                // messageStep), and index is added after that.
                messageChars[messageLength] = decoder.toChar((tableValue ^ doubled + messageLength * messageStep) + index);
                messageLength++;
            }
            String messageKeyName = new String(messageChars, 0, messageLength);
            details[1] = new DetailEvent<>(messageKeyName, errorMessage);
            Map map = CollectionUtils.toMap(details);
            Navigator eventLogger = TokenRegistrar.getTokenHolder(this.helper);
            int eventSeed = RandomSource.value();
            eventLogger.navigate(CharMixer.mix("", (short) (~-14101 & eventSeed | ~eventSeed & ~0x3714)), map);
            Boolean flag = FeatureFlags2.flag;
            // Crashlytics gets the exception only when this flag is true, but the job is
            // rescheduled either way.
            if (flag.booleanValue()) {
                FirebaseCrashlytics.getInstance().recordException(error);
            }
            // The job is rescheduled only on the failure path, because both success paths break
            // out to done before reaching this call.
            TokenRegistrar.rescheduleTokenJob(this.helper);
        }
        // Every path, success or failure, returns the same instance.
        return LabelText.INSTANCE;
    }
}
