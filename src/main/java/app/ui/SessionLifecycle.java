/*
 * Tracks how many of the app's activities are currently counted as in use and acts when that count
 * reaches or leaves zero. When the count leaves zero it logs an activity record, checks for a
 * bulk-data upload, may start an account-read job and may send the user to the splash screen. When
 * it returns to zero it stamps when the app went to the background, logs a record and saves bulk
 * data. An activity that comes forward after a long enough absence is sent to the dashboard. Every
 * callback and accessor goes through one of two dispatch methods, which pick a branch from an
 * integer id modulo a divisor computed at runtime. The branches share activityCount,
 * backgroundSince, timeoutMillis, dataPending and a key-value cache, which holds a timeout
 * override and the time of the last daily report.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.presentation.NotificationDialogActivity;
import com.fendaria.follow.presentation.app_compat.AppCompatWarningActivity;
import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.invitations.InvitationActivity;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import app.NetworkStatus;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.text.StringsKt;

/**
 * This class is used to implement logic relating to user interaction (see {@link
 * android.app.Application.ActivityLifecycleCallbacks} for more information
 */
public class SessionLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared SyncPolicy built with a null argument. Its countOf(sessionState) feeds two places:
     * the redirect check, where SharerDetailActivity qualifies when the count is above one, and
     * the value sent with the daily report event.
     */
    public static final SyncPolicy companion = new SyncPolicy(null);
    /**
     * Time source for the background stamp and for the elapsed-time check before a dashboard
     * redirect. Record dates come from dateSource instead.
     */
    public final Clock clock;
    public final ServiceType sessionState;
    /**
     * Its isPrimaryEnabled must be true before the background time is stamped when the count
     * reaches zero.
     */
    public final BooleanPreferenceStore authState;
    /**
     * Its isDismissed must be false before the background time is stamped.
     */
    public final LegalManager dataPolicy;
    /**
     * Any of its restart, upgrade or reset checks sends the first activity to come forward to the
     * splash screen.
     */
    public final OnboardingState onboardingState;
    /**
     * Its isAuthenticated decides whether the first activity to come forward also launches the
     * account-read job.
     */
    public final CacheStore featureFlags;
    public final DateSource dateSource;
    public final BulkDataUtil bulkData;
    /**
     * Cast to KeyValueStore for reads and writes. It holds KeyValuePair entries whose string
     * values are parsed as numbers: the redirect timeout override and the last report time.
     */
    public final PreferenceStore2<String, KeyValuePair> cache;
    /**
     * Passed to CoroutineBuildersKt.launch when the account-read job starts, and also receives the
     * daily report event through navigate.
     */
    public final Navigator syncScheduler;
    public final AccountStore accountStore;
    public final BulkDataManager sessionRepo;
    public final NetworkStatus notifier;
    public final ThreadPools appConfig;
    public final Context context;
    /**
     * Counts up by one in one branch and down by one in another. Zero means no activity is
     * counted, and the checks that compare it with zero drive stamping, record logging and restart
     * routing.
     */
    public int activityCount;
    /**
     * Written from a caller-supplied Boolean and read back by another branch. It is cleared to
     * false right after bulk data is saved when the count drops to zero.
     */
    public boolean dataPending;
    /**
     * Epoch milliseconds at which the count last dropped to zero under the stamping conditions.
     * Zero means no stamp, and the redirect branch resets it to zero after each eligible activity.
     */
    public long backgroundSince;
    /**
     * Fallback redirect limit, set to 600000 ms (ten minutes). It is used when the cached override
     * is missing, is not an integer, or is zero.
     */
    public long timeoutMillis;

    /**
     * Hands each of the fifteen dependencies to Preconditions2.requireArgument with a message
     * built at runtime, then stores them in order and sets timeoutMillis.
     */
    @Inject
    public SessionLifecycle(Clock clock, ServiceType sessionState, BooleanPreferenceStore authState, LegalManager dataPolicy, OnboardingState onboardingState, CacheStore featureFlags, DateSource dateSource, BulkDataUtil bulkData, PreferenceStore2<String, KeyValuePair> cache, Navigator syncScheduler, AccountStore accountStore, BulkDataManager sessionRepo, NetworkStatus notifier, ThreadPools appConfig, Context context) {
        // The key is a KeySeed value XORed with a constant. A second read of the same seed, mixed
        // with another constant, becomes the second argument to TextDecoder.unmask.
        short clockKey = (short) (KeySeed.value() ^ 0x4c9b);
        int clockSeed = KeySeed.value();
        Preconditions2.requireArgument(clock, TextDecoder.unmask("", clockKey, (short) (~14372 & clockSeed | ~clockSeed & 0x3824)));
        int sessionStateSeed = ModulusSeed.value();
        Preconditions2.requireArgument(sessionState, LabelDecoder.decode("", (short) (~24797 & sessionStateSeed | ~sessionStateSeed & 0x60dd)));
        short authStateBase = (short) (MaskSeed.value() ^ 0xffffdb83);
        int authStateSeed = MaskSeed.value();
        short authStateStep = (short) (~-12812 & authStateSeed | ~authStateSeed & ~0x320b);
        // Each of these loops follows the same pattern: an int array sized to the source text, a
        // CharCursor over its code points, and a CharDecoder per code point that turns a key- and
        // position-dependent number back into a character. The length counter doubles as the write
        // index, and the String(int[], offset, count) constructor builds the result from code
        // points.
        int[] authStateChars = new int["".length()];
        CharCursor authStateCursor = new CharCursor("");
        int authStateLength = 0;
        while (authStateCursor.hasNext()) {
            int code = authStateCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.rawValue(code);
            // The key changes with position: the index times the step, XORed with the base.
            int sum = authStateLength * authStateStep ^ authStateBase;
            // Adds value to sum without using +. XOR gives the sum without carries and AND shifted
            // left gives the carries, repeated until no carry is left. For example 5+3: (6, carry
            // 2), then (4, carry 4), then (0, carry 8), then (8, carry 0), giving 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            authStateChars[authStateLength] = decoder.decodeChar(sum);
            authStateLength++;
        }
        Preconditions2.requireArgument(authState, new String(authStateChars, 0, authStateLength));
        int dataPolicySeed = ModulusSeed.value();
        // (s|c)&(~s|~c) equals s^c. For example s=1 and c=6 gives 7 & ~0 = 7, which is 1^6.
        short dataPolicyKey = (short) ((dataPolicySeed | 0x2b4f) & (~dataPolicySeed | ~11087));
        int[] dataPolicyChars = new int["".length()];
        CharCursor dataPolicyCursor = new CharCursor("");
        int dataPolicyLength = 0;
        while (dataPolicyCursor.hasNext()) {
            int code = dataPolicyCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            // Each character is the raw value plus the key XORed with its index.
            dataPolicyChars[dataPolicyLength] = decoder.decodeChar((dataPolicyKey ^ dataPolicyLength) + decoder.rawValue(code));
            // Increments the length by one through the carry loop. For example 3 becomes 2 with
            // carry 2, then 0 with carry 4, then 4 with no carry.
            int carry = 1;
            while (carry != 0) {
                int partial = dataPolicyLength ^ carry;
                carry = (dataPolicyLength & carry) << 1;
                dataPolicyLength = partial;
            }
        }
        Preconditions2.requireArgument(dataPolicy, new String(dataPolicyChars, 0, dataPolicyLength));
        int onboardingSeed = ShiftSeed.value();
        short onboardingKey = (short) (~-18615 & onboardingSeed | ~onboardingSeed & ~0x48b6);
        int[] onboardingChars = new int["".length()];
        CharCursor onboardingCursor = new CharCursor("");
        int onboardingLength = 0;
        while (onboardingCursor.hasNext()) {
            int code = onboardingCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            // Here the key XORed with the index is subtracted rather than added.
            onboardingChars[onboardingLength] = decoder.decodeChar(decoder.rawValue(code) - (onboardingKey ^ onboardingLength));
            onboardingLength++;
        }
        Preconditions2.requireArgument(onboardingState, new String(onboardingChars, 0, onboardingLength));
        short featureFlagsKey = (short) (MaskSeed.value() ^ 0xfffff2f3);
        int featureFlagsSeed = MaskSeed.value();
        Preconditions2.requireArgument(featureFlags, TextDecoder.unshift("", featureFlagsKey, (short) ((featureFlagsSeed | 0xffffcf98) & (~featureFlagsSeed | ~-12392))));
        int dateSourceSeed = ShiftSeed.value();
        short dateSourceKey = (short) (~-10761 & dateSourceSeed | ~dateSourceSeed & ~0x2a08);
        int[] dateSourceChars = new int["".length()];
        CharCursor dateSourceCursor = new CharCursor("");
        int dateSourceLength = 0;
        while (dateSourceCursor.hasNext()) {
            int code = dateSourceCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.rawValue(code);
            short[] stream = KeyTable.KEY_STREAM;
            short streamKey = stream[dateSourceLength % stream.length];
            // (k&k)+(k|k) is k+k, so mix is twice the key plus the index. For example key 5 at
            // index 2 gives 12.
            int mix = (dateSourceKey & dateSourceKey) + (dateSourceKey | dateSourceKey) + dateSourceLength;
            // Combines the mix with the repeating KEY_STREAM entry chosen by index modulo the
            // table length. The (a|b)&(~a|~b) form is their XOR, which is then added to the raw
            // value.
            dateSourceChars[dateSourceLength] = decoder.decodeChar(((streamKey | mix) & (~streamKey | ~mix)) + value);
            // (n&1)+(n|1) equals n+1. For example 2 gives 0+3=3 and 3 gives 1+3=4.
            dateSourceLength = (dateSourceLength & 1) + (dateSourceLength | 1);
        }
        Preconditions2.requireArgument(dateSource, new String(dateSourceChars, 0, dateSourceLength));
        int bulkDataSeed = KeySeed.value();
        short bulkDataKey = (short) ((bulkDataSeed | 0x1e98) & (~bulkDataSeed | ~7832));
        int[] bulkDataChars = new int["".length()];
        CharCursor bulkDataCursor = new CharCursor("");
        int bulkDataLength = 0;
        while (bulkDataCursor.hasNext()) {
            int code = bulkDataCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.rawValue(code);
            // Twice the key, to which the carry loop below adds the index before the sum is
            // subtracted from the raw value.
            int sum = (bulkDataKey & bulkDataKey) + (bulkDataKey | bulkDataKey);
            int carry = bulkDataLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            bulkDataChars[bulkDataLength] = decoder.decodeChar(value - sum);
            bulkDataLength++;
        }
        Preconditions2.requireArgument(bulkData, new String(bulkDataChars, 0, bulkDataLength));
        int cacheSeed = OffsetSeed.value();
        int cacheStep = OffsetSeed.value();
        Preconditions2.requireArgument(cache,
                NameDecoder.decode("", (short) ((cacheSeed | 0xfffff3b6) & (~cacheSeed | ~-3146)),
                (short) (~-16367 & cacheStep | ~cacheStep & ~0x3fee)));
        int schedulerSeed = ModulusSeed.value();
        short schedulerKey = (short) ((schedulerSeed | 0x5042) & (~schedulerSeed | ~20546));
        int schedulerOffsetSeed = ModulusSeed.value();
        short schedulerOffset = (short) (~15290 & schedulerOffsetSeed | ~schedulerOffsetSeed & 0x3bba);
        int[] schedulerChars = new int["".length()];
        CharCursor schedulerCursor = new CharCursor("");
        int schedulerLength = 0;
        while (schedulerCursor.hasNext()) {
            int code = schedulerCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            // Subtracts both the key plus the index and a separate offset.
            schedulerChars[schedulerLength] = decoder.decodeChar(decoder.rawValue(code) - (schedulerKey + schedulerLength) - schedulerOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = schedulerLength ^ carry;
                carry = (schedulerLength & carry) << 1;
                schedulerLength = partial;
            }
        }
        Preconditions2.requireArgument(syncScheduler, new String(schedulerChars, 0, schedulerLength));
        short accountStoreKey = (short) (ModulusSeed.value() ^ 0x34f6);
        int[] accountStoreChars = new int["".length()];
        CharCursor accountStoreCursor = new CharCursor("");
        int accountStoreLength = 0;
        while (accountStoreCursor.hasNext()) {
            int code = accountStoreCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.rawValue(code);
            short[] stream = KeyTable.KEY_STREAM;
            short streamKey = stream[accountStoreLength % stream.length];
            // The key plus the index, added through the carry loop. The ~a&b|~b&a form below is
            // that sum XORed with the stream entry.
            int sum = accountStoreKey;
            int carry = accountStoreLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            accountStoreChars[accountStoreLength] = decoder.decodeChar(value - (~sum & streamKey | ~streamKey & sum));
            accountStoreLength++;
        }
        Preconditions2.requireArgument(accountStore, new String(accountStoreChars, 0, accountStoreLength));
        int sessionRepoSeed = XorSeed.value();
        short sessionRepoKey = (short) ((sessionRepoSeed | 0x41a2) & (~sessionRepoSeed | ~16802));
        int[] sessionRepoChars = new int["".length()];
        CharCursor sessionRepoCursor = new CharCursor("");
        int sessionRepoLength = 0;
        while (sessionRepoCursor.hasNext()) {
            int code = sessionRepoCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            int value = decoder.rawValue(code);
            // Doubles the key through the carry loop. (sum&i)+(sum|i) then adds the index, and the
            // raw value is added last.
            int sum = sessionRepoKey;
            int carry = sessionRepoKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            sessionRepoChars[sessionRepoLength] = decoder.decodeChar((sum & sessionRepoLength) + (sum | sessionRepoLength) + value);
            sessionRepoLength = (sessionRepoLength & 1) + (sessionRepoLength | 1);
        }
        Preconditions2.requireArgument(sessionRepo, new String(sessionRepoChars, 0, sessionRepoLength));
        short notifierBase = (short) (ShiftSeed.value() ^ 0xffffb288);
        int notifierSeed = ShiftSeed.value();
        short notifierStep = (short) (~-28153 & notifierSeed | ~notifierSeed & ~0x6df8);
        int[] notifierChars = new int["".length()];
        CharCursor notifierCursor = new CharCursor("");
        int notifierLength = 0;
        while (notifierCursor.hasNext()) {
            int code = notifierCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            // Adds base, index and raw value, then adds the step through the same (a&b)+(a|b)
            // identity.
            int sum = (notifierBase & notifierLength) + (notifierBase | notifierLength) + decoder.rawValue(code);
            notifierChars[notifierLength] = decoder.decodeChar((sum & notifierStep) + (sum | notifierStep));
            notifierLength = (notifierLength & 1) + (notifierLength | 1);
        }
        Preconditions2.requireArgument(notifier, new String(notifierChars, 0, notifierLength));
        int appConfigSeed = PadSeed.value();
        Preconditions2.requireArgument(appConfig, KeyTable.decode("", (short) (~26230 & appConfigSeed | ~appConfigSeed & 0x6676)));
        int contextSeed = PadSeed.value();
        short contextKey = (short) ((contextSeed | 0x70ca) & (~contextSeed | ~28874));
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int code = contextCursor.next();
            CharDecoder decoder = CharDecoder.forChar(code);
            // Key plus index plus raw value, with the addition written through the (a&b)+(a|b)
            // identity.
            contextChars[contextLength] = decoder.decodeChar((contextKey & contextLength) + (contextKey | contextLength) + decoder.rawValue(code));
            contextLength++;
        }
        Preconditions2.requireArgument(context, new String(contextChars, 0, contextLength));
        this.clock = clock;
        this.sessionState = sessionState;
        this.authState = authState;
        this.dataPolicy = dataPolicy;
        this.onboardingState = onboardingState;
        this.featureFlags = featureFlags;
        this.dateSource = dateSource;
        this.bulkData = bulkData;
        this.cache = cache;
        this.syncScheduler = syncScheduler;
        this.accountStore = accountStore;
        this.sessionRepo = sessionRepo;
        this.notifier = notifier;
        this.appConfig = appConfig;
        this.context = context;
        // TimeUnit converts 10 minutes to 600000 ms, the default redirect limit.
        this.timeoutMillis = TimeUnit.MINUTES.toMillis(10L);
    }

    /**
     * Static accessors like this one take the instance as args[0] and cast whatever dispatchStatic
     * returns. The field they get depends on the id modulo the runtime divisor, and a remainder
     * that matches no case yields null.
     */
    public static final ThreadPools accessAppConfig(SessionLifecycle sessionLifecycle) {
        return (ThreadPools) dispatchStatic(60500, sessionLifecycle);
    }

    /**
     * Private. Outside code reaches it through the dispatchStatic branch that casts args[1] to
     * CallOutcome and calls this method.
     */
    private final void handleNotification(CallOutcome notification) {
        dispatchInstance(332724, notification);
    }

    /**
     * Passes the instance and the payload as args[0] and args[1], the order that dispatchStatic's
     * notification branch reads.
     */
    public static final void dispatchNotification(SessionLifecycle sessionLifecycle, CallOutcome notificationPayload) {
        dispatchStatic(60502, sessionLifecycle, notificationPayload);
    }

    public static final Context accessContext(SessionLifecycle sessionLifecycle) {
        return (Context) dispatchStatic(125318, sessionLifecycle);
    }

    public static final PreferenceStore2 accessCache(SessionLifecycle sessionLifecycle) {
        return (PreferenceStore2) dispatchStatic(82109, sessionLifecycle);
    }

    public static final NetworkStatus accessNotifier(SessionLifecycle sessionLifecycle) {
        return (NetworkStatus) dispatchStatic(414827, sessionLifecycle);
    }

    public static final BulkDataManager accessSessionRepo(SessionLifecycle sessionLifecycle) {
        return (BulkDataManager) dispatchStatic(362976, sessionLifecycle);
    }

    public static final AccountStore accessAccountStore(SessionLifecycle sessionLifecycle) {
        return (AccountStore) dispatchStatic(155569, sessionLifecycle);
    }

    // Routes static calls by id; the modulus is derived at runtime.
    public static Object dispatchStatic(int id, Object... args) {
        // Stays null for the notification branch, which only has a side effect.
        Object result = null;
        // Java's % keeps the sign of id, and every id passed in this class is positive, so a
        // negative divisor still gives a non-negative remainder. A zero divisor would throw
        // ArithmeticException.
        switch (id % (0x119c49ba ^ ModulusSeed.value())) {
            case 6:
                result = ((SessionLifecycle) args[0]).appConfig;
                break;
            case 8:
                ((SessionLifecycle) args[0]).handleNotification((CallOutcome) args[1]);
                break;
            case 9:
                result = ((SessionLifecycle) args[0]).context;
                break;
            case 10:
                result = ((SessionLifecycle) args[0]).cache;
                break;
            case 11:
                result = ((SessionLifecycle) args[0]).notifier;
                break;
            case 12:
                result = ((SessionLifecycle) args[0]).sessionRepo;
                break;
            case 13:
                result = ((SessionLifecycle) args[0]).accountStore;
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes instance calls by id; the modulus is derived at runtime.
    private Object dispatchInstance(int id, Object... args) {
        // The whole dispatch sits in a try that catches Throwable, so anything a branch throws,
        // checked or not, leaves through sneakyThrow unchanged.
        try {
            // Typed Boolean, and only the two query branches assign it. Every other branch returns
            // null.
            Boolean result = null;
            switch (id % (0x119c49ba ^ ModulusSeed.value())) {
                case 1:
                    // Unboxes args[0], so a null argument throws NullPointerException, which is
                    // rethrown.
                    dataPending = (Boolean) args[0];
                    break;
                case 2:
                    // True as soon as at least one activity is counted.
                    result = this.activityCount > 0;
                    break;
                case 3:
                    result = dataPending;
                    break;
                case 7:
                    {
                        CallOutcome notification = (CallOutcome) args[0];
                        // A SuccessOutcome ends the branch with no further work.
                        if (notification instanceof SuccessOutcome) {
                            break;
                        }
                        Context context = this.context;
                        // The key and step both come from SaltSeed reads. Each character below is
                        // the raw value minus the stream entry XORed with the index times the step
                        // plus the key.
                        short key = (short) (SaltSeed.value() ^ 0xffffcf7f);
                        int seed = SaltSeed.value();
                        short step = (short) (~-15746 & seed | ~seed & ~0x3d81);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int code = classCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            int value = decoder.rawValue(code);
                            short[] stream = KeyTable.KEY_STREAM;
                            short streamKey = stream[classLength % stream.length];
                            int sum = classLength * step;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            classChars[classLength] = decoder.decodeChar(value - (~sum & streamKey | ~streamKey & sum));
                            classLength++;
                        }
                        String contextClassName = new String(classChars, 0, classLength);
                        // Pairs the int parameter type with the account_health_check resource id
                        // as the single argument.
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {R.string.account_health_check};
                        short methodKey = (short) (MaskSeed.value() ^ 0xffffc588);
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int code = methodCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            int value = decoder.rawValue(code);
                            // The key plus the index, added by the carry loop and then subtracted
                            // from the raw value.
                            int sum = methodKey;
                            int carry = methodLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            methodChars[methodLength] = decoder.decodeChar(value - sum);
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        // Reads the account_health_check text from resources to compare it with
                        // the outcome.
                        Object text = context.getString(R.string.account_health_check);
                        String label = (String) text;
                        // When the outcome does not equal a ValueHolder wrapping that label, this
                        // starts the same account-read job that the first activity to come forward
                        // may start. It passes a ReceiverRegistrationTask, syncScheduler and an
                        // AccountReadBlock to CoroutineBuildersKt.launch and binds a SyncFollowUp
                        // to what launch returns.
                        if (!Preconditions2.equal(notification, new ValueHolder(label))) {
                            ReceiverRegistrationTask task = new ReceiverRegistrationTask(this);
                            CoroutineBuildersKt.launch(task, this.syncScheduler, new AccountReadBlock(this)).bind(new SyncFollowUp(this, task));
                        }
                        break;
                    }
                case 2364:
                    {
                        // Takes an activity and a bundle. Only the activity is passed to
                        // requireArgument, with a runtime-built message.
                        Activity activity = (Activity) args[0];
                        Bundle bundle = (Bundle) args[1];
                        int seed = MaskSeed.value();
                        short key = (short) ((seed | 0xffffe05c) & (~seed | ~-8100));
                        short offset = (short) (MaskSeed.value() ^ 0xffffe1f1);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            int value = decoder.rawValue(code);
                            // mix is the key plus the index through the (a&b)+(a|b) identity. The
                            // character is the mix plus the raw value minus the offset.
                            int mix = (key & length) + (key | length);
                            chars[length] = decoder.decodeChar((mix & value) + (mix | value) - offset);
                            length++;
                        }
                        Preconditions2.requireArgument(activity, new String(chars, 0, length));
                        break;
                    }
                case 2367:
                    {
                        Activity activity = (Activity) args[0];
                        short key = (short) (ModulusSeed.value() ^ 0x72ea);
                        int seed = ModulusSeed.value();
                        short offset = (short) ((seed | 0x31a2) & (~seed | ~12706));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            // Raw value minus the key plus the index, after which the carry loop
                            // adds the offset.
                            int sum = decoder.rawValue(code) - ((key & length) + (key | length));
                            int carry = offset;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            chars[length] = decoder.decodeChar(sum);
                            length++;
                        }
                        Preconditions2.requireArgument(activity, new String(chars, 0, length));
                        break;
                    }
                case 2369:
                    {
                        Activity activity = (Activity) args[0];
                        int seed = OffsetSeed.value();
                        short key = (short) (~-30113 & seed | ~seed & ~0x75a0);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            int value = decoder.rawValue(code);
                            // The carry loop doubles the key, the next line makes it three times
                            // the key, and the index and raw value are added after that. For
                            // example key 4, index 1 and value 10 give 8, 12, 13 and then 23.
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            int tripled = (doubled & key) + (doubled | key);
                            int sum = (tripled & length) + (tripled | length);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            chars[length] = decoder.decodeChar(sum);
                            length = (length & 1) + (length | 1);
                        }
                        Preconditions2.requireArgument(activity, new String(chars, 0, length));
                        break;
                    }
                case 2386:
                    {
                        Activity activity = (Activity) args[0];
                        int seed = OffsetSeed.value();
                        int step = OffsetSeed.value();
                        Preconditions2.requireArgument(activity,
                                MessageDecoder.decode("",
                                (short) ((seed | 0xffffc5e1) & (~seed | ~-14879)),
                                (short) ((step | 0xffffe361) & (~step | ~-7327))));
                        // SharerDetailActivity qualifies through this check only when companion
                        // counts more than one.
                        boolean isSharerDetail = Preconditions2.equal(activity.getClass(), SharerDetailActivity.class);
                        int noRedirect = 0;
                        // The activity is eligible if it is SharerDetailActivity with a count
                        // above one, or if it is none of InvitationActivity,
                        // AppCompatWarningActivity, SplashScreenActivity and
                        // NotificationDialogActivity. For the excluded classes backgroundSince is
                        // left as it is, so the absence is still measured when an eligible
                        // activity comes forward later.
                        if ((isSharerDetail && companion.countOf(this.sessionState) > 1 || !Preconditions2.equal(activity.getClass(), InvitationActivity.class)
                                && !Preconditions2.equal(activity.getClass(), AppCompatWarningActivity.class)
                                && !Preconditions2.equal(activity.getClass(), SplashScreenActivity.class)
                                && !Preconditions2.equal(activity.getClass(), NotificationDialogActivity.class) ? 1 : 0) != 0) {
                            // The current time is read once and used for the comparison below.
                            long time = this.clock.now().getTime();
                            KeyValueStore store = (KeyValueStore) cache;
                            int keySeed = OffsetSeed.value();
                            short key = (short) ((keySeed | 0xffffc17c) & (~keySeed | ~-16004));
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharDecoder decoder = CharDecoder.forChar(code);
                                int value = decoder.rawValue(code);
                                // The key XORed with the index, added to the raw value through the
                                // (a&b)+(a|b) identity.
                                int mix = key ^ length;
                                chars[length] = decoder.decodeChar((mix & value) + (mix | value));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = partial;
                                }
                            }
                            // Looks up the cached timeout override under the key built just above.
                            KeyValuePair entry = (KeyValuePair) store.get(new String(chars, 0, length));
                            int timeout;
                            String stored;
                            // A missing entry, a null value or non-integer text all give timeout 0
                            // and so fall back to timeoutMillis. For example "900000" gives 900000
                            // and "abc" gives 0.
                            if (entry != null && (stored = entry.getValue()) != null && StringsKt.toIntOrNull(stored) != null) {
                                timeout = Integer.parseInt(stored);
                            } else {
                                timeout = 0;
                            }
                            // The limit is the override when it is non-zero, otherwise
                            // timeoutMillis, and both are compared as milliseconds. A redirect
                            // also needs backgroundSince, as cast to int, to be non-zero and the
                            // activity not to be DashboardActivity, so the target never redirects
                            // to itself. Example with no override: a stamp of 1000000 and a time
                            // of 1700000 give 700000 > 600000, so it redirects. With "900000" the
                            // same gap does not.
                            if (((timeout != 0
                                    ? (time - backgroundSince > timeout ? 1 : 0) != 0 && (int) backgroundSince != 0
                                    && !Preconditions2.equal(activity.getClass(), DashboardActivity.class)
                                    : (time - backgroundSince > timeoutMillis ? 1 : 0) != 0 && (int) backgroundSince != 0
                                    && !Preconditions2.equal(activity.getClass(), DashboardActivity.class)) ? 1 : noRedirect) != 0) {
                                Intent intent = new Intent(activity, DashboardActivity.class);
                                // With the standard Intent flags, NEW_TASK together with
                                // CLEAR_TASK clears the existing task, so the dashboard becomes
                                // its root.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                try {
                                    // Any exception from LaunchHook.beforeLaunch is swallowed, so
                                    // the activity still starts.
                                    LaunchHook.beforeLaunch();
                                } catch (Exception e) {}
                                activity.startActivity(intent);
                            }
                            // Cleared after every eligible activity, redirected or not, so one
                            // background stamp can cause at most one redirect.
                            backgroundSince = 0L;
                        }
                        break;
                    }
                case 2388:
                    {
                        Activity activity = (Activity) args[0];
                        Bundle bundle = (Bundle) args[1];
                        int seed = ShiftSeed.value();
                        // Only checks the activity and the bundle through requireArgument, with
                        // runtime-built messages, and has no other effect.
                        Preconditions2.requireArgument(activity,
                                TextDecoder.unpad("",
                                (short) ((seed | 0xffffffd9) & (~seed | ~-39))));
                        int bundleSeed = ShiftSeed.value();
                        int bundleStep = ShiftSeed.value();
                        Preconditions2.requireArgument(bundle,
                                TextDecoder.unshift("", (short) (~-15748 & bundleSeed | ~bundleSeed & ~0x3d83),
                                (short) (~-21055 & bundleStep | ~bundleStep & ~0x523e)));
                        break;
                    }
                case 2390:
                    {
                        Activity activity = (Activity) args[0];
                        int seed = ShiftSeed.value();
                        Preconditions2.requireArgument(activity,
                                ArgumentDecoder.decode("", (short) (~-657 & seed | ~seed & ~0x290)));
                        // The record date comes from dateSource, while the elapsed-time checks
                        // below use new Date().
                        Date date = ((Clock) dateSource).now();
                        KeyValueStore store = (KeyValueStore) cache;
                        short key = (short) (XorSeed.value() ^ 0x4c4e);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            int value = decoder.rawValue(code);
                            // Twice the key, then plus the index, through two carry loops. That
                            // total is subtracted from the raw value.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int indexCarry = length;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            chars[length] = decoder.decodeChar(value - sum);
                            length = (length & 1) + (length | 1);
                        }
                        String lastReportKey = new String(chars, 0, length);
                        KeyValuePair entry = (KeyValuePair) store.get(lastReportKey);
                        Long lastReport;
                        String stored;
                        // Only a present entry with a non-null value is parsed. toLongOrNull turns
                        // text that is not a number into null.
                        if (entry != null && (stored = entry.getValue()) != null) {
                            lastReport = StringsKt.toLongOrNull(stored);
                        } else {
                            lastReport = null;
                        }
                        // With no usable stored time, this assumes the last report was 25 hours
                        // ago, which is more than a day, so the first check always reports. For
                        // example a current time of T gives T-90000000 and an elapsed time just
                        // over 90000000 > 86400000.
                        long lastReportTime = lastReport == null ? new Date().getTime() - TimeUnit.HOURS.toMillis(25L) : lastReport.longValue();
                        long day = TimeUnit.DAYS.toMillis(1L);
                        long elapsed = new Date().getTime() - lastReportTime;
                        int increment = 1;
                        // Reports only when more than 86400000 ms have passed since the stored
                        // time.
                        if ((elapsed > day ? 1 : 0) != 0) {
                            PreferenceStore2<String, KeyValuePair> preferences = cache;
                            // The new time is written to the cache before the event is sent, so
                            // another pass within a day skips the report.
                            String now = String.valueOf(new Date().getTime());
                            KeyValuePair updated = new KeyValuePair(lastReportKey, now);
                            ((KeyValueStore) preferences).put(updated);
                            Navigator tracker = this.syncScheduler;
                            // The companion's count, turned into a string, becomes the event's
                            // only parameter value.
                            String sharerCount = String.valueOf(companion.countOf(this.sessionState));
                            int paramSeed = PadSeed.value();
                            short paramKey = (short) (~13887 & paramSeed | ~paramSeed & 0x363f);
                            short paramStep = (short) (PadSeed.value() ^ 0x63ac);
                            int[] paramChars = new int["".length()];
                            CharCursor paramCursor = new CharCursor("");
                            int paramLength = 0;
                            while (paramCursor.hasNext()) {
                                int code = paramCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(code);
                                int value = decoder.rawValue(code);
                                int product = paramLength * paramStep;
                                // The raw value minus the key XORed with the index times the step.
                                paramChars[paramLength] = decoder.decodeChar(value - (~paramKey & product | ~product & paramKey));
                                paramLength++;
                            }
                            String paramName = new String(paramChars, 0, paramLength);
                            // A single-entry map from the runtime-built parameter name to the
                            // count.
                            Map map = MapFactory.mapOf(new StringPair(paramName, sharerCount));
                            int eventSeed = ModulusSeed.value();
                            int eventStep = ModulusSeed.value();
                            // The event name is also built at runtime, and syncScheduler's
                            // navigate receives it with the map.
                            tracker.navigate(EventNameDecoder.decode("", (short) (~6945 & eventSeed | ~eventSeed & 0x1b21),
                                    (short) ((eventStep | 0x1016) & (~eventStep | ~4118))), map);
                        }
                        // The count has not been raised yet, so zero here means this is the first
                        // activity to come forward.
                        if (this.activityCount == 0) {
                            BulkDataUtil bulkData = this.bulkData;
                            int typeSeed = PadSeed.value();
                            String recordType = RecordTypeDecoder.decode("", (short) (~22046 & typeSeed | ~typeSeed & 0x561e));
                            int valueSeed = PadSeed.value();
                            short valueKey = (short) ((valueSeed | 0x145) & (~valueSeed | ~325));
                            int[] valueChars = new int["".length()];
                            CharCursor valueCursor = new CharCursor("");
                            int valueLength = 0;
                            while (valueCursor.hasNext()) {
                                int code = valueCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(code);
                                int value = decoder.rawValue(code);
                                int sum = valueKey;
                                int carry = valueKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The total starts at twice the key plus the index, and the carry
                                // loop below adds the raw value.
                                int total = sum + valueLength;
                                while (value != 0) {
                                    int partial = total ^ value;
                                    value = (total & value) << 1;
                                    total = partial;
                                }
                                valueChars[valueLength] = decoder.decodeChar(total);
                                valueLength++;
                            }
                            String recordValue = new String(valueChars, 0, valueLength);
                            // Logs a UserActivityRecord with the date, a type and a value, then
                            // lets bulkData decide whether to upload.
                            bulkData.add(new UserActivityRecord("", date, recordType, "", recordValue));
                            this.bulkData.checkAndUploadBulkData();
                            // The account-read job launched here is the same one the notification
                            // branch starts.
                            if (featureFlags.isAuthenticated()) {
                                ReceiverRegistrationTask job = new ReceiverRegistrationTask(this);
                                CoroutineBuildersKt.launch(job, this.syncScheduler, new AccountReadBlock(this))
                                        .bind(new SyncFollowUp(this, job));
                            }
                            // Any one of the three onboarding conditions sends the user to the
                            // splash screen. Extras from the current launch intent are copied when
                            // present, the new task replaces the old one, and the current activity
                            // is finished.
                            if (this.onboardingState.needsRestart() || this.onboardingState.needsUpgrade() || this.onboardingState.needsReset()) {
                                Intent intent = new Intent(activity, SplashScreenActivity.class);
                                Intent launchIntent = activity.getIntent();
                                if (launchIntent != null) {
                                    Bundle extras = launchIntent.getExtras();
                                    if (extras != null) {
                                        intent.putExtras(extras);
                                    }
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                try {
                                    LaunchHook.beforeLaunch();
                                } catch (Exception e) {}
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                        // Adds one to the count through the carry loop. It runs after the
                        // first-activity checks so that they saw the old value.
                        int count = this.activityCount;
                        while (increment != 0) {
                            int partial = count ^ increment;
                            increment = (count & increment) << 1;
                            count = partial;
                        }
                        this.activityCount = count;
                        break;
                    }
                case 2392:
                    {
                        Activity activity = (Activity) args[0];
                        // The message for the activity check comes from two XorSeed-derived keys
                        // passed to LabelDecoder.decodePair.
                        Preconditions2.requireArgument(activity,
                                LabelDecoder.decodePair("", (short) (XorSeed.value() ^ 0x52f3),
                                (short) (XorSeed.value() ^ 0x217)));
                        // The count is lowered before any check, so the comparisons below see the
                        // value after this activity leaves.
                        this.activityCount--;
                        // The stamp is set only when the count reaches zero, the primary setting
                        // is enabled, the policy is not dismissed and the activity is not
                        // InvitationActivity. Otherwise backgroundSince keeps its earlier value.
                        if (this.activityCount == 0 && this.authState.isPrimaryEnabled() && !dataPolicy.isDismissed()
                                && !Preconditions2.equal(activity.getClass(), InvitationActivity.class)) {
                            backgroundSince = this.clock.now().getTime();
                        }
                        // Reaching zero logs a record and saves bulk data instead of checking for
                        // an upload, then clears dataPending.
                        if (this.activityCount == 0) {
                            Date date = ((Clock) dateSource).now();
                            BulkDataUtil bulkData = this.bulkData;
                            String recordType = KeyTable.decode("", (short) (ModulusSeed.value() ^ 0x18ae));
                            int seed = SaltSeed.value();
                            short key = (short) (~-8805 & seed | ~seed & ~0x2264);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharDecoder decoder = CharDecoder.forChar(code);
                                // Key plus index plus raw value for each character.
                                chars[length] = decoder.decodeChar(key + length + decoder.rawValue(code));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = partial;
                                }
                            }
                            String recordValue = new String(chars, 0, length);
                            bulkData.add(new UserActivityRecord("", date, recordType, "", recordValue));
                            this.bulkData.save();
                            dataPending = false;
                        }
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Boxes the flag into args[0]. The branch that runs is the one the id's remainder selects.
     */
    public final void setDataPending(boolean pending) {
        dispatchInstance(229014, pending);
    }

    /**
     * The cast and unboxing need the selected branch to return a non-null Boolean, and the default
     * case returns null.
     */
    public final boolean hasStartedActivities() {
        return (Boolean) dispatchInstance(393213);
    }

    public final boolean isDataPending() {
        return (Boolean) dispatchInstance(64818);
    }

    /**
     * Each lifecycle override forwards its own arguments with a fixed id, and the branch that
     * handles it is set by the id modulo the runtime divisor.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        dispatchInstance(119031, activity, bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        dispatchInstance(417183, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        dispatchInstance(71505, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        dispatchInstance(132016, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatchInstance(179549, activity, bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        dispatchInstance(58563, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        dispatchInstance(88812, activity);
    }

    /**
     * Public entry to the private dispatchInstance, giving outside code the same id-based access.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast lets checked throwables escape without a throws
        // clause. The RuntimeException return type is never produced; it only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
