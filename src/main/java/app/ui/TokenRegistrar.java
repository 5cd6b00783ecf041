/*
 * Gets a Firebase Cloud Messaging token asynchronously and manages one JobScheduler job, id 2005,
 * that runs FirebaseTokenJobService with the stored token in its extras. Every public static
 * wrapper goes through dispatch, and the instance entry points go through execute. Both methods
 * pick a case from a fixed id taken modulo a value computed from Constants.next(). The mutable
 * field token is shared state: one case sets it, and both the job-building case and the token
 * request case read it. Two cases handle a CallOutcome: on a match they either cancel the job or
 * send the token, and on any exception they report it and rebuild the job.
 */
package app.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import app.NetworkStatus;

import com.fendaria.follow.mobile.firebase.FirebaseTokenJobService;
import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.region1.mgdl.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fetches the Firebase messaging token and schedules {@link FirebaseTokenJobService} to handle it.
 */
public final class TokenRegistrar implements BulkDataManager {

    /**
     * The only call made on it in this class is requestWithCallback in the token request case of
     * dispatch, which passes the current token and a SessionCallback bound to this registrar.
     * Another case returns it unchanged.
     */
    public final NetworkStatus tokenStore;
    /**
     * Stored from the keyValueStore argument and returned by one dispatch case. No code in this
     * class reads or writes entries in it.
     */
    public final PreferenceStore2<String, KeyValuePair> requestMap;
    /**
     * Its one use is the task submission case, which wraps a Firebase Task together with this
     * registrar in an FcmTokenTask and passes it to submitIo. That case returns without waiting
     * for the task.
     */
    public final ThreadPools executor;
    /**
     * The constructor reads a string resource directly from it. Each JobScheduler lookup first
     * calls getApplicationContext() on it, so the service comes from the application context and
     * not from a shorter-lived one.
     */
    public final Context context;
    public final BulkDataUtil bulkDataUtil;
    /**
     * This class only stores it and returns it from one dispatch case. No method is called on it
     * here.
     */
    public final Navigator tokenHolder;
    /**
     * The only field that changes after construction. It starts as an empty string and is replaced
     * by the setter case of dispatch. Both the job-building case and the request case read it at
     * the moment they run, so setToken must come first for either to see a new value.
     */
    public String token;
    /**
     * Despite its name, it holds the text of the firebase_token_error string resource, read once
     * in the constructor. It never changes afterwards, and one dispatch case returns it.
     */
    public final String firebaseToken;

    /**
     * Each argument is passed to Preconditions2.checkParameter with a generated message before any
     * field is assigned. The order of the checks follows the parameter order.
     */
    public TokenRegistrar(
            NetworkStatus tokenStore,
            PreferenceStore2<String, KeyValuePair> keyValueStore,
            ThreadPools threadPools,
            Context context,
            BulkDataUtil bulkDataUtil,
            Navigator tokenHolder) throws Throwable {
        // The message keys combine a generator value with a constant using only &, | and ~. The
        // form (s | c) & (~s | ~c) equals s ^ c. For example, s = 1 and c = 3 gives 3 & ~1 = 2.
        // The resulting shorts are only passed to the message helpers.
        int seed = IntSource.next();
        int seed1 = IntSource.next();
        Preconditions2.checkParameter(tokenStore,
                StringDecoder.decodeI("", (short) ((seed | 0x719f) & (~seed | ~29087)),
                (short) ((seed1 | 0x15e9) & (~seed1 | ~5609))));
        short key = (short) (IntSourceB.next() ^ 0x4f6a);
        int seed2 = IntSourceB.next();
        Preconditions2.checkParameter(keyValueStore,
                TextDecoder.decodeA("", key,
                (short) ((seed2 | 0x16ed) & (~seed2 | ~5869))));
        Preconditions2.checkParameter(threadPools,
                ObfuscationUtil.decodeG("", (short) (IntSourceB.next() ^ 0x5784)));
        int seed3 = ConstantSource.next();
        short key1 = (short) (~-3600 & seed3 | ~seed3 & ~0xe0f);
        int seed4 = ConstantSource.next();
        short key2 = (short) ((seed4 | 0xffffb67e) & (~seed4 | ~-18818));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        // The loop walks the source string one code point at a time. It maps each code point
        // through CharCodec, shifts it by a key and the index, and stores the result. new
        // String(codes, 0, length) then uses only the filled prefix of the array.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode((length * key2 ^ key1) + codec.decode(codePoint));
            // (length & 1) + (length | 1) equals length + 1, because a + b = (a & b) + (a | b).
            // For example, length 2 gives 0 + 3 = 3. The index therefore advances by exactly one
            // for each code point, the same as length++ elsewhere.
            length = (length & 1) + (length | 1);
        }
        Preconditions2.checkParameter(context, new String(codes, 0, length));
        int seed5 = ConstantSource.next();
        Preconditions2.checkParameter(bulkDataUtil,
                CharDecoder.decode("", (short) ((seed5 | 0xffff9a0f) & (~seed5 | ~-26097))));
        Preconditions2.checkParameter(tokenHolder, TextDecoder.decodeB("", (short) (ConstantSource.next() ^ 0xffffa285)));

