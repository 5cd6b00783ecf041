/*
 * Records what the user does in each activity and hands every record to BulkDataUtil. Resume and
 * pause stamp start and end dates and log a begin or end screen-display record. Public methods log
 * button taps, notifications, banner events and a compatibility snapshot. Each logger builds a
 * small log object, turns it into JSON with the injected Gson, and wraps it in a
 * UserActivityRecord with the current time, a type label and a screen label. Screen labels come
 * from resolveScreenTitle, which starts from the subclass's getScreenName and may replace it from
 * intent extras. Resume also acts once on an intent flag that starts sharer fetches,
 * attachBaseContext pins the display density, and dispatchEntry routes numeric codes to the
 * members.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.presentation.NotificationDialogActivity;
import com.fendaria.follow.presentation.app_compat.SplashScreenActivity;
import com.fendaria.follow.presentation.dashboard.HelpInfoActivity;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.invitations.InvitationActivity;
import com.fendaria.follow.presentation.menu.WebViewActivity;
import com.fendaria.follow.presentation.utils.bulkdata.AlertScreenLog;
import com.fendaria.follow.presentation.utils.bulkdata.AppCompatLog;
import com.fendaria.follow.presentation.utils.bulkdata.BannerEventLog;
import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;
import com.fendaria.follow.presentation.utils.bulkdata.ButtonTapLog;
import com.fendaria.follow.presentation.utils.bulkdata.DisplayScreenLog;
import com.fendaria.follow.presentation.utils.bulkdata.NotificationLog;
import com.fendaria.follow.region1.mgdl.R;
import app.NetworkStatus;

import com.google.gson.Gson;

import io.reactivex.Observer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Subclasses must supply getScreenName and may override getResultObserver. Everything else is
 * shared, so a subclass gets the automatic begin and end display records just by extending this
 * class, unless it is one of the activity types excluded by name in pauseTracking and
 * resumeTracking.
 */
public abstract class TrackedActivity extends InjectableDashboardActivity {

    /**
     * Set by resumeTracking from the time source just after super.onResume, and read as the start
     * of the interval when an end display record formats its duration.
     */
    public Date startDate;
    /**
     * Set by pauseTracking immediately before the end display record is logged, so that record's
     * duration covers the span from the latest resume to this pause.
     */
    public Date endDate;
    /**
     * Only resumeTracking assigns this, from the host of the session record parsed on a
     * SharerDetailActivity. logSharerNotification uses it as the notification source, so on any
     * other screen that source stays null.
     */
    public String sharerId;

    /**
     * These fields are filled by injection after construction, so they are null in the constructor
     * and until the injector runs. Every logger reaches them through the final getters below.
     */
    @Inject
    public BulkDataUtil bulkDataUtil;

    /**
     * Each logger casts this to Clock and calls now, so the injected object must also implement
     * Clock or the cast throws ClassCastException on the first log.
     */
    @Inject
    public DateSource timeSource;

    /**
     * Read only through getSessionManager and dispatchEntry in this class.
     */
    @Inject
    public CacheStore sessionManager;

    /**
     * logDateEvent passes its BulkUpdateTask to submitIo on this object instead of running the
     * work on the calling thread.
     */
    @Inject
    public ThreadPools navigator;

    /**
     * Read only through getPreferences and dispatchEntry in this class.
     */
    @Inject
    public Analytics preferences;

    /**
     * resumeTracking uses this to subscribe a SharerObserver, or on a SharerDetailActivity to
     * issue two fetch calls for the parsed session.
     */
    @Inject
    public NetworkStatus sharerRepository;

    @Inject
    public SessionLifecycle appState;

    /**
     * resumeTracking asks needsUpdate to decide whether a device-info record is added on this
     * resume.
     */
    @Inject
    public SessionManager sharingState;

    /**
     * Serializes every log object into the content string of a UserActivityRecord, and parses the
     * session JSON read from the intent in resumeTracking.
     */
    @Inject
    public Gson gson;

    /**
     * logAppCompat reads getUuid from this, and the UUID's string form becomes the serviceId of
     * the compatibility log, so it must be non-null.
     */
    @Inject
    public ProfileRecord appInfo;

    /**
     * logAppCompat casts this to KeyValueStore and looks up six keys. A missing key gives a null
     * pair, which is handled each time.
     */
    @Inject
    public PreferenceStore2<String, KeyValuePair> resourceMap;

    /**
     * On each resume, the observer from getResultObserver is subscribed here through subscribe2,
     * unless it is null.
     */
    @Inject
    public EventRelay observerHub;

    public TrackedActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Default screen label for every record. resolveScreenTitle replaces it only for
     * WebViewActivity and HelpInfoActivity when their intent extras match.
     */
    public abstract String getScreenName();

    @Override
    public void attachBaseContext(Context base) {
        // applyStableDensity adjusts base's display metrics and then calls super.attachBaseContext
        // itself, so the density change is made before the base context is attached.
        applyStableDensity(base);
    }

