/*
 * Turns an alert record into something the user sees or hears. When the process is in the
 * foreground, the record goes to a background task; otherwise it is posted as a system
 * notification. A separate dialog path starts a dialog activity and queues the alert's sound.
 * Every public, private and static entry point only forwards a fixed integer id and its arguments
 * to one of two switch dispatchers, which hold all the logic. The injected preference and
 * legal-state fields are read through that dispatcher, and reading them ends in an exception if
 * injection never filled them. Notification channels are keyed by the record's token id, and the
 * tap target depends on that id and on the stored preference and legal state.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.fendaria.follow.presentation.NotificationDialogActivity;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.legal.LegalAgreementsActivity;
import com.google.android.material.R;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public class AlertNotifier implements AlertHandler {
    /**
     * Set once at class load from the alert-name map entry for UrgentLow. The sound-URI case
     * compares each incoming name against the map's values and uses this value for any name it
     * does not find, so it must be one of those values.
     */
    public static final String urgentLowKey;
    /**
     * Field-injected, so it is null until injection has run. The dispatcher case that returns it
     * ends in an exception while it is still null, rather than handing null back to callers.
     */
    @Inject
    public SessionManager settings;
    /**
     * Read directly only on the notification path. It is consulted only when the primary
     * preference is off and settings are neither ready nor valid. A null value at that point ends
     * in an exception.
     */
    @Inject
    public LegalManager legalState;
    /**
     * Field-injected preference store holding the primary and secondary flags. Every alert path
     * reads it through getSession, and each path writes the secondary flag.
     */
    @Inject
    public BooleanPreferenceStore session;
    /**
     * Runs the InvokeTask submitted for a record when the alert arrives while the process is in
     * the foreground.
     */
    public final ThreadPools executor;
    public final Context context;
    /**
     * Queues sound URIs for alerts. The notification path passes true with each URI and the dialog
     * path passes false, so the flag is the only difference between the two calls.
     */
    public final SoundPlayer router;
    /**
     * Cast to RealmResultList when notification channels are built. If the injected instance is
     * any other type, that cast throws ClassCastException in the middle of posting, after the
     * PendingIntent has already been created.
     */
    public final Analytics database;
    /**
     * Stored only so the static getDispatcher accessor can return it. The alert paths shown here
     * never call into it.
     */
    public final ActivityLifecycleTracker dispatcher;
    /**
     * Serializes the whole record into a JSON intent extra, both for the detail screen and for the
     * dialog activity.
     */
    public final Gson gson;

    // sound name used when an alert name is not one of the known ones
    static {
        // Looks up the name stored for the UrgentLow level in the level-to-name map. The cast on
        // the next lines turns that entry into the fallback key.
        Object name = GlucoseConverters.alertNameMap().forwardMap().get(AlertLevel.UrgentLow);
        Preconditions2.requireNonNull(name);
        urgentLowKey = (String) name;
    }

    /**
     * Checks every dependency with requireArgument before any field is assigned. Each check gets a
     * message built from code points just before it runs, so the messages cost nothing until
     * construction.
     */
    @Inject
    public AlertNotifier(ThreadPools executor, Context context, SoundPlayer router,
                         Analytics database, ActivityLifecycleTracker dispatcher, Gson gson) {
        // The executor's message comes from a helper that takes a single key. The other checks
        // build theirs inline or through two-key helpers.
        Preconditions2.requireArgument(executor, ObfuscationUtil.decodeSimple("", (short) (Constants.nextInt() ^ 0xa7c)));
        String contextName;
        {
            // Two runtime values are mixed with constants, one as the key and one as a
            // per-position step. The shift therefore changes with each character's position.
            short key = (short) (IntSource.nextInt() ^ 0x5632);
            short step = (short) (IntSource.nextInt() ^ 0x3be3);
            // The output buffer has one slot per char of the source string. A string never has
            // more code points than chars, so the loop's one write per code point cannot overrun
            // the buffer.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forChar(code);
                int value = codec.decode(code);
                // Adds (index * step) ^ key to each decoded code point. For example, with step 3
                // and key 1, index 2 gives (6 ^ 1) = 7, which is added before re-encoding.
                chars[length] = codec.encode(((length * step) ^ key) + value);
                length++;
            }
            // Only the first length slots are copied. These can be fewer than the buffer size when
            // surrogate pairs make the code points fewer than the chars.
            contextName = new String(chars, 0, length);
        }
        Preconditions2.requireArgument(context, contextName);
        String routerName;
        {
            short key = (short) (AlertSound2Source.nextInt() ^ 0x47ae);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forChar(code);
                // This variant adds key ^ index with no step. For key 4 at index 1, the shift is
                // 5, and at index 4 it is 0.
                chars[length] = codec.encode((key ^ length) + codec.decode(code));
                length++;
            }
            routerName = new String(chars, 0, length);
        }
        Preconditions2.requireArgument(router, routerName);
        String databaseName;
        {
            short key = (short) (AlertSound2Source.nextInt() ^ 0x145d);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forChar(code);
                // Here the mixed key is subtracted rather than added. With key 6 and index 2, each
                // value drops by (6 ^ 2) = 4.
                chars[length] = codec.encode(codec.decode(code) - (key ^ length));
                length++;
            }
            databaseName = new String(chars, 0, length);
        }
        Preconditions2.requireArgument(database, databaseName);
        // The dispatcher's message comes from a shared helper that takes two keys, instead of an
        // inline loop.
        Preconditions2.requireArgument(dispatcher, TextDecoder.decodeWithKeys("",
                (short) (IntSource.nextInt() ^ 0x4d9c), (short) (IntSource.nextInt() ^ 0x1263)));
        String gsonName;
        {
            // ~0x62f8 flips every bit of the constant before the xor with the runtime value, then
            // the result is narrowed to short.
            short key = (short) (IntSourceB2.nextInt() ^ ~0x62f8);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forChar(code);
                int value = codec.decode(code);
                short[] table = KeyTable.table;
                // The table index wraps with length % table.length. Positions past the end of the
                // table reuse its entries from the start, so index 7 of a 5-entry table uses entry
                // 2.
                short mask = table[length % table.length];
                // The key is doubled and the index added before the xor with the table entry. For
                // key 3, index 1 and entry 8, the result is 8 ^ 7 = 15, which is then added to the
                // value.
                int mixed = mask ^ (key + key + length);
                chars[length] = codec.encode(mixed + value);
                length++;
            }
            gsonName = new String(chars, 0, length);
        }
        Preconditions2.requireArgument(gson, gsonName);
        // Fields are assigned only after all six checks have run.
        this.executor = executor;
        this.context = context;
        this.router = router;
        this.database = database;
        this.dispatcher = dispatcher;
        this.gson = gson;
    }

    /**
     * Builds the sound URI for an alert name by forwarding to dispatch and casting the result to
     * Uri. The name is lower-cased with the default locale, which the DefaultLocale suppression
     * covers.
     */
    @SuppressLint("DefaultLocale")
    private final Uri getSoundUri(String alertName) {
        return (Uri) dispatch(203093, alertName);
    }

    /**
     * Static accessor for the lifecycle tracker through dispatchStatic. If the id reduces to no
     * case of that switch, it returns null.
     */
    public static final ActivityLifecycleTracker getDispatcher(AlertNotifier notifier) {
        return (ActivityLifecycleTracker) dispatchStatic(90748, notifier);
    }

    /**
     * Forwards the context and the record to dispatch. That case starts the dialog activity, or
     * falls back to a notification when the context is null.
     */
    private final void showAlertDialog(Context context, SessionRecord sessionRecord) {
        dispatch(328405, context, sessionRecord);
    }

    /**
     * Static entry that reaches the private showAlertDialog through dispatchStatic, so code
     * outside the class can open the dialog for a given notifier.
     */
    public static final void startAlertDialog(AlertNotifier notifier, Context context, SessionRecord sessionRecord) {
        dispatchStatic(254949, notifier, context, sessionRecord);
    }

    /**
     * Forwards a single record to dispatch to post it as a system notification. Both the
     * background path and the null-context dialog path end here.
     */
    private final void notifyAlert(SessionRecord sessionRecord) {
        dispatch(337046, sessionRecord);
    }

    /**
     * Reduces id by a modulus computed at runtime, runs the matching case and returns its result.
     * An id that matches no case returns null and has no side effects. Any Throwable from a case,
     * checked or not, leaves through sneakyThrow unchanged and unwrapped.
     */
    private Object dispatch(int id, Object... args) {
        try {
            Object result = null;
            // The divisor is read from Constants.nextInt on every call. Each wrapper reaches its
            // intended case only while that value stays the same across calls.
            switch (id % (0x119c49ba ^ Constants.nextInt())) {
                case 1: {
                    // Returns the injected settings field. The code below the null check runs only
                    // when injection never set it.
                    result = settings;
                    if (result != null) {
                        break;
                    }
                    short key = (short) (IntSourceB2.nextInt() ^ 0xffffb040);
                    short offset = (short) (IntSourceB2.nextInt() ^ ~0x3f0f);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forChar(code);
                        chars[length] = codec.encode(codec.decode(code) - (key + length) - offset);
                        length++;
                    }
                    // fail is followed by throw null, so this branch always ends in an exception
                    // even if fail itself returns normally.
                    Preconditions2.fail(new String(chars, 0, length));
                    throw null;
                }
                case 2: {
                    // Takes a record and a delegate, the same two arguments processAlert passes.
                    SessionRecord sessionRecord = (SessionRecord) args[0];
                    Action<?, ?> delegate = (Action<?, ?>) args[1];
                    Preconditions2.requireArgument(sessionRecord,
                            CharDecoder.decode("", (short) (IntSource.nextInt() ^ 0x78f3)));
                    String delegateName;
                    {
                        short key = (short) (RandomSource.nextInt() ^ 0xffffca4d);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            chars[length] = codec.encode(key + key + length + value);
                            length++;
                        }
                        delegateName = new String(chars, 0, length);
                    }
                    Preconditions2.requireArgument(delegate, delegateName);
                    // When the primary preference is off, the secondary flag is cleared before the
                    // process state is checked.
                    boolean primaryEnabled = getSession().isPrimaryEnabled();
                    if (!primaryEnabled) {
                        getSession().setSecondaryEnabled(false);
                    }
                    // getMyMemoryState fills the passed object with this process's current state,
                    // including its importance level.
                    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(processInfo);
                    // the dialog is shown only while the app is in the foreground
                    if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        // Any importance other than IMPORTANCE_FOREGROUND takes this branch,
                        // visible and service levels included, and gets a posted notification
                        // instead.
                        notifyAlert(sessionRecord);
                        break;
                    }
                    // In the foreground, the record is wrapped with this notifier in an InvokeTask
                    // and submitted to the background pool. result stays null in both branches.
                    executor.submitBackground(new InvokeTask(this, sessionRecord));
                    break;
                }
                case 3: {
                    // Same pattern as the settings case, applied to the injected preference store.
                    result = this.session;
                    if (result != null) {
                        break;
                    }
                    short key = (short) (IntSourceB2.nextInt() ^ 0xffffc44a);
                    short offset = (short) (IntSourceB2.nextInt() ^ 0xffffcbfb);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forChar(code);
                        int value = codec.decode(code);
                        chars[length] = codec.encode(key + length + value + offset);
                        length++;
                    }
                    // As in the settings case, throw null after fail ensures this branch never
                    // returns when the store was never injected.
                    Preconditions2.fail(new String(chars, 0, length));
                    throw null;
                }
                case 6: {
                    // Keeps only the text before the first separator and lower-cases it. Kotlin's
                    // split with limit 0 always returns at least one element, so get(0) does not
                    // throw for non-null input. A name with no separator is kept whole.
                    String alertName = ((String) StringsKt.split((String) args[0],
                            new String[]{KeyTable.decodeLabel("", (short) (IntSourceB2.nextInt() ^ 0xffffec95))},
                            false, 0).get(0)).toLowerCase();
                    short first = (short) (Constants.nextInt() ^ 0x4303);
                    short second = (short) (Constants.nextInt() ^ 0x555f);
                    Preconditions2.requireState(alertName, ArchiveUtils.transformChars("", first, second));
                    // Names that are not among the map's values are replaced by urgentLowKey.
                    // Unknown or misspelled alert names therefore still produce a URI rather than
                    // an error.
                    if (!GlucoseConverters.alertNameMap().forwardMap().values().contains(alertName)) {
                        alertName = urgentLowKey;
                    }
                    String prefix;
                    {
                        short key = (short) (IntSourceB2.nextInt() ^ 0xffffb995);
                        short offset = (short) (IntSourceB2.nextInt() ^ ~0x5c1b);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            chars[length] = codec.encode(codec.decode(code) - (key + length) - offset);
                            length++;
                        }
                        prefix = new String(chars, 0, length);
                    }
                    // The URI string is assembled in the order prefix, package name, separator and
                    // alert name.
                    StringBuilder builder = new StringBuilder(prefix);
                    String hostClassName = CharDecoder.decode("", (short) (IntSourceB2.nextInt() ^ ~0x7fdd));
                    String methodName;
                    {
                        short key = (short) (SeedSource.nextInt() ^ 0x5c47);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            chars[length] = codec.encode(key + key + length + value);
                            length++;
                        }
                        methodName = new String(chars, 0, length);
                    }
                    // The app's own package name goes into the URI, so the sound resolves against
                    // this app's resources.
                    Object invoked = this.context.getPackageName();
                    StringBuilder withValue = builder.append((Object) (String) invoked);
                    String separator;
                    {
                        short key = (short) (IntSourceB2.nextInt() ^ ~0x44ae);
                        short offset = (short) (IntSourceB2.nextInt() ^ ~0x7fcd);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            chars[length] = codec.encode(key + length + value + offset);
                            length++;
                        }
                        separator = new String(chars, 0, length);
                    }
                    // For package p and alert name n, the parsed string is the prefix, then p,
                    // then the separator, then n.
                    result = Uri.parse(withValue.append(separator).append(alertName).toString());
                    String uriName;
                    {
                        short key = (short) (RandomSource.nextInt() ^ ~0x22e);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            chars[length] = codec.encode(value - (key + key + key + length));
                            length++;
                        }
                        uriName = new String(chars, 0, length);
                    }
                    Preconditions2.requireState(result, uriName);
                    break;
                }
                case 8: {
                    // Posts the record as a system notification. The screen it opens depends on
                    // the record's token id and the stored preference state.
                    SessionRecord sessionRecord = (SessionRecord) args[0];
                    String className;
                    {
                        short key = (short) (IntSource.nextInt() ^ 0x3461);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            chars[length] = codec.encode(key + length + value);
                            length++;
                        }
                        className = new String(chars, 0, length);
                    }
                    String methodName;
                    {
                        short key = (short) (AlertSound2Source.nextInt() ^ 0x64e0);
                        short step = (short) (AlertSound2Source.nextInt() ^ 0x691e);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            short[] table = KeyTable.table;
                            short mask = table[length % table.length];
                            int stepped = length * step;
                            chars[length] = codec.encode(value - (mask ^ (stepped + key)));
                            length++;
                        }
                        methodName = new String(chars, 0, length);
                    }
                    Object invoked = this.context.getPackageName();
                    String packageName = (String) invoked;
                    // built but never attached to the notification
                    new RemoteViews(packageName, com.fendaria.follow.region1.mgdl.R.layout.follow_notification_layout)
                            .setTextViewText(R.id.message, sessionRecord.getRegion());
                    // The sharer detail screen is the default tap target. It is replaced below for
                    // the dashboard token, or for legal agreements.
                    Intent intent = new Intent(this.context, SharerDetailActivity.class);
                    UUID tokenId = sessionRecord.getTokenId();
                    String dashboardTokenId = KeyTable.decodeId("", (short) (RandomSource.nextInt() ^ ~0x4bd6));
                    // A fixed name-based UUID, version 3 and built from the bytes of a decoded id
                    // string, marks the dashboard's own token. Records carrying it open
                    // DashboardActivity with only the record's validity flag.
                    if (Preconditions2.equal(tokenId, UUID.nameUUIDFromBytes(dashboardTokenId.getBytes()))) {
                        intent = new Intent(this.context, DashboardActivity.class);
                        boolean valid = sessionRecord.isValid();
                        intent.putExtra(PairDecoder.decode("", (short) (AlertSound2Source.nextInt() ^ 0x41a5),
                                (short) (AlertSound2Source.nextInt() ^ 0x1a1b)), valid);
                    } else {
                        // Any other record sends its token id, a true flag and the whole record as
                        // JSON to the detail screen.
                        UUID sharerTokenId = sessionRecord.getTokenId();
                        String tokenKey;
                        {
                            short key = (short) (SeedSource.nextInt() ^ 0x1b33);
                            short offset = (short) (SeedSource.nextInt() ^ 0x254f);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int shifted = codec.decode(code) - (key + length);
                                chars[length] = codec.encode(shifted + offset);
                                length++;
                            }
                            tokenKey = new String(chars, 0, length);
                        }
                        intent.putExtra(tokenKey, sharerTokenId);
                        intent.putExtra(ObfuscationUtil.decodeSimple("", (short) (SeedSource.nextInt() ^ 0x4401)), true);
                        String json = this.gson.toJson(sessionRecord);
                        intent.putExtra(MixDecoder.decode("", (short) (Constants.nextInt() ^ 0x5da0),
                                (short) (Constants.nextInt() ^ 0x6b17)), json);
                    }
                    // The target switches to legal agreements only when all of these hold: primary
                    // is off, settings are neither ready nor session-valid, and the legal state
                    // reports dismissed. Clearing the secondary flag depends only on the first
                    // condition.
                    if (!getSession().isPrimaryEnabled()) {
                        getSession().setSecondaryEnabled(false);
                        if (!getSettings().isReady() && !getSettings().isSessionValid()) {
                            LegalManager legal = this.legalState;
                            // A missing legal-state injection stops the notification at this
                            // point, before any channel or notification is created.
                            if (legal == null) {
                                short key = (short) (IntSource.nextInt() ^ 0x769b);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    CharCodec codec = CharCodec.forChar(code);
                                    chars[length] = codec.encode((length ^ key) + codec.decode(code));
                                    length++;
                                }
                                Preconditions2.fail(new String(chars, 0, length));
                                throw null;
                            }
                            if (legal.isDismissed()) {
                                intent = new Intent(this.context, LegalAgreementsActivity.class);
                            }
                        }
                    }
                    // NEW_TASK lets the target activity start in its own task when the
                    // notification is tapped from outside the app.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.context);
                    // Adds the target's declared parent activities in front of it, so back
                    // navigation from a tapped notification passes through them instead of leaving
                    // the app.
                    stackBuilder.addNextIntentWithParentStack(intent);
                    // The request code is the low 32 bits of the session id's least significant
                    // half. For bits 0x0000000100000005 the code is 5. The same session updates
                    // its existing PendingIntent through FLAG_UPDATE_CURRENT, and FLAG_IMMUTABLE
                    // keeps receivers from altering it.
                    PendingIntent pendingIntent = stackBuilder.getPendingIntent((int) sessionRecord.getSessionId().getLeastSignificantBits(),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    String builderChannel;
                    {
                        short key = (short) (IntSourceF.nextInt() ^ 0xffff9fd5);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            chars[length] = codec.encode(codec.decode(code) - (key ^ length));
                            length++;
                        }
                        builderChannel = new String(chars, 0, length);
                    }
                    // The channel given to the constructor is overridden below by setChannelId
                    // with the token id. Auto-cancel removes the notification once it is tapped.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, builderChannel)
                            .setSmallIcon(com.fendaria.follow.region1.mgdl.R.drawable.ic_notifcation_icon)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setContentText(sessionRecord.getRegion()).setAutoCancel(true);
                    String colorClassName;
                    {
                        short key = (short) (ConstantSource.nextInt() ^ ~0x55c1);
                        short step = (short) (ConstantSource.nextInt() ^ ~0x5b19);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            short[] table = KeyTable.table;
                            int mixed = table[length % table.length] ^ (key + key + length * step);
                            chars[length] = codec.encode(mixed + value);
                            length++;
                        }
                        colorClassName = new String(chars, 0, length);
                    }
                    Class<?>[] colorTypes = {int.class};
                    Object[] colorArgs = {com.fendaria.follow.region1.mgdl.R.color.green};
                    String colorMethodName;
                    {
                        short key = (short) (Constants.nextInt() ^ 0x5bbb);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            short[] table = KeyTable.table;
                            short mask = table[length % table.length];
                            chars[length] = codec.encode((mask ^ (key + key + length)) + value);
                            length++;
                        }
                        colorMethodName = new String(chars, 0, length);
                    }
                    // Context.getColor resolves the color resource to an ARGB int for the
                    // notification accent.
                    Object color = this.context.getColor(com.fendaria.follow.region1.mgdl.R.color.green);
                    // Using the token id as the channel id gives every token its own channel. The
                    // channel code below creates that channel under the same string.
                    NotificationCompat.Builder notificationBuilder = builder.setColor((Integer) color).setContentIntent(pendingIntent)
                            .setChannelId(sessionRecord.getTokenId().toString());
                    String builderName;
                    {
                        short key = (short) (IntSource.nextInt() ^ 0x194);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            chars[length] = codec.encode(value - (key + key + length));
                            length++;
                        }
                        builderName = new String(chars, 0, length);
                    }
                    Preconditions2.requireState(notificationBuilder, builderName);
                    String serviceName;
                    {
                        short key = (short) (IntSourceB2.nextInt() ^ 0xffffc867);
                        short step = (short) (IntSourceB2.nextInt() ^ 0xffffa0fe);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            int value = codec.decode(code);
                            int stepped = length * step;
                            chars[length] = codec.encode(value - (key ^ stepped));
                            length++;
                        }
                        serviceName = new String(chars, 0, length);
                    }
                    String serviceClassName = ShiftDecoder.decode("",
                            (short) (RandomSource.nextInt() ^ ~0x3a78), (short) (RandomSource.nextInt() ^ ~0x6f0d));
                    Class<?>[] serviceTypes = new Class<?>[1];
                    String serviceTypes0Name = CharDecoder.decode("", (short) (IntSource.nextInt() ^ 0x4104));
                    Object[] serviceArgs = {serviceName};
                    String serviceMethodName;
                    {
                        short key = (short) (ConstantSource.nextInt() ^ ~0x4cac);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forChar(code);
                            chars[length] = codec.encode(key + key + length + codec.decode(code));
                            length++;
                        }
                        serviceMethodName = new String(chars, 0, length);
                    }
                    Object service = this.context.getSystemService(NotificationManager.class);
                    // A missing NotificationManager becomes a NullPointerException with a decoded
                    // message, before any channel is touched.
                    if (service == null) {
                        String message = KeyTable.decodeTail("", (short) (SeedSource.nextInt() ^ 0x2ffc));
                        throw new NullPointerException(message);
                    }
                    NotificationManager manager = (NotificationManager) service;
                    String channelId = sessionRecord.getTokenId().toString();
                    Preconditions2.requireState(channelId, ObfuscationUtil.decodePair("",
                            (short) (SeedSource.nextInt() ^ 0x559d), (short) (SeedSource.nextInt() ^ 0x21be)));
                    // Per-sharer channels are built only when sharers exist and the record is not
                    // the dashboard token. Otherwise the branch below creates one generic channel
                    // under the same token id.
                    List<ChartConfig> entries = ((RealmResultList) database).getSharers();
                    if (!entries.isEmpty() && !Preconditions2.equal(sessionRecord.getTokenId(), UUID.nameUUIDFromBytes(dashboardTokenId.getBytes()))) {
                        for (ChartConfig entry : entries) {
                            // Each sharer whose time-range id equals the record's token id gets a
                            // channel named after that range's summary. If none match, this call
                            // creates no channel.
                            if (Preconditions2.equal(entry.getTimeRange().getId(), sessionRecord.getTokenId())) {
                                String channelName = entry.getTimeRange().getSummary();
                                // Importance 4 is IMPORTANCE_HIGH. Re-creating an existing channel
                                // id only updates its name and description, so the sound and
                                // vibration set here apply only the first time the channel is
                                // created.
                                NotificationChannel channel = new NotificationChannel(channelId, channelName, 4);
                                // Channel sound is off; the alert sound is queued on the router
                                // after the notification is posted.
                                channel.setSound(null, null);
                                // The pattern is a 500 ms pause followed by 500 ms of vibration.
                                channel.setVibrationPattern(new long[]{500L, 500L});
                                manager.createNotificationChannel(channel);
                            }
                        }
                    } else {
                        String channelName;
                        {
                            short key = (short) (IntSourceB2.nextInt() ^ 0xffffba17);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                chars[length] = codec.encode(value - (key + key + key + length));
                                length++;
                            }
                            channelName = new String(chars, 0, length);
                        }
                        // The generic channel also uses high importance and no sound, but sets no
                        // vibration pattern.
                        NotificationChannel channel = new NotificationChannel(channelId, channelName, 4);
                        channel.setSound(null, null);
                        manager.createNotificationChannel(channel);
                    }
                    // The notification id equals the PendingIntent request code. A new alert for
                    // the same session therefore replaces the earlier notification instead of
                    // adding another.
                    manager.notify((int) sessionRecord.getSessionId().getLeastSignificantBits(), notificationBuilder.build());
                    // A record whose name equals "" posts silently. Any other name goes through
                    // getSoundUri, which falls back to urgentLowKey when the name is unknown.
                    if (!Preconditions2.equal((Object) sessionRecord.name, (Object) "")) {
                        // The notification path passes true with the URI; the dialog path passes
                        // false.
                        this.router.queueUri(getSoundUri(sessionRecord.name), true);
                    }
                    break;
                }
                case 9: {
                    // Starts the dialog activity for a record. When the context is null, control
                    // falls through to the notification case.
                    Context context = (Context) args[0];
                    SessionRecord sessionRecord = (SessionRecord) args[1];
                    if (context != null) {
                        String className;
                        {
                            short key = (short) (ConstantSource.nextInt() ^ 0xffffa297);
                            short step = (short) (ConstantSource.nextInt() ^ 0xffff95ce);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                short[] table = KeyTable.table;
                                short mask = table[length % table.length];
                                int stepped = length * step + key;
                                chars[length] = codec.encode(value - (mask ^ stepped));
                                length++;
                            }
                            className = new String(chars, 0, length);
                        }
                        String methodName;
                        {
                            short key = (short) (ConstantSource.nextInt() ^ 0xffffaf74);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                chars[length] = codec.encode(value - (key + length));
                                length++;
                            }
                            methodName = new String(chars, 0, length);
                        }
                        // The intent targets NotificationDialogActivity through the application
                        // context. The activity itself is started on the caller's context below.
                        Object invoked = context.getApplicationContext();
                        Context dialogContext = (Context) invoked;
                        Intent intent = new Intent(dialogContext, NotificationDialogActivity.class);
                        String titleClassName;
                        {
                            short key = (short) (IntSourceB2.nextInt() ^ 0xffffe6f1);
                            short offset = (short) (IntSourceB2.nextInt() ^ 0xffffe813);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                chars[length] = codec.encode(key + length + value - offset);
                                length++;
                            }
                            titleClassName = new String(chars, 0, length);
                        }
                        Class<?>[] titleTypes = {int.class};
                        Object[] titleArgs = {com.fendaria.follow.region1.mgdl.R.string.notif_title};
                        String titleMethodName;
                        {
                            short key = (short) (RandomSource.nextInt() ^ 0xffff8d81);
                            short offset = (short) (RandomSource.nextInt() ^ ~0x6c16);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                int shifted = value - (key + length);
                                chars[length] = codec.encode(shifted + offset);
                                length++;
                            }
                            titleMethodName = new String(chars, 0, length);
                        }
                        // The dialog receives the title from resources, the record's region as its
                        // message, the session and token ids as strings, and the whole record as
                        // JSON.
                        Object title = context.getString(com.fendaria.follow.region1.mgdl.R.string.notif_title);
                        intent.putExtra(ObfuscationUtil.decodeSimple("", (short) (SeedSource.nextInt() ^ 0x351d)), (String) title);
                        String message = sessionRecord.getRegion();
                        intent.putExtra(MixDecoder.decode("", (short) (IntSourceB2.nextInt() ^ 0xffffb76d),
                                (short) (IntSourceB2.nextInt() ^ 0xffffd903)), message);
                        String sessionId = sessionRecord.getSessionId().toString();
                        String sessionKey;
                        {
                            short key = (short) (RandomSource.nextInt() ^ 0xffffde99);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                chars[length] = codec.encode((length ^ key) + codec.decode(code));
                                length++;
                            }
                            sessionKey = new String(chars, 0, length);
                        }
                        intent.putExtra(sessionKey, sessionId);
                        String tokenId = sessionRecord.getTokenId().toString();
                        intent.putExtra(TextDecoder.decode("", (short) (ConstantSource.nextInt() ^ ~0x1e46)), tokenId);
                        String json = this.gson.toJson(sessionRecord);
                        String jsonKey;
                        {
                            short key = (short) (Constants.nextInt() ^ 0xc02);
                            short step = (short) (Constants.nextInt() ^ 0x786b);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                short[] table = KeyTable.table;
                                short mask = table[length % table.length];
                                int mixed = mask ^ (key + key + length * step);
                                chars[length] = codec.encode(mixed + value);
                                length++;
                            }
                            jsonKey = new String(chars, 0, length);
                        }
                        intent.putExtra(jsonKey, json);
                        // Starting an activity from a context that is not an activity requires
                        // NEW_TASK, and the caller's context may be the application itself.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The sound is queued before the activity starts, so it plays whether or
                        // not the dialog appears.
                        if (!Preconditions2.equal((Object) sessionRecord.name, (Object) "")) {
                            this.router.queueUri(getSoundUri(sessionRecord.name), false);
                        }
                        // Here the secondary flag is set to true when primary is off, the opposite
                        // of the foreground and notification paths, which clear it.
                        if (!getSession().isPrimaryEnabled()) {
                            getSession().setSecondaryEnabled(true);
                        }
                        try {
                            RuntimeGuard.check();
                        } catch (Exception e) {
                            // failures of this call do not stop the dialog
                        }
                        String starterClassName;
                        {
                            short key = (short) (Constants.nextInt() ^ 0x4bf2);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                short[] table = KeyTable.table;
                                short mask = table[length % table.length];
                                int mixed = mask ^ (key + key + length);
                                chars[length] = codec.encode(mixed + value);
                                length++;
                            }
                            starterClassName = new String(chars, 0, length);
                        }
                        Class<?>[] starterTypes = new Class<?>[1];
                        String starterTypes0Name = KeyTable.decodeLabel("", (short) (IntSourceB2.nextInt() ^ ~0x72b5));
                        Object[] starterArgs = {intent};
                        String starterMethodName;
                        {
                            short key = (short) (RandomSource.nextInt() ^ 0xfffff4de);
                            short step = (short) (RandomSource.nextInt() ^ ~0x5a19);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forChar(code);
                                int value = codec.decode(code);
                                int stepped = length * step;
                                chars[length] = codec.encode(value - (stepped ^ key));
                                length++;
                            }
                            starterMethodName = new String(chars, 0, length);
                        }
                        // Uses the context passed in, not the application context used to build
                        // the intent.
                        context.startActivity(intent);
                        break;
                    }
                    // without a context the alert falls back to a notification
                    notifyAlert(sessionRecord);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping it. Callers see exactly what the
            // case threw, including checked exceptions that dispatch does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static counterpart of dispatch, with the same runtime modulus and only two cases. It has no
     * catch, so exceptions from the dialog call pass straight through. Because result is typed as
     * ActivityLifecycleTracker, the dialog case always returns null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        ActivityLifecycleTracker result = null;
        switch (id % (0x119c49ba ^ Constants.nextInt())) {
            case 7:
                // Reads the field from the notifier given as the first argument; a null notifier
                // throws NullPointerException.
                result = ((AlertNotifier) args[0]).dispatcher;
                break;
            case 10:
                ((AlertNotifier) args[0]).showAlertDialog((Context) args[1], (SessionRecord) args[2]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the injected settings through dispatch, so a missing injection surfaces as an
     * exception here rather than as null.
     */
    public final SessionManager getSettings() {
        return (SessionManager) dispatch(207409);
    }

    @Override
    public void processAlert(SessionRecord sessionRecord, Action<? super SessionRecord, LabelText> delegate) {
        dispatch(103706, sessionRecord, delegate);
    }

    /**
     * Returns the injected preference store through dispatch. The notification, dialog and
     * foreground paths all read and write the primary and secondary flags through it.
     */
    public final BooleanPreferenceStore getSession() {
        return (BooleanPreferenceStore) dispatch(142596);
    }

    /**
     * Public route into the private dispatcher by raw id. args is passed on as the same array, so
     * dispatch sees the caller's elements unchanged.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Because generics are erased, the cast to T does no check at runtime, and T is inferred as
     * RuntimeException at the call site. The original Throwable propagates unchanged, and since
     * this method never returns normally, callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