        // Fields are assigned only after all six parameter checks have run. A failed check
        // therefore leaves no partly filled object reachable through this constructor.
        this.tokenStore = tokenStore;
        this.requestMap = keyValueStore;
        this.executor = threadPools;
        this.context = context;
        this.bulkDataUtil = bulkDataUtil;
        this.tokenHolder = tokenHolder;

        // token starts as an empty string, not null. A job scheduled before any setToken call
        // carries this initial value in its extras.
        token = "";
        Context localContext = this.context;
        int seed6 = ConstantSource.next();
        int seed7 = ConstantSource.next();
        String clz = TextDecoder.decodeC("",
                (short) (~-22207 & seed6 | ~seed6 & ~0x56be), (short) ((seed7 | 0xfffff109) & (~seed7 | ~-3831)));
        Class[] types = {int.class};
        Object[] args = {R.string.firebase_token_error};
        int seed8 = ConstantProviderB.next();
        String m = StringDecoder.decodeJ("", (short) (~-10043 & seed8 | ~seed8 & ~0x273a));
        // A plain getString lookup on the stored context. The value is checked with checkNotNull
        // before it becomes the final firebaseToken.
        Object result = localContext.getString(R.string.firebase_token_error);
        String obj = (String) result;
        short key3 = (short) (IntSourceB.next() ^ 0x5005);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes1[length1] = codec.encode(codec.decode(codePoint) - ((key3 & key3) + (key3 | key3) + length1));
            length1++;
        }
        Preconditions2.checkNotNull(obj, new String(codes1, 0, length1));
        firebaseToken = obj;
    }

    /**
     * Each static wrapper passes its own fixed id and its arguments to dispatch. The case that
     * runs is decided by the remainder computed there, and the wrapper casts whatever dispatch
     * returns.
     */
    public static final Navigator getTokenHolder(TokenRegistrar registrar) {
        return (Navigator) dispatch(73460, registrar);
    }

    /**
     * Passes a CallOutcome to dispatch. The two outcome-handling cases there read its toString()
     * text.
     */
    public static final void cancelData(TokenRegistrar registrar, CallOutcome params) {
        dispatch(211733, registrar, params);
    }

    /**
     * Passes a Firebase Task through dispatch. One case submits such a task to the IO pool inside
     * an FcmTokenTask.
     */
    public static final void submitTokenTask(TokenRegistrar registrar, Task task) {
        dispatch(406179, registrar, task);
    }

    /**
     * Stores the value as given, with no check. A null argument is written to the token field
     * unchanged.
     */
    public static final void setToken(TokenRegistrar registrar, String token) {
        dispatch(69142, registrar, token);
    }

    public static final BulkDataUtil getTokenHolderString(TokenRegistrar registrar) {
        return (BulkDataUtil) dispatch(120995, registrar);
    }

    /**
     * Goes through execute instead of dispatch because the job-building code reads instance fields
     * directly. Static callers reach it through a dispatch case that calls this method.
     */
    private final void scheduleTokenJob() {
        execute(190132);
    }

    public static final void requestData(TokenRegistrar registrar, CallOutcome params) {
        dispatch(388899, registrar, params);
    }

    /**
     * Also takes a Task but uses a different id from submitTokenTask, so the two may select
     * different cases.
     */
    public static void onTokenComplete(TokenRegistrar registrar, Task task) {
        dispatch(272233, registrar, task);
    }

    public static final String getStringRequest(TokenRegistrar registrar) {
        return (String) dispatch(224703, registrar);
    }

    public static final String getToken(TokenRegistrar registrar) {
        return (String) dispatch(216062, registrar);
    }

    public static final KeyValueStore getRequestMap(TokenRegistrar registrar) {
        return (KeyValueStore) dispatch(146927, registrar);
    }

    public static final NetworkStatus getTokenStore(TokenRegistrar registrar) {
        return (NetworkStatus) dispatch(285200, registrar);
    }

    /**
     * The static route to the private scheduleTokenJob method, going through dispatch.
     */
    public static final void rescheduleTokenJob(TokenRegistrar registrar) {
        dispatch(302485, registrar);
    }

    /**
     * Routes an operation id to the matching static operation of this class.
     */
    public static Object dispatch(int id, Object... arguments) {
        // Any Throwable from any case, including ClassCastException from a wrong argument type or
        // ArrayIndexOutOfBoundsException from missing arguments, goes to rethrow. It reaches the
        // caller as the original object, not wrapped.
        try {
            Object returned = null;
            // The divisor is recomputed from Constants.next() on each call, so the mapping from id
            // to case rests on that value at run time. A remainder with no matching case falls to
            // default.
            switch (id % (0x119c49ba ^ Constants.next())) {
                case 3:
                    // The getter cases return a field of arguments[0] without any other work. The
                    // public wrappers then cast the value to their declared type.
                    returned = ((TokenRegistrar) arguments[0]).tokenHolder;
                    break;
                // Handles an outcome on the cancel path. On a matching outcome it cancels job
                // 2005, logs, and leaves the switch. On any exception it records the error and
                // builds the job again.
                case 4:
                    {
                        TokenRegistrar registrar = (TokenRegistrar) arguments[0];
                        CallOutcome params = (CallOutcome) arguments[1];
                        Context localContext = registrar.context;
                        String cls = (PairDecoder.decode("",
                                (short) (CipherSeedC.next() ^ 0xffff8e05), (short) (CipherSeedC.next() ^ 0xfffffd35)));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        short key = (short) (CipherSeedC.next() ^ 0xffffabc5);
                        int seed = CipherSeedC.next();
                        short key1 = (short) ((seed | 0xffffc5b1) & (~seed | ~-14927));
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = key;
                            int carry = length;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[length] = codec.encode(value - sum - key1);
                            length++;
                        }
                        String m = new String(codes, 0, length);
                        // The JobScheduler lookup below uses the application context, matching the
                        // other job-related code in this class.
                        Object result = localContext.getApplicationContext();
                        Context context = (Context) result;
                        short key2 = (short) (IntSource.next() ^ 0x72c6);
                        int[] codes1 = new int["".length()];
                        CodePointCursor cursor1 = new CodePointCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = KeyTable.TABLE;
                            codes1[length1] = codec.encode(value - (table[length1 % table.length] ^ key2 + length1));
                            length1 = (length1 & 1) + (length1 | 1);
                        }
                        String arg = new String(codes1, 0, length1);
                        int seed1 = ConstantProviderB.next();
                        String cls1 = (KeyTable.decodeM("",
                                (short) ((seed1 | 0xffffb4e2) & (~seed1 | ~-19230))));
                        Class[] types1 = new Class[1];
                        int seed2 = ConstantProviderB.next();
                        short key3 = (short) ((seed2 | 0xffff97d9) & (~seed2 | ~-26663));
                        short key4 = (short) (ConstantProviderB.next() ^ 0xffffea79);
                        int[] codes2 = new int["".length()];
                        CodePointCursor cursor2 = new CodePointCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int sum = key3 + length2 + codec.decode(codePoint);
                            int carry = key4;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes2[length2] = codec.encode(sum);
                            length2 = (length2 & 1) + (length2 | 1);
                        }
                        String typeName1 = (new String(codes2, 0, length2));
                        Object[] args1 = {arg};
                        int seed3 = Constants.next();
                        short key5 = (short) (~11509 & seed3 | ~seed3 & 0x2cf5);
                        int[] codes3 = new int["".length()];
                        CodePointCursor cursor3 = new CodePointCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = key5;
                            int carry = key5;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int carry2 = key5;
                            while (carry2 != 0) {
                                int partial = sum ^ carry2;
                                carry2 = (sum & carry2) << 1;
                                sum = partial;
                            }
                            codes3[length3] = codec.encode(value - ((sum & length3) + (sum | length3)));
                            length3++;
                        }
                        String m1 = new String(codes3, 0, length3);
                        // getSystemService(Class) returns null when the service is unavailable.
                        // The check below turns that into a NullPointerException with a generated
                        // message before the cast.
                        Object result1 = context.getSystemService(JobScheduler.class);
                        Object service = result1;
                        if (service == null) {
                            int seed4;
                            throw new NullPointerException(StringDecoder.decodeI("",
                                    (short) (~14145 & (seed4 = IntSourceB.next()) | ~seed4 & 0x3741),
                                    (short) (IntSourceB.next() ^ 0x4dc)));
                        }
                        JobScheduler scheduler = (JobScheduler) service;
                        Exception error;
                        // The labeled block has three points that can fail: toString, the match
                        // and cancel, and the log call. Each catch stores the exception in error
                        // and breaks to the reporting code. The only exit that leaves error unset
                        // is the unlabeled break after a successful log, which leaves the switch
                        // entirely. So error is always assigned when the code after the block
                        // runs.
                        checks: {
                            String name;
                            try {
                                name = params.toString();
                            } catch (Exception caught) {
                                error = caught;
                                break checks;
                            }
                            int seed5 = IntSource.next();
                            String expected = KeyTable.decodeK("", (short) (~6488 & seed5 | ~seed5 & 0x1958));
                            try {
                                // matchesIgnoreCase is called with true as its third argument. A
                                // mismatch throws JobCancelException carrying the outcome's text,
                                // so an unexpected outcome takes the same reporting and
                                // rescheduling path as a real exception.
                                if (!StringSearch.matchesIgnoreCase(name, expected, true)) {
                                    throw new JobCancelException(params.toString());
                                }
                                // Job id 2005 must match the id used when the job is built in
                                // execute. If the numbers differed, this call would cancel
                                // nothing.
                                scheduler.cancel(2005);
                            } catch (Exception caught) {
                                error = caught;
                                break checks;
                            }
                            int seed6 = CipherSeedC.next();
                            short key6 = (short) (~-6824 & seed6 | ~seed6 & ~0x1aa7);
                            int seed7 = CipherSeedC.next();
                            short key7 = (short) (~-26081 & seed7 | ~seed7 & ~0x65e0);
                            int[] codes4 = new int["".length()];
                            CodePointCursor cursor4 = new CodePointCursor("");
                            int length4 = 0;
                            while (cursor4.hasNext()) {
                                int codePoint = cursor4.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short[] table = KeyTable.TABLE;
                                short tableKey = table[length4 % table.length];
                                int product = length4 * key7;
                                int sum = (product & key6) + (product | key6);
                                codes4[length4] = codec.encode(value - (~sum & tableKey | ~tableKey & sum));
                                length4 = (length4 & 1) + (length4 | 1);
                            }
                            String message = new String(codes4, 0, length4);
                            try {
                                LogWriter.log(message);
                                // An unlabeled break exits the enclosing switch, not just the
                                // block. A clean cancel followed by a successful log therefore
                                // skips the Crashlytics report and the reschedule below.
                                break;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                        // FeatureFlags2.enabled is a Boolean object. It goes through checkNotNull
                        // before the if statement unboxes it, because unboxing null would throw.
                        Boolean enabled = FeatureFlags2.enabled;
                        int seed8 = ConstantProviderB.next();
                        short key8 = (short) ((seed8 | 0xffffe82b) & (~seed8 | ~-6101));
                        int[] codes5 = new int["".length()];
                        CodePointCursor cursor5 = new CodePointCursor("");
                        int length5 = 0;
                        while (cursor5.hasNext()) {
                            int codePoint = cursor5.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = key8;
                            int carry = length5;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes5[length5] = codec.encode(value - sum);
                            length5++;
                        }
                        Preconditions2.checkNotNull(enabled, new String(codes5, 0, length5));
                        if (enabled) {
                            // Runs only with error set. When the flag is false, the report is
                            // skipped, but the cancel and reschedule below still run.
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                        // The cancel is repeated here because the failure may have happened before
                        // the first cancel ran. scheduleTokenJob then builds a fresh job, so a
                        // failure that gets this far ends with one pending job id 2005 carrying
                        // the current token.
                        scheduler.cancel(2005);
                        registrar.scheduleTokenJob();
                        break;
                    }
                case 5:
                    {
                        // Both arguments are checked with Preconditions2.checkParameter before the
                        // task is queued.
                        TokenRegistrar registrar = (TokenRegistrar) arguments[0];
                        Task task = (Task) arguments[1];
                        int seed = ConstantProviderB.next();
                        int seed1 = ConstantProviderB.next();
                        Preconditions2.checkParameter(registrar,
                                TextDecoder.decodeA("", (short) ((seed | 0xffffa0b0) & (~seed | ~-24400)),
                                (short) ((seed1 | 0xffff9e0a) & (~seed1 | ~-25078))));
                        Preconditions2.checkParameter(task, ObfuscationUtil.decodeG("", (short) (ConstantProviderB.next() ^ 0xffffad89)));
                        // The FcmTokenTask gets both the Task and this registrar, so the work on
                        // the IO pool can reach the registrar's state. dispatch returns
                        // immediately after submitIo.
                        registrar.executor.submitIo(new FcmTokenTask(task, registrar));
                        break;
                    }
                // A plain write of arguments[1] into the token field. The job-building and request
                // cases see the new value only when they run after this.
                case 6:
                    ((TokenRegistrar) arguments[0]).token = (String) arguments[1];
                    break;
                // Returns bulkDataUtil unchanged. The getTokenHolderString wrapper casts whatever
                // dispatch returns to BulkDataUtil.
                case 7:
                    returned = ((TokenRegistrar) arguments[0]).bulkDataUtil;
                    break;
                // Has the same structure as the cancel case. Here, though, a matching outcome
                // sends the current token through tokenStore.requestWithCallback instead of
                // cancelling, and failures are reported and rescheduled the same way.
                case 9:
                    {
                        TokenRegistrar registrar = (TokenRegistrar) arguments[0];
                        CallOutcome params = (CallOutcome) arguments[1];
                        Context localContext = registrar.context;
                        int seed = Constants.next();
                        int seed1 = Constants.next();
                        String cls = (TextDecoder.decodeA("",
                                (short) (~11843 & seed | ~seed & 0x2e43), (short) ((seed1 | 0x6416) & (~seed1 | ~25622))));
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        int seed2 = ConstantProviderB.next();
                        String m = ObfuscationUtil.decodeG("",
                                (short) ((seed2 | 0xfffff568) & (~seed2 | ~-2712)));
                        Object result = localContext.getApplicationContext();
                        Context context = (Context) result;
                        int seed3 = IntSourceC.next();
                        int seed4 = IntSourceC.next();
                        String arg = NameDecoder.decode("", (short) (~11368 & seed3 | ~seed3 & 0x2c68),
                                (short) (~32250 & seed4 | ~seed4 & 0x7dfa));
                        short key = (short) (IntSourceB.next() ^ 0x2136);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The inner loop adds sum and carry using XOR for the bits and an AND
                            // shifted left for the carry, and stops when no carry is left. For 5 +
                            // 3: the pairs are (6, 2), then (4, 4), then (0, 8), then (8, 0),
                            // giving 8.
                            int carry = codec.decode(codePoint);
                            int sum = key ^ length;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[length] = codec.encode(sum);
                            int step = 1;
                            // The same XOR-and-carry addition with step = 1, so length goes up by
                            // exactly one per code point.
                            while (step != 0) {
                                int shifted = length ^ step;
                                step = (length & step) << 1;
                                length = shifted;
                            }
                        }
                        String cls1 = (new String(codes, 0, length));
                        String typeName1 = TextDecoder.decodeB("",
                                (short) (Constants.next() ^ 0x1e4));
                        Object[] args1 = {arg};
                        int seed5 = ConstantSource.next();
                        int seed6 = ConstantSource.next();
                        String m1 = TextDecoder.decodeC("",
                                (short) (~-30437 & seed5 | ~seed5 & ~0x76e4), (short) ((seed6 | 0xffffb2d8) & (~seed6 | ~-19752)));
                        Object result1 = context.getSystemService(JobScheduler.class);
                        Object service = result1;
                        if (service == null) {
                            throw new NullPointerException(MessageDecoder.decode("",
                                    (short) (ConstantProviderB.next() ^ 0xffff85b8), (short) (ConstantProviderB.next() ^ 0xfffff823)));
                        }
                        JobScheduler scheduler = (JobScheduler) service;
                        Exception error;
                        checks: {
                            String name;
                            try {
                                name = params.toString();
                            } catch (Exception caught) {
                                error = caught;
                                break checks;
                            }
                            int seed7 = ConstantSource.next();
                            short key1 = (short) ((seed7 | 0xfffff846) & (~seed7 | ~-1978));
                            int[] codes1 = new int["".length()];
                            CodePointCursor cursor1 = new CodePointCursor("");
                            int length1 = 0;
                            while (cursor1.hasNext()) {
                                int codePoint = cursor1.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short[] table = KeyTable.TABLE;
                                short tableKey = table[length1 % table.length];
                                int sum = key1;
                                int carry = key1;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int mixed = (sum & length1) + (sum | length1);
                                codes1[length1] = codec.encode((~mixed & tableKey | ~tableKey & mixed) + value);
                                length1 = (length1 & 1) + (length1 | 1);
                            }
                            String expected = new String(codes1, 0, length1);
                            // The inner label request ends at the same point as checks. So break
                            // request, like break checks, lands on the reporting code below.
                            request: {
                                try {
                                    // Comparing the outcome's text is the gate for the request. A
                                    // mismatch throws TokenException with that text and is handled
                                    // like any other failure.
                                    if (!StringSearch.matchesIgnoreCase(name, expected, true)) {
                                        throw new TokenException(params.toString());
                                    }
                                    // registrar.token is read at call time. The SessionCallback
                                    // holds the registrar, and what happens with the response is
                                    // left to it.
                                    registrar.tokenStore.requestWithCallback(registrar.token, new SessionCallback(registrar));
                                } catch (Exception caught) {
                                    error = caught;
                                    break request;
                                }
                                short key2 = (short) (ConstantSource.next() ^ 0xffffd010);
                                int[] codes2 = new int["".length()];
                                CodePointCursor cursor2 = new CodePointCursor("");
                                int length2 = 0;
                                while (cursor2.hasNext()) {
                                    int codePoint = cursor2.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.decode(codePoint);
                                    int doubled = (key2 & key2) + (key2 | key2);
                                    codes2[length2] = codec.encode(value - ((doubled & length2) + (doubled | length2)));
                                    length2++;
                                }
                                String message = new String(codes2, 0, length2);
                                try {
                                    LogWriter.log(message);
                                    // On success, this break leaves the switch, so no report,
                                    // cancel or reschedule follows a sent request that was logged.
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        // The same null check comes before the unboxing as in the cancel case.
                        // Without it, a null flag would throw at the if and replace the original
                        // error.
                        Boolean enabled = FeatureFlags2.enabled;
                        int seed8 = Constants.next();
                        short key3 = (short) (~15206 & seed8 | ~seed8 & 0x3b66);
                        int seed9 = Constants.next();
                        short key4 = (short) (~19279 & seed9 | ~seed9 & 0x4b4f);
                        int[] codes3 = new int["".length()];
                        CodePointCursor cursor3 = new CodePointCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int product = length3 * key4;
                            codes3[length3] = codec.encode(value - (~key3 & product | ~product & key3));
                            length3++;
                        }
                        Preconditions2.checkNotNull(enabled, new String(codes3, 0, length3));
                        if (enabled) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                        // As on the cancel path, any failure here, including a mismatched outcome,
                        // cancels job 2005 and builds it again from the current token.
                        scheduler.cancel(2005);
                        registrar.scheduleTokenJob();
                        break;
                    }
                case 10:
                    // Goes back into dispatch through submitTokenTask with that wrapper's own id.
                    // An exception passes through rethrow at both levels and still reaches the
                    // caller unchanged.
                    submitTokenTask((TokenRegistrar) arguments[0], (Task) arguments[1]);
                    break;
                // Returns the resource text read in the constructor, not a Firebase token.
                case 11:
                    returned = ((TokenRegistrar) arguments[0]).firebaseToken;
                    break;
                case 12:
                    returned = ((TokenRegistrar) arguments[0]).token;
                    break;
                case 13:
                    returned = ((TokenRegistrar) arguments[0]).requestMap;
                    break;
                case 14:
                    returned = ((TokenRegistrar) arguments[0]).tokenStore;
                    break;
                case 15:
                    ((TokenRegistrar) arguments[0]).scheduleTokenJob();
                    break;
                default:
                    // Any remainder without a case returns null directly. A getter wrapper would
                    // then return null after its cast.
                    return null;
            }
            return returned;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword here only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The instance counterpart of dispatch, using the same divisor. Neither of its two cases reads
     * the arguments array, and both end by returning null.
     */
    private Object execute(int id, Object... arguments) {
        try {
            switch (id % (0x119c49ba ^ Constants.next())) {
                case 1:
                    {
                        // getToken() is asynchronous, so this case returns at once.
                        // TokenCompleteListener, holding this registrar, receives the completed
                        // Task later. Nothing is stored here.
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(this));
                        break;
                    }
                case 8:
                    {
                        // cancels any pending token job and schedules a new one carrying the current token
                        Object[] args = new Object[0];
                        short key = (short) (IntSource.next() ^ 0x5492);
                        int seed = IntSource.next();
                        short key1 = (short) ((seed | 0x743b) & (~seed | ~29755));
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int product = length * key1;
                            int mixed = (product | key) & (~product | ~key);
                            codes[length] = codec.encode((mixed & value) + (mixed | value));
                            length = (length & 1) + (length | 1);
                        }
                        // Writes a log line with an empty argument array before any job work
                        // starts.
                        LogWriter.write(new String(codes, 0, length), args);
                        Context localContext = this.context;
                        int seed1 = ConstantSource.next();
                        String cls = (CharDecoder.decode("",
                                (short) ((seed1 | 0xffffd45a) & (~seed1 | ~-11174))));
                        Class[] types = new Class[0];
                        Object[] args1 = new Object[0];
                        int seed2 = Constants.next();
                        String m = TextDecoder.decodeB("",
                                (short) (~15390 & seed2 | ~seed2 & 0x3c1e));
                        // Uses the application context for the scheduler lookup, the same as the
                        // outcome-handling cases.
                        Object result = localContext.getApplicationContext();
                        Context context = (Context) result;
                        int seed3 = IntSourceB.next();
                        int seed4 = IntSourceB.next();
                        String arg = TextDecoder.decodeC("", (short) (~19485 & seed3 | ~seed3 & 0x4c1d),
                                (short) ((seed4 | 0x6f7e) & (~seed4 | ~28542)));
                        int seed5 = ConstantProviderB.next();
                        short key2 = (short) ((seed5 | 0xffffa6e2) & (~seed5 | ~-22814));
                        int[] codes1 = new int["".length()];
                        CodePointCursor cursor1 = new CodePointCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = KeyTable.TABLE;
                            short tableKey = table[length1 % table.length];
                            int sum = (key2 & key2) + (key2 | key2) + length1;
                            int mixed = ~sum & tableKey | ~tableKey & sum;
                            codes1[length1] = codec.encode((mixed & value) + (mixed | value));
                            length1++;
                        }
                        String cls1 = (new String(codes1, 0, length1));
                        Class[] types1 = new Class[1];
                        short key3 = (short) (Constants.next() ^ 0x6101);
                        int[] codes2 = new int["".length()];
                        CodePointCursor cursor2 = new CodePointCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int doubled = (key3 & key3) + (key3 | key3);
                            codes2[length2] = codec.encode(value - ((doubled & length2) + (doubled | length2)));
                            length2++;
                        }
                        String typeName1 = (new String(codes2, 0, length2));
                        Object[] args2 = {arg};
                        short key4 = (short) (IntSourceD.next() ^ 0xffffa17c);
                        int seed6 = IntSourceD.next();
                        String m1 = PairDecoder.decode("",
                                key4, (short) ((seed6 | 0xffffae0f) & (~seed6 | ~-20977)));
                        Object result1 = context.getSystemService(JobScheduler.class);
                        Object service = result1;
                        // The null message is built once, before the first check, and reused for
                        // the second lookup further down.
                        int seed7 = IntSourceB.next();
                        String nullMessage = MessageDecoder.decode("",
                                (short) ((seed7 | 0x6889) & (~seed7 | ~26761)), (short) (IntSourceB.next() ^ 0x1820));
                        // If the service is missing, nothing is cancelled or scheduled. The
                        // NullPointerException passes through rethrow to the caller.
                        if (service == null) {
                            throw new NullPointerException(nullMessage);
                        }
                        ((JobScheduler) service).cancel(2005);
                        Context localContext1 = this.context;
                        int seed8 = Constants.next();
                        String cls2 = (ClassNameDecoder.decode("",
                                (short) (~29036 & seed8 | ~seed8 & 0x716c)));
                        Class[] types2 = new Class[0];
                        Object[] args3 = new Object[0];
                        int seed9 = IntSource.next();
                        short key5 = (short) ((seed9 | 0x418d) & (~seed9 | ~16781));
                        int[] codes3 = new int["".length()];
                        CodePointCursor cursor3 = new CodePointCursor("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = key5 + key5;
                            int carry = length3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes3[length3] = codec.encode(sum + value);
                            int step = 1;
                            while (step != 0) {
                                int shifted = length3 ^ step;
                                step = (length3 & step) << 1;
                                length3 = shifted;
                            }
                        }
                        String m2 = new String(codes3, 0, length3);
                        Object result2 = localContext1.getApplicationContext();
                        Context context1 = (Context) result2;
                        // The component names FirebaseTokenJobService in this application. Id 2005
                        // ties the job to every cancel call in this class.
                        ComponentName name = new ComponentName(context1, FirebaseTokenJobService.class);
                        JobInfo.Builder builder = new JobInfo.Builder(2005, name);
                        // The extras carry the token so the job service can get it when the job
                        // runs.
                        PersistableBundle bundle = new PersistableBundle();
                        // Reads the field once. The bundle holds this value, and a later setToken
                        // does not change a job that is already built.
                        String token = this.token;
                        int seed10 = IntSourceB.next();
                        int seed11 = IntSourceB.next();
                        // The key comes from a helper call with generated arguments. Code that
                        // reads these extras has to use the same key to find the token.
                        bundle.putString(ObfuscationUtil.decodeText("", (short) ((seed10 | 0x3e4c) & (~seed10 | ~15948)),
                                (short) (~17501 & seed11 | ~seed11 & 0x445d)), token);
                        // Both builder calls return the same builder, which build() uses below.
                        // Network type 1 is JobInfo.NETWORK_TYPE_ANY, so the job waits until some
                        // network connection exists.
                        builder.setExtras(bundle).setRequiredNetworkType(1);
                        Context localContext2 = this.context;
                        int seed12 = IntSourceB.next();
                        short key6 = (short) (~2332 & seed12 | ~seed12 & 0x91c);
                        int[] codes4 = new int["".length()];
                        CodePointCursor cursor4 = new CodePointCursor("");
                        int length4 = 0;
                        while (cursor4.hasNext()) {
                            int codePoint = cursor4.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = key6 + key6;
                            int carry = key6;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes4[length4] = codec.encode(value - ((sum & length4) + (sum | length4)));
                            length4 = (length4 & 1) + (length4 | 1);
                        }
                        String cls3 = (new String(codes4, 0, length4));
                        Class[] types3 = new Class[0];
                        Object[] args4 = new Object[0];
                        int seed13 = IntSourceD.next();
                        String m3 = KeyTable.decodeK("",
                                (short) (~-10449 & seed13 | ~seed13 & ~0x28d0));
                        Object result3 = localContext2.getApplicationContext();
                        Context context2 = (Context) result3;
                        String cls4 = (SymbolDecoder.decode("",
                                (short) (IntSourceB.next() ^ 0x3317), (short) (IntSourceB.next() ^ 0x3aad)));
                        Class[] types4 = new Class[1];
                        short key7 = (short) (IntSource.next() ^ 0x51ca);
                        int[] codes5 = new int["".length()];
                        CodePointCursor cursor5 = new CodePointCursor("");
                        int length5 = 0;
                        while (cursor5.hasNext()) {
                            int codePoint = cursor5.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = key7;
                            int carry = length5;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes5[length5] = codec.encode(value - sum);
                            length5++;
                        }
                        String typeName4 = (new String(codes5, 0, length5));
                        Object[] args5 = {arg};
                        short key8 = (short) (IntSource.next() ^ 0x7db3);
                        int seed14 = IntSource.next();
                        String m4 = StringDecoder.decodeI("", key8,
                                (short) (~18229 & seed14 | ~seed14 & 0x4735));
                        // A second lookup of the same system service. It gets the same null check
                        // and message before schedule is called.
                        Object result4 = context2.getSystemService(JobScheduler.class);
                        Object service1 = result4;
                        // schedule with an id that is already pending replaces that job. Together
                        // with the earlier cancel, this code leaves at most one pending job with
                        // id 2005.
                        if (service1 == null) {
                            throw new NullPointerException(nullMessage);
                        }
                        ((JobScheduler) service1).schedule(builder.build());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void configureFCMToken() {
        // The BulkDataManager entry point. It calls execute with a fixed id, and the work done is
        // whatever case that id selects there.
        execute(203088);
    }

    public Object dispatchInstance(int id, Object... arguments) {
        // Passes the id and arguments straight to execute. The cases in execute ignore the
        // arguments, so only the id affects what runs.
        return execute(id, arguments);
    }

    /**
     * Throws the given throwable unchanged, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail, and the throwable leaves as it
        // was, checked exceptions included. The RuntimeException return type exists only so
        // callers can write throw rethrow(x). No value is ever returned.
        throw (T) thrown;
    }
}