    // Resources are looked up reflectively; the density is pinned to the device's stable density.
    private void applyStableDensity(Context base) {
        // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so the
        // overriding method needs no throws clause.
        try {
            int classSeed = MaskSeed.value();
            // The form ~k & s | ~s & k is s XOR k written with AND, OR and NOT. For example s = 1
            // and k = 3 give (~3 & 1) | (~1 & 3) = 0 | 2 = 2, which is 1 ^ 3. The form (s | k) &
            // (~s | ~k) used for other keys is also XOR.
            short classKey = (short) (~12120 & classSeed | ~classSeed & 0x2f58);
            // The output array has one slot per character of the literal, and the loop fills the
            // slots in order.
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            // Each character is mapped to its codec with CharCodec.forChar, turned into a code,
            // shifted by a key that depends on classKey and the position, then turned back into a
            // character by the same codec.
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // x & x and x | x both equal x, so this is classKey + classKey + classKey. For
                // example, a key of 4 gives 12.
                int sum = (classKey & classKey) + (classKey | classKey) + classKey;
                int carry = classLength;
                // This loop adds carry to sum with XOR for the digits and AND shifted left for the
                // carries. Adding 3 to 5: next 6 with carry 2, then 4 with carry 4, then 0 with
                // carry 8, then 8 with carry 0, so sum ends at 8.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The stored character is the input code minus three times classKey minus its
                // position.
                classCodes[classLength] = codec.fromCode(code - sum);
                int increment = 1;
                // Adds 1 to classLength with the same carry technique. Starting from 3: next 2
                // with carry 2, then 0 with carry 4, then 4 with carry 0, so classLength becomes
                // 4.
                while (increment != 0) {
                    int next = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = next;
                }
            }
            // The string covers only the filled part of the array, which is exactly classLength
            // codes.
            String contextClassName = new String(classCodes, 0, classLength);
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = StepSeed.value();
            // (s | 0x17ba) & (~s | ~6074) is s XOR 0x17ba, since 0x17ba equals 6074.
            short methodKey = (short) ((methodSeed | 0x17ba) & (~methodSeed | ~6074));
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // (a & b) + (a | b) equals a + b, because the AND counts the shared bits once
                // more. For 6 and 3: 2 + 7 = 9. So mixed is methodKey plus the position.
                int mixed = (methodKey & methodLength) + (methodKey | methodLength);
                // The output code is the input code plus mixed, by the same AND-plus-OR identity.
                methodCodes[methodLength] = codec.fromCode((mixed & code) + (mixed | code));
                int increment = 1;
                while (increment != 0) {
                    int next = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = next;
                }
            }
            String resourcesGetterName = new String(methodCodes, 0, methodLength);
            // Both the metrics and the configuration come from base's Resources, so the density
            // assignments below act on what base reports.
            Object resources = base.getResources();
            DisplayMetrics displayMetrics = ((Resources) resources).getDisplayMetrics();
            short configClassKey = (short) (SaltSeed.value() ^ 0xffffbdff);
            int configClassSeed = SaltSeed.value();
            String configContextClassName = ClassDecoder.decode("",
                    configClassKey, (short) ((configClassSeed | 0xffffec90) & (~configClassSeed | ~-4976)));
            Class[] configParameterTypes = new Class[0];
            Object[] configArguments = new Object[0];
            int configMethodSeed = OffsetSeed.value();
            String configResourcesGetterName = StringKeys.unshift("",
                    (short) ((configMethodSeed | 0xffffaaba) & (~configMethodSeed | ~-21830)));
            Object configResources = base.getResources();
            Configuration configuration = ((Resources) configResources).getConfiguration();
            int densityDpi = displayMetrics.densityDpi;
            // DENSITY_DEVICE_STABLE is the device's density independent of the user's display-size
            // setting. Comparing against it finds the case where the user has scaled the display.
            int stableDensity = DisplayMetrics.DENSITY_DEVICE_STABLE;
            // The metrics and the configuration are both set, so they agree on the density. For
            // example, a device with a stable 420 dpi that the user scaled to 480 dpi is set back
            // to 420, and layouts are sized as at the default display size.
            if (densityDpi != stableDensity) {
                displayMetrics.densityDpi = stableDensity;
                configuration.densityDpi = stableDensity;
            }
            // Called last, after the density has been adjusted on base, so the activity is
            // attached to the adjusted context.
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only lets the compiler
            // see that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Tracking runs inside pauseTracking, which calls super.onPause itself at the end.
        pauseTracking();
    }

    private void pauseTracking() {
        // The end date is stamped first so the end display record logged next formats its duration
        // up to this pause.
        setEndDate(((Clock) getTimeSource()).now());
        // InvitationActivity and SharerDetailActivity get no automatic end display record. Every
        // other subclass gets one on each pause.
        if (!(this instanceof InvitationActivity) && !(this instanceof SharerDetailActivity)) {
            // Mask 2 makes navigatedTo "". For a WebViewActivity, logScreenDisplay then returns
            // without logging, so web screens are only recorded through explicit calls that pass a
            // non-empty destination.
            logScreenDisplay$default(this, false, null, 2, null);
        }
        // super.onPause runs after the record is queued, so the record is built while the activity
        // is still in its resumed state.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Tracking runs inside resumeTracking, which calls super.onResume first.
        resumeTracking();
    }

    private void resumeTracking() {
        super.onResume();
        // startDate is stamped after super.onResume, so the interval measured at the next pause
        // starts once the superclass has resumed.
        setStartDate(((Clock) getTimeSource()).now());
        // The same two activity types that skip the end record also skip the begin record, so
        // begin and end records stay paired for every other subclass.
        if (!(this instanceof InvitationActivity) && !(this instanceof SharerDetailActivity)) {
            logScreenDisplay$default(this, true, null, 2, null);
        }

        // A device-info record is added whenever the sharing state reports that it needs an
        // update, and on every resume of a SplashScreenActivity regardless of that state.
        if (getSharingState().needsUpdate() || this instanceof SplashScreenActivity) {
            getBulkDataUtil().addDeviceInfoRecord();
        }

        Intent intent = getIntent();
        // The key string built in this loop is reused later by both branches to remove the flag
        // extra, so the lookup and the removal use the same key.
        short entryBase = (short) (PadSeed.value() ^ 0xffff8efe);
        short entryFactor = (short) (PadSeed.value() ^ 0xffff83e3);
        int[] entryCodes = new int["".length()];
        CharCursor entryCursor = new CharCursor("");
        int entryLength = 0;
        while (entryCursor.hasNext()) {
            int ch = entryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = StringKeys.KEY_TABLE;
            // The table entry cycles with the position. For example, position 5 with a four-entry
            // table uses entry 1, since 5 % 4 = 1.
            short tableKey = table[entryLength % table.length];
            // scaled becomes position times entryFactor plus entryBase, with the addition done by
            // the carry loop.
            int scaled = entryLength * entryFactor;
            int carry = entryBase;
            while (carry != 0) {
                int next = scaled ^ carry;
                carry = (scaled & carry) << 1;
                scaled = next;
            }
            // ~scaled & tableKey | ~tableKey & scaled is scaled XOR tableKey, and that value is
            // subtracted from the input code.
            entryCodes[entryLength] = codec.fromCode(code - (~scaled & tableKey | ~tableKey & scaled));
            entryLength++;
        }
        String entryKey = new String(entryCodes, 0, entryLength);
        // The flag defaults to false, so an intent without the extra does nothing here. When it is
        // set, both branches remove it, so resuming the same intent again does not repeat the
        // subscription or the fetches.
        if (intent.getBooleanExtra(entryKey, false)) {
            if (!(this instanceof SharerDetailActivity)) {
                // Screens other than SharerDetailActivity only subscribe a SharerObserver built
                // around this activity.
                getSharerRepository().subscribe(new SharerObserver(this));
                // The extra is removed only after the subscription has been made.
                getIntent().removeExtra(entryKey);
            } else {
                // A SharerDetailActivity instead reads session JSON from its own intent, remembers
                // the sharer, and starts two fetches.
                Activity activity = (SharerDetailActivity) this;
                Intent sharerIntent = activity.getIntent();
                short sharerKeyBase = (short) (DispatchSeed.value() ^ 0x4e50);
                int[] sharerKeyCodes = new int["".length()];
                CharCursor sharerKeyCursor = new CharCursor("");
                int sharerKeyLength = 0;
                while (sharerKeyCursor.hasNext()) {
                    int ch = sharerKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int sum = sharerKeyBase;
                    int carry = sharerKeyLength;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    sharerKeyCodes[sharerKeyLength] = codec.fromCode(code - sum);
                    // (n & 1) + (n | 1) is n + 1. For example, n = 2 gives 0 + 3 = 3.
                    sharerKeyLength = (sharerKeyLength & 1) + (sharerKeyLength | 1);
                }
                String jsonString = sharerIntent.getStringExtra(new String(sharerKeyCodes, 0, sharerKeyLength));
                // The string extra must hold session JSON here, because the parsed record is used
                // directly on the next line without a null check.
                SessionRecord sessionRecord = getGson().fromJson(jsonString, SessionRecord.class);
                // The host becomes sharerId, which logSharerNotification later reports as the
                // notification source.
                this.sharerId = sessionRecord.getHost();
                // The first fetch uses the record's session id and token id, and its result goes
                // to a ResponseHandler bound to this activity.
                getSharerRepository().fetch(
                        sessionRecord.getSessionId(),
                        sessionRecord.getTokenId(),
                        new ResponseHandler(this));

                NetworkStatus repository = getSharerRepository();
                int uuidSeed = OffsetSeed.value();
                int uuidSalt = OffsetSeed.value();
                // UUID.fromString throws IllegalArgumentException if the built string is not in
                // UUID form. This second request uses a fixed UUID in place of the session id,
                // with the same token.
                UUID uuid = UUID.fromString(MessageDecoder.decode("",
                        (short) ((uuidSeed | 0xffffc1cd) & (~uuidSeed | ~-15923)),
                        (short) (~-28129 & uuidSalt | ~uuidSalt & ~0x6de0)));
                // The two fetches are issued one after the other, and nothing here orders their
                // responses. Each response goes to its own handler.
                repository.fetch(
                        uuid,
                        sessionRecord.getTokenId(),
                        new SecondaryResponseHandler(this));

                // The flag is cleared only after both fetches have been issued.
                activity.getIntent().removeExtra(entryKey);
            }
        }

        // A hook for subclasses. Because the subscription happens on every resume, a subclass that
        // returns an observer has it handed to subscribe2 again on each resume.
        Observer<Flag> observer = getResultObserver();
        if (observer == null) {
            return;
        }
        getObserverHub().subscribe2(observer);
    }

    /**
     * The default of null means no subscription. Subclasses override this to receive Flag events
     * while resumed.
     */
    public Observer<Flag> getResultObserver() {
        return null;
    }

    private String resolveScreenTitle() {
        // Every later step can only replace this label. Activities that are neither
        // WebViewActivity nor HelpInfoActivity get it back unchanged.
        String screenName = getScreenName();
        if (this instanceof WebViewActivity) {
            WebViewActivity activity = (WebViewActivity) this;
            Intent intent = activity.getIntent();
            int flagSeed = StepSeed.value();
            short flagBase = (short) (~3633 & flagSeed | ~flagSeed & 0xe31);
            short flagFactor = (short) (StepSeed.value() ^ 0x723d);
            int[] flagCodes = new int["".length()];
            CharCursor flagCursor = new CharCursor("");
            int flagLength = 0;
            while (flagCursor.hasNext()) {
                int ch = flagCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = StringKeys.KEY_TABLE;
                // * and + bind tighter than ^, so this subtracts the table entry XOR (position
                // times flagFactor plus flagBase).
                flagCodes[flagLength] = codec.fromCode(code - (table[flagLength % table.length] ^ flagLength * flagFactor + flagBase));
                int increment = 1;
                while (increment != 0) {
                    int next = flagLength ^ increment;
                    increment = (flagLength & increment) << 1;
                    flagLength = next;
                }
            }
            // Gates the first group of title overrides. A missing extra reads as false and leaves
            // the label unchanged by that group.
            boolean addTitle = intent.getBooleanExtra(new String(flagCodes, 0, flagLength), false);
            short titleKeyBase = (short) (OffsetSeed.value() ^ 0xffff8ff2);
            int[] titleKeyCodes = new int["".length()];
            CharCursor titleKeyCursor = new CharCursor("");
            int titleKeyLength = 0;
            while (titleKeyCursor.hasNext()) {
                int ch = titleKeyCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = titleKeyBase;
                int carry = titleKeyLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                titleKeyCodes[titleKeyLength] = codec.fromCode(code - sum);
                int increment = 1;
                while (increment != 0) {
                    int next = titleKeyLength ^ increment;
                    increment = (titleKeyLength & increment) << 1;
                    titleKeyLength = next;
                }
            }
            // titleKey names an int extra that holds a string resource id. getIntExtra falls back
            // to 0, and no generated resource id is 0, so a missing extra matches none of the
            // comparisons below.
            String titleKey = new String(titleKeyCodes, 0, titleKeyLength);
            // The checks are separate if statements, each reading the extra again. Since every
            // check compares against a different resource id, at most one of them matches per
            // call.
            if (addTitle) {
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_find_answers_title) {
                    int seed = DispatchSeed.value();
                    short base = (short) (~21880 & seed | ~seed & 0x5578);
                    int saltSeed = DispatchSeed.value();
                    short salt = (short) ((saltSeed | 0x638c) & (~saltSeed | ~25484));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // sum becomes base plus position through the carry loop. The next loop
                        // adds the input code, and salt is subtracted afterwards.
                        int sum = base;
                        int carry = pos;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        // The result is base + position + code - salt.
                        codes[pos] = codec.fromCode(sum - salt);
                        int increment = 1;
                        while (increment != 0) {
                            int next = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = next;
                        }
                    }
                    screenName = new String(codes, 0, pos);
                }
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_safety_statement_title) {
                    int seed = TableSeed.value();
                    int saltSeed = TableSeed.value();
                    screenName = TextDecoder.unmask("",
                            (short) (~3208 & seed | ~seed & 0xc88), (short) ((saltSeed | 0x1e49) & (~saltSeed | ~7753)));
                }
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_ifu_title) {
                    int seed = SaltSeed.value();
                    short base = (short) ((seed | 0xffff8a09) & (~seed | ~-30199));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // The key is base tripled before the position and the input code are added
                        // by the carry loops.
                        int sum = base + base + base;
                        int carry = pos;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes[pos] = codec.fromCode(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = next;
                        }
                    }
                    screenName = new String(codes, 0, pos);
                }
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_android_settings_guide_title) {
                    short base = (short) (PadSeed.value() ^ 0xffff8490);
                    int saltSeed = PadSeed.value();
                    screenName = ExtraDecoder.decode("",
                            base, (short) ((saltSeed | 0xffffc0e8) & (~saltSeed | ~-16152)));
                }
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.menu_service_status_title) {
                    int seed = ShiftSeed.value();
                    screenName = NameDecoder.decode("",
                            (short) (~-9853 & seed | ~seed & ~0x267c));
                }
            }
            // The groups below run after the first one and may overwrite its result, so when
            // several flags are set the last matching assignment decides the label.
            Intent linkIntent = activity.getIntent();
            int linkFlagSeed = SaltSeed.value();
            if (linkIntent.getBooleanExtra(TextDecoder.decode("",
                    (short) ((linkFlagSeed | 0xffff8fb9) & (~linkFlagSeed | ~-28743))), false)) {
                Intent webLinkIntent = activity.getIntent();
                short linkKeyBase = (short) (SaltSeed.value() ^ 0xffffee7d);
                int linkKeySeed = SaltSeed.value();
                String webLink = webLinkIntent.getStringExtra(TextDecoder.decode("",
                        linkKeyBase, (short) ((linkKeySeed | 0xffffa393) & (~linkKeySeed | ~-23661))));
                // The label is a fixed prefix followed by the link extra. If that extra is absent,
                // Java string concatenation appends "null".
                screenName = MessageDecoder.decode("",
                        (short) (PadSeed.value() ^ 0xffffcd4c)) + webLink;
            }
            // A second flag compares the same title id again. Its find-answers case overrides the
            // one in the first group when both flags are set.
            if (activity.getIntent().getBooleanExtra(StringKeys.decode("",
                    (short) (PadSeed.value() ^ 0xffffb845)), false)) {
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_find_answers_title) {
                    screenName = TypeDecoder.decode("",
                            (short) (DispatchSeed.value() ^ 0x32d9), (short) (DispatchSeed.value() ^ 0x4b3b));
                }
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_report_issue_title) {
                    short base = (short) (DispatchSeed.value() ^ 0x10c3);
                    short salt = (short) (DispatchSeed.value() ^ 0x10be);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The key is base plus position plus salt, subtracted from each input
                        // code.
                        codes[pos] = codec.fromCode(codec.toCode(ch) - (base + pos) - salt);
                        // Same n + 1 identity as above: (pos & 1) + (pos | 1).
                        pos = (pos & 1) + (pos | 1);
                    }
                    screenName = new String(codes, 0, pos);
                }
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_request_call_back_title) {
                    short base = (short) (ShiftSeed.value() ^ 0xffffc722);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = StringKeys.KEY_TABLE;
                        short tableKey = table[pos % table.length];
                        // mixed is base plus position, by the AND-plus-OR identity.
                        int mixed = (base & pos) + (base | pos);
                        // (t | m) & (~t | ~m) is t XOR m, so the code loses the table entry XOR
                        // (base + position).
                        codes[pos] = codec.fromCode(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        pos++;
                    }
                    screenName = new String(codes, 0, pos);
                }
            }
            // A third flag selects the terms-of-use and privacy-policy labels for the same title
            // id.
            Intent urlIntent = activity.getIntent();
            int urlFlagSeed = DispatchSeed.value();
            short urlFlagBase = (short) (~32694 & urlFlagSeed | ~urlFlagSeed & 0x7fb6);
            int[] urlFlagCodes = new int["".length()];
            CharCursor urlFlagCursor = new CharCursor("");
            int urlFlagLength = 0;
            while (urlFlagCursor.hasNext()) {
                int ch = urlFlagCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum is twice urlFlagBase plus the position. The carry loop below then adds the
                // input code.
                int sum = (urlFlagBase & urlFlagBase) + (urlFlagBase | urlFlagBase) + urlFlagLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                urlFlagCodes[urlFlagLength] = codec.fromCode(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = urlFlagLength ^ increment;
                    increment = (urlFlagLength & increment) << 1;
                    urlFlagLength = next;
                }
            }
            // When the extra is absent the flag defaults to false, and this group leaves the label
            // as the earlier groups set it.
            if (urlIntent.getBooleanExtra(new String(urlFlagCodes, 0, urlFlagLength), false)) {
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_terms_of_use_title) {
                    int seed = TableSeed.value();
                    short base = (short) ((seed | 0x6d05) & (~seed | ~27909));
                    int saltSeed = TableSeed.value();
                    short salt = (short) (~27722 & saltSeed | ~saltSeed & 0x6c4a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int sum = base;
                        int carry = pos;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // total is sum plus the input code, and the next loop adds salt. The
                        // output is base + position + code + salt.
                        int total = (sum & code) + (sum | code);
                        int offset = salt;
                        while (offset != 0) {
                            int next = total ^ offset;
                            offset = (total & offset) << 1;
                            total = next;
                        }
                        codes[pos] = codec.fromCode(total);
                        pos = (pos & 1) + (pos | 1);
                    }
                    screenName = new String(codes, 0, pos);
                }
                if (activity.getIntent().getIntExtra(titleKey, 0) == R.string.about_menu_privacy_policy_title) {
                    short base = (short) (DispatchSeed.value() ^ 0x660);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Subtracts three times base plus the position from each code.
                        codes[pos] = codec.fromCode(codec.toCode(ch) - ((base & base) + (base | base) + base + pos));
                        pos++;
                    }
                    screenName = new String(codes, 0, pos);
                }
            }
        } else if (this instanceof HelpInfoActivity) {
            // For HelpInfoActivity, null extras give a null category and no override.
            // Bundle.getInt returns 0 for a missing key, so when extras exist category is
            // non-null, and 0 matches none of the category ids.
            Bundle extras = ((HelpInfoActivity) this).getIntent().getExtras();
            Integer category = extras == null ? null : extras.getInt(StringKeys.unscramble("",
                    (short) (PadSeed.value() ^ 0xffffa16d)));
            // Each of the four checks compares against a different category string id, so at most
            // one label replaces the screen name.
            if (category != null && category == R.string.category_active) {
                int seed = PadSeed.value();
                int saltSeed = PadSeed.value();
                screenName = ClassDecoder.decode("",
                        (short) (~-25729 & seed | ~seed & ~0x6480), (short) (~-15008 & saltSeed | ~saltSeed & ~0x3a9f));
            }
            if (category != null && category == R.string.category_disconnected) {
                int seed = SaltSeed.value();
                screenName = StringKeys.unshift("",
                        (short) ((seed | 0xffffc13e) & (~seed | ~-16066)));
            }
            if (category != null && category == R.string.category_not_sharing) {
                int seed = StepSeed.value();
                short base = (short) (~20965 & seed | ~seed & 0x51e5);
                int saltSeed = StepSeed.value();
                short salt = (short) (~30435 & saltSeed | ~saltSeed & 0x76e3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The output code is base + position + code - salt.
                    codes[pos] = codec.fromCode(base + pos + codec.toCode(ch) - salt);
                    int increment = 1;
                    while (increment != 0) {
                        int next = pos ^ increment;
                        increment = (pos & increment) << 1;
                        pos = next;
                    }
                }
                screenName = new String(codes, 0, pos);
            }
            if (category != null && category == R.string.category_removed_by_sharer) {
                short base = (short) (OffsetSeed.value() ^ 0xffff838a);
                int saltSeed = OffsetSeed.value();
                screenName = TextDecoder.unmask("",
                        base, (short) (~-29287 & saltSeed | ~saltSeed & ~0x7266));
            }
        }
        // The label is used as the screen field by trackButtonTap and by both record kinds of
        // logScreenDisplay.
        return screenName;
    }

    /**
     * A static entry point that lets callers outside the class reach the private
     * resolveScreenTitle with an explicit instance.
     */
    public static final String access$resolveScreenTitle(TrackedActivity activity) {
        return activity.resolveScreenTitle();
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    /**
     * Called by pauseTracking and by dispatchEntry case 13. logScreenDisplay reads it back through
     * getEndDate.
     */
    public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Called by resumeTracking and by dispatchEntry case 8.
     */
    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Static, and works on the given activity's dependencies. It reports the activity's sharerId
     * as the source, which is null unless the SharerDetailActivity path of resumeTracking has run
     * on that instance.
     */
    public static final void logSharerNotification(TrackedActivity activity, CallOutcome payload) {
        Date date = ((Clock) activity.getTimeSource()).now();
        String sharer = activity.sharerId;
        // payload must be non-null, since its toString result becomes the text field of the log.
        String payloadText = payload.toString();
        int categorySeed = DispatchSeed.value();
        int categorySalt = DispatchSeed.value();
        String category = TypeDecoder.decode("", (short) ((categorySeed | 0x149a) & (~categorySeed | ~5274)),
                (short) ((categorySalt | 0x73f7) & (~categorySalt | ~29687)));
        // The third argument is always null and the last is always -1 in this method. The same
        // values are used by the other two notification loggers.
        NotificationLog log = new NotificationLog(sharer, category, null, payloadText, -1);
        BulkDataUtil util = activity.getBulkDataUtil();
        // The record's content is the JSON of the log object, not the object itself.
        String content = activity.getGson().toJson(log);
        int typeSeed = TableSeed.value();
        short typeBase = (short) (~6817 & typeSeed | ~typeSeed & 0x1aa1);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = StringKeys.KEY_TABLE;
            // (typeBase & i) + (typeBase | i) is typeBase + i. That sum, XORed with the table
            // entry for the position, is subtracted from each code.
            typeCodes[typeLength] = codec.fromCode(code - (table[typeLength % table.length] ^ (typeBase & typeLength) + (typeBase | typeLength)));
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        String type = new String(typeCodes, 0, typeLength);
        int screenSeed = DispatchSeed.value();
        String screen = StringKeys.unmask("", (short) (~26188 & screenSeed | ~screenSeed & 0x664c));
        // Every record built in this class has an empty first field, the time read at the start of
        // the method, a type label, the JSON content and a screen label.
        util.add(new UserActivityRecord("", date, type, content, screen));
    }

    /**
     * Same record shape as logSharerNotification, but the source is a fixed label, so it does not
     * depend on sharerId.
     */
    public final void logNotificationView(CallOutcome payload) {
        Date date = ((Clock) getTimeSource()).now();
        String payloadText = payload.toString();
        int sourceSeed = PadSeed.value();
        int sourceSalt = PadSeed.value();
        String source = TextDecoder.unmask("",
                (short) ((sourceSeed | 0xffffb8f1) & (~sourceSeed | ~-18191)), (short) (~-25884 & sourceSalt | ~sourceSalt & ~0x651b));
        short categoryBase = (short) (DispatchSeed.value() ^ 0x7cae);
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int ch = categoryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The carry loop doubles categoryBase, and adding it once more makes shifted three
            // times the base.
            int sum = categoryBase;
            int carry = categoryBase;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shifted = sum + categoryBase;
            // mixed is three times the base plus the position. The next line adds it to the input
            // code.
            int mixed = (shifted & categoryLength) + (shifted | categoryLength);
            categoryCodes[categoryLength] = codec.fromCode((mixed & code) + (mixed | code));
            categoryLength = (categoryLength & 1) + (categoryLength | 1);
        }
        String category = new String(categoryCodes, 0, categoryLength);
        NotificationLog log = new NotificationLog(source, category, null, payloadText, -1);
        BulkDataUtil util = getBulkDataUtil();
        String content = getGson().toJson(log);
        int typeSeed = StepSeed.value();
        short typeBase = (short) (~28700 & typeSeed | ~typeSeed & 0x701c);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // sum starts as typeBase XOR position, and the loop then adds the input code.
            int sum = (typeBase | typeLength) & (~typeBase | ~typeLength);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            typeCodes[typeLength] = codec.fromCode(sum);
            typeLength++;
        }
        String type = new String(typeCodes, 0, typeLength);
        int screenSeed = PadSeed.value();
        String screen = TextDecoder.decode("", (short) (~-8503 & screenSeed | ~screenSeed & ~0x2136));
        util.add(new UserActivityRecord("", date, type, content, screen));
    }

    /**
     * Same record shape as the other notification loggers. The source label depends on a boolean
     * intent extra, and a missing extra takes the else branch.
     */
    public final void trackNotification(CallOutcome payload) {
        Date date = ((Clock) getTimeSource()).now();
        Intent intent = getIntent();
        int flagSeed = OffsetSeed.value();
        int flagSalt = OffsetSeed.value();
        String source;
        if (intent.getBooleanExtra(ExtraDecoder.decode("",
                (short) (~-31217 & flagSeed | ~flagSeed & ~0x79f0), (short) (~-8472 & flagSalt | ~flagSalt & ~0x2117)), false)) {
            int seed = ShiftSeed.value();
            short base = (short) ((seed | 0xffff8455) & (~seed | ~-31659));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The key added to each code is base XOR position.
                int mixed = base ^ pos;
                codes[pos] = codec.fromCode((mixed & code) + (mixed | code));
                pos = (pos & 1) + (pos | 1);
            }
            source = new String(codes, 0, pos);
        } else {
            short base = (short) (DispatchSeed.value() ^ 0x1d77);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here the key base XOR position is subtracted instead of added.
                codes[pos] = codec.fromCode(codec.toCode(ch) - ((base | pos) & (~base | ~pos)));
                pos = (pos & 1) + (pos | 1);
            }
            source = new String(codes, 0, pos);
        }
        String payloadText = payload.toString();
        int categorySeed = TableSeed.value();
        short categoryBase = (short) ((categorySeed | 0x5fe4) & (~categorySeed | ~24548));
        short categoryFactor = (short) (TableSeed.value() ^ 0x53c6);
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int ch = categoryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = StringKeys.KEY_TABLE;
            short tableKey = table[categoryLength % table.length];
            // mixed is twice categoryBase plus position times categoryFactor. Its XOR with the
            // table entry is added to the input code.
            int mixed = (categoryBase & categoryBase) + (categoryBase | categoryBase) + categoryLength * categoryFactor;
            categoryCodes[categoryLength] = codec.fromCode((~mixed & tableKey | ~tableKey & mixed) + code);
            categoryLength++;
        }
        String category = new String(categoryCodes, 0, categoryLength);
        NotificationLog log = new NotificationLog(source, category, null, payloadText, -1);
        BulkDataUtil util = getBulkDataUtil();
        String content = getGson().toJson(log);
        int typeSeed = SaltSeed.value();
        String type = StringKeys.decode("", (short) (~-13748 & typeSeed | ~typeSeed & ~0x35b3));
        int screenSeed = ShiftSeed.value();
        int screenSalt = ShiftSeed.value();
        String screen = TypeDecoder.decode("",
                (short) (~-31121 & screenSeed | ~screenSeed & ~0x7990),
                (short) ((screenSalt | 0xffffb477) & (~screenSalt | ~-19337)));
        util.add(new UserActivityRecord("", date, type, content, screen));
    }

    /**
     * The screen label comes from resolveScreenTitle, so a tap is reported under the same screen
     * name as that screen's display records.
     */
    public final void trackButtonTap(String buttonName) {
        Date date = ((Clock) getTimeSource()).now();
        // buttonName is stored as given inside the ButtonTapLog, and its JSON becomes the content.
        ButtonTapLog btnLog = new ButtonTapLog(buttonName);
        BulkDataUtil util = getBulkDataUtil();
        String screen = resolveScreenTitle();
        String content = getGson().toJson(btnLog);
        String type = StringKeys.unmask("", (short) (ShiftSeed.value() ^ 0xffffd585));
        util.add(new UserActivityRecord("", date, type, content, screen));
    }

    public final void logScreenDisplay(boolean isBegin, String navigatedTo) {
        // For a WebViewActivity an empty destination means nothing is logged, and navigatedTo must
        // be non-null because length is called on it. Other activities log with navigatedTo passed
        // through as given.
        if (this instanceof WebViewActivity && navigatedTo.length() == 0) {
            return;
        }
        Date date = ((Clock) getTimeSource()).now();
        String screen = resolveScreenTitle();
        // getClass reports the runtime subclass, so the record names the concrete activity. An
        // activity class named SettingsActivity gives "SettingsActivity".
        String simpleName = getClass().getSimpleName();
        boolean isAlertDialog = this instanceof NotificationDialogActivity;
        String emptyDuration = "";
        // Both state labels are built on every call, and isBegin picks one of them below.
        String beginLabel = StringKeys.unshift("", (short) (ShiftSeed.value() ^ 0xfffffeca));
        int endSeed = SaltSeed.value();
        short endBase = (short) (~-21230 & endSeed | ~endSeed & ~0x52ed);
        int endSaltSeed = SaltSeed.value();
        short endSalt = (short) ((endSaltSeed | 0xffffd3f2) & (~endSaltSeed | ~-11278));
        int[] endCodes = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
            int ch = endCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = endBase;
            int carry = endLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The output code is base + position + code - endSalt.
            endCodes[endLength] = codec.fromCode((sum & code) + (sum | code) - endSalt);
            endLength++;
        }
        String endLabel = new String(endCodes, 0, endLength);
        // Notification dialogs produce an alert record instead of a display record, and the early
        // return keeps it to one record per call.
        if (isAlertDialog) {
            Activity activity = (NotificationDialogActivity) this;
            Intent intent = activity.getIntent();
            int alertSeed = MaskSeed.value();
            short alertBase = (short) (~23923 & alertSeed | ~alertSeed & 0x5d73);
            int alertSaltSeed = MaskSeed.value();
            short alertSalt = (short) ((alertSaltSeed | 0x2e55) & (~alertSaltSeed | ~11861));
            int[] alertCodes = new int["".length()];
            CharCursor alertCursor = new CharCursor("");
            int alertLength = 0;
            while (alertCursor.hasNext()) {
                int ch = alertCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = alertBase;
                int carry = alertLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int difference = code - sum;
                // (d & s) + (d | s) is d + s, so the output is code - (base + position) +
                // alertSalt.
                alertCodes[alertLength] = codec.fromCode((difference & alertSalt) + (difference | alertSalt));
                alertLength = (alertLength & 1) + (alertLength | 1);
            }
            // Alert id and alert type come from string extras and are null when those extras are
            // absent.
            String alertId = intent.getStringExtra(new String(alertCodes, 0, alertLength));
            String alertType = activity.getIntent()
                    .getStringExtra(LabelDecoder.decode("", (short) (TableSeed.value() ^ 0x2c6f)));
            String state = !isBegin ? endLabel : beginLabel;
            // An end record formats its duration from endDate and startDate, which pauseTracking
            // and resumeTracking set. A begin record gets the empty string.
            String duration = !isBegin ? DurationFormatter.format(getEndDate(), getStartDate()) : emptyDuration;
            AlertScreenLog log = new AlertScreenLog(alertId, alertType, state, duration);
            BulkDataUtil util = getBulkDataUtil();
            String content = getGson().toJson(log);
            short typeBase = (short) (DispatchSeed.value() ^ 0x246e);
            int typeSeed = DispatchSeed.value();
            String type = ExtraDecoder.decode("", typeBase,
                    (short) ((typeSeed | 0x7b49) & (~typeSeed | ~31561)));
            util.add(new UserActivityRecord("", date, type, content, screen));
            return;
        }
        String state = !isBegin ? endLabel : beginLabel;
        String duration = !isBegin ? DurationFormatter.format(getEndDate(), getStartDate()) : emptyDuration;
        // The display record carries the screen label, the destination, the begin or end state,
        // the duration and the runtime class name.
        DisplayScreenLog log = new DisplayScreenLog(screen, navigatedTo, state, duration, simpleName);
        BulkDataUtil util = getBulkDataUtil();
        String content = getGson().toJson(log);
        short typeBase = (short) (TableSeed.value() ^ 0x13b9);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts typeBase XOR position from each code.
            typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeBase ^ typeLength));
            int increment = 1;
            while (increment != 0) {
                int next = typeLength ^ increment;
                increment = (typeLength & increment) << 1;
                typeLength = next;
            }
        }
        String type = new String(typeCodes, 0, typeLength);
        // The screen label is stored both inside the JSON content and as the record's own screen
        // field.
        util.add(new UserActivityRecord("", date, type, content, screen));
    }

    public final void logDateEvent(Date date, boolean isBegin) {
        // Hands the activity, the flag and the date to a BulkUpdateTask through submitIo instead
        // of doing the work on the calling thread.
        getNavigator().submitIo(new BulkUpdateTask(this, isBegin, date));
    }

    public static void logScreenDisplay$default(TrackedActivity activity, boolean isBegin, String navigatedTo, int mask, Object marker) {
        // Bit value 2 of mask stands for an omitted navigatedTo and replaces it with "". For
        // example, mask 2 with null gives "", and mask 0 passes the argument through. marker is
        // ignored.
        activity.logScreenDisplay(isBegin, (mask & 2) != 0 ? "" : navigatedTo);
    }

    public final void logBannerEvent(boolean isOpen, String category, String controlName) {
        Date date = ((Clock) getTimeSource()).now();
        // An open event logs a BannerEventLog with category and controlName. A close event ignores
        // both and logs empty content under its own type and screen labels.
        if (isOpen) {
            BannerEventLog log = new BannerEventLog(category, controlName);
            BulkDataUtil util = getBulkDataUtil();
            String content = getGson().toJson(log);
            int typeSeed = ShiftSeed.value();
            String type = TypeDecoder.decode("", (short) ((typeSeed | 0xffffadc8) & (~typeSeed | ~-21048)),
                    (short) (ShiftSeed.value() ^ 0xfffffa32));
            int screenSeed = TableSeed.value();
            int screenSalt = TableSeed.value();
            String screen = ScreenDecoder.decode("", (short) (~5030 & screenSeed | ~screenSeed & 0x13a6),
                    (short) ((screenSalt | 0x1f62) & (~screenSalt | ~8034)));
            util.add(new UserActivityRecord("", date, type, content, screen));
            return;
        }
        BulkDataUtil util = getBulkDataUtil();
        int typeSeed = PadSeed.value();
        short typeBase = (short) ((typeSeed | 0xffff844a) & (~typeSeed | ~-31670));
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = StringKeys.KEY_TABLE;
            short tableKey = table[typeLength % table.length];
            int sum = typeBase;
            int carry = typeLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // typeBase plus position, XORed with the table entry, is subtracted from each code.
            typeCodes[typeLength] = codec.fromCode(code - (~sum & tableKey | ~tableKey & sum));
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        String type = new String(typeCodes, 0, typeLength);
        short screenBase = (short) (StepSeed.value() ^ 0xbc8);
        int[] screenCodes = new int["".length()];
        CharCursor screenCursor = new CharCursor("");
        int screenLength = 0;
        while (screenCursor.hasNext()) {
            int ch = screenCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // doubled is twice screenBase, and mixed adds the position. The output is code + 2 *
            // base + position.
            int doubled = (screenBase & screenBase) + (screenBase | screenBase);
            int mixed = (doubled & screenLength) + (doubled | screenLength);
            screenCodes[screenLength] = codec.fromCode((mixed & code) + (mixed | code));
            screenLength = (screenLength & 1) + (screenLength | 1);
        }
        String screen = new String(screenCodes, 0, screenLength);
        // Close events carry an empty content string, so no JSON is produced for them.
        util.add(new UserActivityRecord("", date, type, "", screen));
    }

    public static void logBannerEvent$default(TrackedActivity activity, boolean isOpen, String category, String controlName, int mask, Object marker) {
        // Bit value 2 blanks category and bit value 4 blanks controlName. For example, mask 6
        // blanks both, and mask 4 keeps the category.
        activity.logBannerEvent(isOpen, (mask & 2) != 0 ? "" : category,
                (mask & 4) != 0 ? "" : controlName);
    }

    public final SessionLifecycle getAppState() {
        return this.appState;
    }

    public final SessionManager getSharingState() {
        return this.sharingState;
    }

    public final BulkDataUtil getBulkDataUtil() {
        return this.bulkDataUtil;
    }

    public final ProfileRecord getAppInfo() {
        return this.appInfo;
    }

    public final NetworkStatus getSharerRepository() {
        return this.sharerRepository;
    }

    public final Analytics getPreferences() {
        return this.preferences;
    }

    public final void logAppCompat() {
        Date date = ((Clock) getTimeSource()).now();
        // The config entry is read from the resource map. A missing pair or a null value leaves
        // config as "".
        KeyValueStore configStore = (KeyValueStore) getResourceMap();
        int configSeed = StepSeed.value();
        KeyValuePair configPair = (KeyValuePair) configStore.get(MessageDecoder.decode("",
                (short) (~11609 & configSeed | ~configSeed & 0x2d59)));
        String config = "";
        if (configPair != null) {
            String value = configPair.getValue();
            if (value != null) {
                config = value;
            }
        }
        // Nothing is logged when config is blank, so a missing entry produces no record at all.
        if (!TextExtensions.isBlank(config)) {
            // Keeps the text from the first '{' onward, so any prefix before the JSON object is
            // dropped. The value must contain '{' for the substring to start inside the string.
            String json = config.substring(TextExtensions.indexOfChar(config, '{', 0, false, 6, null));
            short removedBase = (short) (ShiftSeed.value() ^ 0xffffe2d2);
            int removedSeed = ShiftSeed.value();
            short removedFactor = (short) ((removedSeed | 0xfffff73a) & (~removedSeed | ~-2246));
            int[] removedCodes = new int["".length()];
            CharCursor removedCursor = new CharCursor("");
            int removedLength = 0;
            while (removedCursor.hasNext()) {
                int ch = removedCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int scaled = removedLength * removedFactor;
                removedCodes[removedLength] = codec.fromCode(code - ((scaled | removedBase) & (~scaled | ~removedBase)));
                removedLength++;
            }
            // Removes every occurrence of the built substring from the JSON text before it is
            // logged as the config field.
            String cleanedConfig = TextExtensions.replaceText(json, new String(removedCodes, 0, removedLength), "", false, 4, null);

            KeyValueStore firstStore = (KeyValueStore) getResourceMap();
            short firstBase = (short) (StepSeed.value() ^ 0x38fe);
            int firstSeed = StepSeed.value();
            short firstSalt = (short) (~8961 & firstSeed | ~firstSeed & 0x2301);
            int[] firstCodes = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = firstBase;
                int carry = firstLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Each code loses base plus position, and then firstSalt.
                firstCodes[firstLength] = codec.fromCode(code - sum - firstSalt);
                int increment = 1;
                while (increment != 0) {
                    int next = firstLength ^ increment;
                    increment = (firstLength & increment) << 1;
                    firstLength = next;
                }
            }
            KeyValuePair firstPair = (KeyValuePair) firstStore.get(new String(firstCodes, 0, firstLength));
            String missingValue = null;
            // Each of the five lookups reports null for a missing key, so the log may hold any mix
            // of values and nulls.
            String firstValue = firstPair == null ? null : firstPair.getValue();

            KeyValueStore secondStore = (KeyValueStore) getResourceMap();
            int secondSeed = OffsetSeed.value();
            KeyValuePair secondPair = (KeyValuePair) secondStore.get(KeyDecoder.decode("",
                    (short) ((secondSeed | 0xffffcbba) & (~secondSeed | ~-13382))));
            String secondValue = secondPair == null ? null : secondPair.getValue();

            KeyValueStore thirdStore = (KeyValueStore) getResourceMap();
            int thirdSeed = MaskSeed.value();
            short thirdBase = (short) (~11617 & thirdSeed | ~thirdSeed & 0x2d61);
            int[] thirdCodes = new int["".length()];
            CharCursor thirdCursor = new CharCursor("");
            int thirdLength = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = thirdBase;
                // Seeding the carry with thirdBase doubles it. The next loop adds the position,
                // and the result is added to the code.
                int carry = thirdBase;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int offset = thirdLength;
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                thirdCodes[thirdLength] = codec.fromCode((sum & code) + (sum | code));
                thirdLength++;
            }
            KeyValuePair thirdPair = (KeyValuePair) thirdStore.get(new String(thirdCodes, 0, thirdLength));
            String thirdValue = thirdPair == null ? null : thirdPair.getValue();

            KeyValueStore fourthStore = (KeyValueStore) getResourceMap();
            int fourthSeed = StepSeed.value();
            short fourthBase = (short) ((fourthSeed | 0x151f) & (~fourthSeed | ~5407));
            int fourthSaltSeed = StepSeed.value();
            short fourthSalt = (short) ((fourthSaltSeed | 0x31e8) & (~fourthSaltSeed | ~12776));
            int[] fourthCodes = new int["".length()];
            CharCursor fourthCursor = new CharCursor("");
            int fourthLength = 0;
            while (fourthCursor.hasNext()) {
                int ch = fourthCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = fourthBase;
                int carry = fourthLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + code;
                // total is fourthBase + position + code, and fourthSalt is added by the identity.
                fourthCodes[fourthLength] = codec.fromCode((total & fourthSalt) + (total | fourthSalt));
                int increment = 1;
                while (increment != 0) {
                    int next = fourthLength ^ increment;
                    increment = (fourthLength & increment) << 1;
                    fourthLength = next;
                }
            }
            KeyValuePair fourthPair = (KeyValuePair) fourthStore.get(new String(fourthCodes, 0, fourthLength));
            String fourthValue = fourthPair == null ? null : fourthPair.getValue();

            KeyValueStore fifthStore = (KeyValueStore) getResourceMap();
            short fifthBase = (short) (MaskSeed.value() ^ 0x2e3f);
            int[] fifthCodes = new int["".length()];
            CharCursor fifthCursor = new CharCursor("");
            int fifthLength = 0;
            while (fifthCursor.hasNext()) {
                int ch = fifthCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int doubled = (fifthBase & fifthBase) + (fifthBase | fifthBase);
                int tripled = (doubled & fifthBase) + (doubled | fifthBase);
                // Subtracts three times fifthBase plus the position.
                fifthCodes[fifthLength] = codec.fromCode(code - ((tripled & fifthLength) + (tripled | fifthLength)));
                fifthLength = (fifthLength & 1) + (fifthLength | 1);
            }
            KeyValuePair fifthPair = (KeyValuePair) fifthStore.get(new String(fifthCodes, 0, fifthLength));
            // missingValue is null, so a missing fifth key follows the same null rule as the other
            // four.
            String fifthValue = fifthPair != null ? fifthPair.getValue() : missingValue;

            // The app's UUID is stored in string form as serviceId.
            String serviceId = getAppInfo().getUuid().toString();
            // Carries the cleaned config, the five looked-up values and the serviceId, in that
            // order.
            AppCompatLog log = new AppCompatLog(cleanedConfig, firstValue, secondValue, thirdValue, fourthValue, fifthValue, serviceId);
            BulkDataUtil util = getBulkDataUtil();
            String content = getGson().toJson(log);
            int typeSeed = DispatchSeed.value();
            String type = StringKeys.unshift("",
                    (short) (~23108 & typeSeed | ~typeSeed & 0x5a44));
            int screenSeed = SaltSeed.value();
            short screenBase = (short) ((screenSeed | 0xffffe487) & (~screenSeed | ~-7033));
            short screenSalt = (short) (SaltSeed.value() ^ 0xffffe97f);
            int[] screenCodes = new int["".length()];
            CharCursor screenCursor = new CharCursor("");
            int screenLength = 0;
            while (screenCursor.hasNext()) {
                int ch = screenCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int sum = screenBase;
                int carry = screenLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The output code is base + position + code - screenSalt.
                screenCodes[screenLength] = codec.fromCode((sum & code) + (sum | code) - screenSalt);
                screenLength++;
            }
            String screen = new String(screenCodes, 0, screenLength);
            // The record is added only inside the non-blank branch, so each call adds at most one
            // record.
            util.add(new UserActivityRecord("", date, type, content, screen));
        }
    }

    public final DateSource getTimeSource() {
        return this.timeSource;
    }

    public final ThreadPools getNavigator() {
        return this.navigator;
    }

    public final PreferenceStore2<String, KeyValuePair> getResourceMap() {
        return this.resourceMap;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final EventRelay getObserverHub() {
        return this.observerHub;
    }

    public final CacheStore getSessionManager() {
        return this.sessionManager;
    }

    // Routes indexed calls to this class's members; any other index goes to the superclass.
    @Override
    public Object dispatchEntry(int methodCode, Object... args) {
        // The code is reduced modulo a seed-derived divisor. Java's % keeps the sign of
        // methodCode, so a negative code gives a remainder of zero or below, which no case
        // matches, and it falls through to the superclass.
        int index = methodCode % (0x119c49ba ^ DispatchSeed.value());
        switch (index) {
            case 6:
                trackNotification((CallOutcome) args[0]);
                return null;
            case 7:
                trackButtonTap((String) args[0]);
                return null;
            case 8:
                setStartDate((Date) args[0]);
                return null;
            case 9:
                logDateEvent((Date) args[0], (Boolean) args[1]);
                return null;
            case 10:
                logScreenDisplay((Boolean) args[0], (String) args[1]);
                return null;
            case 11:
                logBannerEvent((Boolean) args[0], (String) args[1], (String) args[2]);
                return null;
            case 12:
                logNotificationView((CallOutcome) args[0]);
                return null;
            case 13:
                setEndDate((Date) args[0]);
                return null;
            case 14:
                return getSessionManager();
            case 15:
                return getSharingState();
            case 16:
                return getAppInfo();
            case 17:
                return getNavigator();
            case 18:
                return getAppState();
            case 19:
                return getBulkDataUtil();
            case 20:
                return getStartDate();
            case 21:
                return getObserverHub();
            case 22:
                return getGson();
            case 23:
                return getEndDate();
            case 24:
                return getSharerRepository();
            case 25:
                return getResourceMap();
            case 26:
                return getPreferences();
            case 28:
                return getTimeSource();
            case 29:
                // Case 29 returns null without calling anything.
                return null;
            case 30:
                logAppCompat();
                return null;
            // Indices 86 to 90 reach the private and lifecycle helpers directly, skipping the
            // public overrides that normally call them.
            case 86:
                return resolveScreenTitle();
            case 87:
                applyStableDensity((Context) args[0]);
                return null;
            case 88:
                // Calls the superclass onCreate directly. This class's own onCreate does nothing
                // more than that.
                super.onCreate((Bundle) args[0]);
                return null;
            case 89:
                pauseTracking();
                return null;
            case 90:
                resumeTracking();
                return null;
            default:
                // The superclass receives the reduced index, not the original methodCode.
                return super.dispatchEntry(index, args);
        }
    }

    /**
     * T is erased at run time, so the cast performs no check and any Throwable, checked ones
     * included, is thrown without being declared. The RuntimeException return type lets callers
     * write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
