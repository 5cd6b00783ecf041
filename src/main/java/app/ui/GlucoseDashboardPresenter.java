/*
 * Drives a glucose-sharing dashboard. The constructor checks and stores its collaborators. An
 * update then turns a fetched share invite into the view's glucose value, trend arrow, time-ago
 * and accessibility texts, and rebuilds the timeline chart and time axis. Every public and private
 * member forwards a fixed integer code and its arguments to dispatch, which reduces the code by a
 * divisor computed at run time and runs the matching case there, in dispatchState or in
 * dispatchStatic. The update case saves its inputs in lastReading, sets the static currentSensor,
 * recentEgvs and timeSpanHours, and creates chart, so the cases that read chart, currentSensor or
 * recentEgvs fail until an update has run.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.region1.mgdl.R;
import com.fendaria.glucose.ui.GlucoseSwimLane;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * One instance serves one dashboard screen and is changed by later calls. The static fields
 * recentEgvs, currentSensor, timeSpanHours and axisIntervalMillis belong to the class rather than
 * to an instance, so a second presenter reads and overwrites the values the first one set. Cases
 * that need those statics therefore depend on whichever presenter ran an update last.
 */
public final class GlucoseDashboardPresenter {
    /**
     * Built once when the class is loaded, with a null constructor argument, and shared by every
     * instance.
     */
    public static final Defaults defaults = new Defaults(null);
    public final Context context;
    public final StringResources resources;
    /**
     * Handed unchanged to each TimelinePresenter the update case creates, so chart settings carry
     * over from one update to the next.
     */
    public final SegmentSink chartSettings;
    public final GlucoseSwimLane swimLane;
    /**
     * A primitive, so the constructor has nothing to null-check for it; other classes read it
     * through the static accessor case, which boxes it as a Float.
     */
    public final float pixelScale;
    public final GlucoseView view;
    /**
     * Holds the four values 40, 100, 200 and 300 set in the constructor; other classes read the
     * list through the static accessor case.
     */
    public final List<Integer> glucoseMarkers;
    /**
     * Holds the same four values as glucoseMarkers plus 400, five entries in all, and is likewise
     * read only through the static accessor case.
     */
    public final List<Integer> glucoseLimits;
    /**
     * Fixed at 25.0 in the constructor; with zoomStep at 2.5, ten steps span the default zoom (10
     * × 2.5 = 25).
     */
    public final float defaultZoom;
    public final float zoomStep;
    /**
     * Tick-mark renderer built from this presenter and the chart view. The time axis is
     * constructed around it, which is why the constructor builds the renderer first.
     */
    public final TimeLineTickMarkRenderer swimLaneListener;
    public final TimeAxis timeAxis;
    /**
     * Compared with the sensor's getStep() during an update while sharing is active: a step below
     * this 60 unpins the sensor.
     */
    public final int warmupMinutes;
    /**
     * Shared axis tick interval in milliseconds. Zero means unset: the update case substitutes one
     * hour (3,600,000 ms) both when it picks the label pattern and when it sets the axis interval.
     */
    public static long axisIntervalMillis;
    /**
     * Starts at 7 min 30 s, which is 420,000 + 30,000 = 450,000 ms. The seconds case replaces it,
     * and the update case passes it to the timeline as the look-back span.
     */
    public long refreshIntervalMillis;
    /**
     * Start of the visible chart window. It is set to the construction moment and then, on each
     * update, to fetchedAt minus the history hours.
     */
    public Date viewTime;
    /**
     * Pair of the last invite and history hours given to the update case. It is replayed when a
     * sync reports NoInternet, and it stays null until the first update.
     */
    public DetailEvent<ShareInvite, Long> lastReading;
    /**
     * Replaced by a new TimelinePresenter on every update. It is null before the first update, and
     * the case that returns it fails while it is null.
     */
    public TimelinePresenter chart;
    /**
     * Rebuilt as a new list on every update and filled with valid readings from the last 24 hours.
     * Because the field is static, all presenters share the latest list.
     */
    public static List<Snapshot> recentEgvs;
    /**
     * Set from the invite's sharer id by the update case and by the sensor-state case. Many later
     * steps fail with a built message when it is null.
     */
    public static ReadingSnapshot currentSensor;
    /**
     * History window in hours. It is 3 until an update stores its hoursOfHistory here, and other
     * classes read it through the static accessor case.
     */
    public static long timeSpanHours = 3L;

    /**
     * Null-checks every reference argument before assigning any field, so a null argument throws
     * while the object is still empty. chartView is only passed on to the tick renderer and the
     * time axis; no field keeps it.
     */
    public GlucoseDashboardPresenter(
            Context context,
            StringResources resources,
            SegmentSink chartSettings,
            ChartView chartView,
            GlucoseSwimLane swimLane,
            float pixelScale,
            GlucoseView view
    ) {
        // Each null-check message is assembled from a seed value and a constant. (s | c) & (~s |
        // ~c) equals s ^ c, so the key is the seed XORed with a constant and cut to 16 bits by the
        // short cast.
        int contextSeed = HashSeed.value();
        short contextKey = (short) ((contextSeed | 0xffffb2e4) & (~contextSeed | ~-19740));
        // The code buffer is sized to the source string's char count. That count bounds how many
        // code points the reader can return, so the index never runs past the array.
        int[] contextCodes = new int["".length()];
        CodePointReader contextReader = new CodePointReader("");
        int contextLength = 0;
        // Reads one code point per pass; the Glyph found for it converts the code point to a
        // number and back after the key has shifted it.
        while (contextReader.hasNext()) {
            int codePoint = contextReader.nextCodePoint();
            Glyph glyph = Glyph.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            // This carry loop adds without using +. XOR gives the bitwise sum, the shifted AND
            // gives the carries, and the loop ends when no carry is left. Starting both variables
            // at the key leaves 2 × key.
            int sum = contextKey;
            int carry = contextKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Adds the key once more, giving 3 × key, and the following carry loop adds the index.
            // Each stored code is therefore value + 3 × key + index.
            int shifted = sum + contextKey;
            int offset = contextLength;
            while (offset != 0) {
                int next = shifted ^ offset;
                offset = (shifted & offset) << 1;
                shifted = next;
            }
            contextCodes[contextLength] = glyph.fromValue(shifted + value);
            // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) is always a + b. For n = 2
            // it gives 0 + 3 = 3.
            contextLength = (contextLength & 1) + (contextLength | 1);
        }
        // Only the filled prefix of the buffer, from 0 to contextLength, becomes the message
        // string, so leftover zero slots never reach the text.
        Preconditions2.requireStateNonNull(context, new String(contextCodes, 0, contextLength));
        int resourcesSeed = HashSeed.value();
        // The first key uses the form (~a & s) | (~s & ~b), where ~b is the bitwise complement of
        // a; that is again s XOR a constant. The second key XORs a fresh seed read with another
        // constant.
        Preconditions2.requireStateNonNull(resources,
                TextDecoder.decode("", (short) (~-30254 & resourcesSeed | ~resourcesSeed & ~0x762d),
                        (short) (HashSeed.value() ^ 0xffffc435)));
        int settingsSeed = SaltSeed.value();
        // (~c & s) | (~s & c) is s ^ c, the same XOR key, written with the constant and its own
        // value.
        short settingsKey = (short) (~10652 & settingsSeed | ~settingsSeed & 0x299c);
        int[] settingsCodes = new int["".length()];
        CodePointReader settingsReader = new CodePointReader("");
        int settingsLength = 0;
        while (settingsReader.hasNext()) {
            int codePoint = settingsReader.nextCodePoint();
            Glyph glyph = Glyph.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            // mixed is the index XORed with the key. (mixed & value) + (mixed | value) then adds
            // them, so each code is value + (index ^ key).
            int mixed = ~settingsLength & settingsKey | ~settingsKey & settingsLength;
            settingsCodes[settingsLength] = glyph.fromValue((mixed & value) + (mixed | value));
            settingsLength = (settingsLength & 1) + (settingsLength | 1);
        }
        Preconditions2.requireStateNonNull(chartSettings, new String(settingsCodes, 0, settingsLength));
        int chartViewSeed = MixSeed.value();
        // chartView is checked even though it is not stored, because the renderer and the axis
        // built at the end of the constructor both use it.
        Preconditions2.requireStateNonNull(chartView,
                LabelDecoder.decode("", (short) (~-10421 & chartViewSeed | ~chartViewSeed & ~0x28b4)));
        int laneSeed = ShiftSeed.value();
        short laneKey = (short) (~15487 & laneSeed | ~laneSeed & 0x3c7f);
        int laneStepSeed = ShiftSeed.value();
        // The step key, like the lane key, is a seed XORed with a constant; here it scales the
        // index inside each pass.
        short laneStep = (short) ((laneStepSeed | 0x7405) & (~laneStepSeed | ~29701));
        int[] laneCodes = new int["".length()];
        CodePointReader laneReader = new CodePointReader("");
        int laneLength = 0;
        while (laneReader.hasNext()) {
            int codePoint = laneReader.nextCodePoint();
            Glyph glyph = Glyph.forCodePoint(codePoint);
            int value = glyph.toValue(codePoint);
            short[] table = KeyTable.KEYS;
            // The table entry is picked by index modulo the table length, so the table entries
            // repeat once the index passes the table size.
            short tableKey = table[laneLength % table.length];
            int sum = laneKey;
            int carry = laneKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Together with the steps around it, this makes each lane code value + (tableKey ^ (2
            // × key + index × step)): the carry loop doubles the key, total adds the scaled index,
            // and the final loop adds value.
            int scaled = laneLength * laneStep;
            int total = (sum & scaled) + (sum | scaled);
            int mixed = (tableKey | total) & (~tableKey | ~total);
            while (value != 0) {
                int next = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = next;
            }
            laneCodes[laneLength] = glyph.fromValue(mixed);
            // This loop uses a plain ++ where the others use the carry form; both add one.
            laneLength++;
        }
        Preconditions2.requireStateNonNull(swimLane, new String(laneCodes, 0, laneLength));
        // The view is the last argument checked, and field assignment starts only after every
        // check has passed.
        Preconditions2.requireStateNonNull(view, NameDecoder.decode("", (short) (RotorSeed.value() ^ 0x4165)));
        this.context = context;
        this.resources = resources;
        this.chartSettings = chartSettings;
        this.swimLane = swimLane;
        this.pixelScale = pixelScale;
        this.view = view;
        // Each construction passes a fresh array to listOf for the four marker values.
        this.glucoseMarkers = CollectionUtils.listOf(new Integer[]{40, 100, 200, 300});
        this.glucoseLimits = CollectionUtils.listOf(new Integer[]{40, 100, 200, 300, 400});
        this.defaultZoom = 25.0f;
        this.zoomStep = 2.5f;
        // TimeUnit conversions give 420,000 ms for seven minutes plus 30,000 ms for thirty
        // seconds, 450,000 ms in total.
        this.refreshIntervalMillis = TimeUnit.MINUTES.toMillis(7) + TimeUnit.SECONDS.toMillis(30);
        this.viewTime = new Date();
        // Sixty minutes compared directly against the sensor step, with no unit conversion.
        this.warmupMinutes = 60;
        // Passing this leaks the partly built presenter to the renderer: its timeAxis field is
        // still unset at this point.
        this.swimLaneListener = new TimeLineTickMarkRenderer(this, chartView);
        // The axis takes the renderer just built, which fixes the order of these two statements.
        this.timeAxis = new TimeAxis(chartView, this.swimLaneListener);
    }

    /**
     * Forwards the seconds under a fixed code. The case that reads one Integer as seconds stores
     * seconds × 1000 as the refresh interval, so 300 becomes 300,000 ms.
     */
    public final void setRefreshSeconds(int seconds) {
        dispatch(138274, seconds);
    }

    /**
     * Forwards the load state. The state case maps Idle to a loading flag of false and Pending to
     * true, and leaves the screen alone for every other state.
     */
    public final void onLoadStateChanged(LoadState state) {
        dispatch(285191, state);
    }

    /**
     * Forwards the fetch time, the invite and the history hours to the update case, which redraws
     * every text and rebuilds the chart and the axis.
     */
    public final void updateDashboard(Date fetchedAt, ShareInvite invite, long hoursOfHistory) {
        dispatch(194451, fetchedAt, invite, hoursOfHistory);
    }

    /**
     * Forwards a sync result and its check time. Only a NoInternet result changes anything: it
     * replays the last update using the check time.
     */
    public final void updateSyncStatus(SaveResult result, Date checkedAt) {
        dispatch(125313, result, checkedAt);
    }

    /**
     * Stores the shared axis tick interval. A value of zero keeps the one-hour fallback in force
     * on the next update.
     */
    public final void setAxisIntervalMillis(long millis) {
        dispatch(289510, millis);
    }

    /**
     * Shows a state without a live glucose value. hasEgv false selects the unavailable texts; true
     * selects the disconnected or no-data texts, depending on the invite state.
     */
    private final void showSensorState(ShareInvite invite, boolean hasEgv) {
        dispatch(401866, invite, hasEgv);
    }

    /**
     * true fills the card with updating placeholders and starts the refresh indicator; false only
     * stops the refresh indicator.
     */
    private final void setLoading(boolean value) {
        dispatch(289521, value);
    }

    /**
     * The case that returns the time axis reads a final field set in the constructor, so it never
     * fails.
     */
    public final TimeAxis getTimeAxis() {
        return (TimeAxis) dispatch(315442);
    }

    /**
     * The case behind this getter fails with a built message when no update has built the shared
     * list yet.
     */
    public final List<Snapshot> getRecentEgvs() {
        return (List) dispatch(337039);
    }

    /**
     * Fails while currentSensor is null, which is the state before the first update or
     * sensor-state call.
     */
    public final ReadingSnapshot getCurrentSensor() {
        return (ReadingSnapshot) dispatch(77786);
    }

    /**
     * Fails while no update has created the chart.
     */
    public final TimelinePresenter getChart() {
        return (TimelinePresenter) dispatch(241983);
    }

    /**
     * The access$ methods let other classes read fields through dispatchStatic, which casts
     * args[0] to this class and returns the field value boxed.
     */
    public static final Context access$getContext$p(GlucoseDashboardPresenter $this) {
        return (Context) dispatchStatic(112358, $this);
    }

    public static final List access$getGlucoseMarkers$p(GlucoseDashboardPresenter $this) {
        return (List) dispatchStatic(47546, $this);
    }

    public static final List access$getGlucoseLimits$p(GlucoseDashboardPresenter $this) {
        return (List) dispatchStatic(108041, $this);
    }

    /**
     * The boxed Float is unboxed on return. If the reduced code matched no case, the null return
     * would make this unboxing throw a NullPointerException.
     */
    public static final float access$getDefaultZoom$p(GlucoseDashboardPresenter $this) {
        return (Float) dispatchStatic(190141, $this);
    }

    public static final float access$getZoomStep$p(GlucoseDashboardPresenter $this) {
        return (Float) dispatchStatic(38907, $this);
    }

    /**
     * Takes no instance because timeSpanHours is static; the Long result is unboxed on return.
     */
    public static final long access$getTimeSpanHours$cp() {
        return (Long) dispatchStatic(146933);
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes viewTime.
     */
    public static final Date access$getViewTime$p(GlucoseDashboardPresenter $this) {
        return (Date) dispatchStatic(371626, $this);
    }

    /**
     * Unboxes the Float that dispatchStatic makes from the primitive pixelScale field.
     */
    public static final float access$getPixelScale$p(GlucoseDashboardPresenter $this) {
        return (Float) dispatchStatic(168540, $this);
    }

    // Member bodies are selected by the code modulo a divisor computed at run time.
    private Object dispatchState(int code, Object... args) {
        // result stays null for the cases that assign nothing to it, such as the setters, the sync
        // case and the update case.
        Object result = null;
        // The divisor is a constant XORed with RotorSeed.value(). Codes arriving here were already
        // reduced in dispatch; reducing again changes nothing, because a Java remainder is already
        // smaller in magnitude than the divisor.
        switch (code % (0x119c49ba ^ RotorSeed.value())) {
            case 1: {
                // Returns the shared list built by the last update. When no update has run, the
                // case builds a message and fails.
                result = GlucoseDashboardPresenter.recentEgvs;
                if (result != null) {
                    break;
                }
                short egvsKey = (short) (MaskSeed.value() ^ 0xffffa66f);
                int[] egvsCodes = new int["".length()];
                CodePointReader egvsReader = new CodePointReader("");
                int egvsLength = 0;
                while (egvsReader.hasNext()) {
                    int codePoint = egvsReader.nextCodePoint();
                    Glyph glyph = Glyph.forCodePoint(codePoint);
                    // Each code is value − (key + index), where (key & index) + (key | index) is
                    // written for key + index.
                    egvsCodes[egvsLength] = glyph.fromValue(glyph.toValue(codePoint) - ((egvsKey & egvsLength) + (egvsKey | egvsLength)));
                    egvsLength = (egvsLength & 1) + (egvsLength | 1);
                }
                // If fail ever returned, throw null would still end the case, with a
                // NullPointerException.
                Preconditions2.fail(new String(egvsCodes, 0, egvsLength));
                throw null;
            }
            case 2: {
                // Unboxes the seconds as an int and converts them to milliseconds through
                // TimeUnit, so 90 becomes 90,000.
                int seconds = (Integer) args[0];
                refreshIntervalMillis = TimeUnit.SECONDS.toMillis(seconds);
                break;
            }
            case 3:
                // A static write, so every presenter uses the new interval on its next update.
                GlucoseDashboardPresenter.axisIntervalMillis = (Long) args[0];
                break;
            case 4: {
                // Both arguments are checked, the result first and then the time, before the
                // result is inspected.
                SaveResult saveResult = (SaveResult) args[0];
                Date checkedAt = (Date) args[1];
                int resultSeed = HashSeed.value();
                short resultKey = (short) ((resultSeed | 0xffffa77f) & (~resultSeed | ~-22657));
                short resultShift = (short) (HashSeed.value() ^ 0xffffc2b8);
                int[] resultCodes = new int["".length()];
                CodePointReader resultReader = new CodePointReader("");
                int resultLength = 0;
                while (resultReader.hasNext()) {
                    int codePoint = resultReader.nextCodePoint();
                    Glyph glyph = Glyph.forCodePoint(codePoint);
                    int value = glyph.toValue(codePoint);
                    // sum starts at key + index and the carry loop adds value. After the shift is
                    // subtracted, the code is value + key + index − shift.
                    int sum = resultKey + resultLength;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    resultCodes[resultLength] = glyph.fromValue(sum - resultShift);
                    resultLength++;
                }
                Preconditions2.requireStateNonNull(saveResult, new String(resultCodes, 0, resultLength));
                int checkedSeed = SaltSeed.value();
                int checkedStepSeed = SaltSeed.value();
                Preconditions2.requireStateNonNull(checkedAt,
                        LabelDecoder.unmask("", (short) (~18369 & checkedSeed | ~checkedSeed & 0x47c1),
                                (short) ((checkedStepSeed | 0x6282) & (~checkedStepSeed | ~25218))));
                // Only a NoInternet result acts: the last invite and hours are replayed with
                // checkedAt as the fetch time. Any other result returns without touching the
                // screen.
                if (saveResult == SaveResult.NoInternet) {
                    DetailEvent<ShareInvite, Long> storedReading = this.lastReading;
                    int propertySeed = SaltSeed.value();
                    // The failure message is built once and reused by both null checks that
                    // follow.
                    String propertyName = KeyDecoder.decode("", (short) ((propertySeed | 0x211f) & (~propertySeed | ~8479)));
                    // lastReading is null until an update has run, so a NoInternet result that
                    // arrives before the first update fails here.
                    if (storedReading == null) {
                        Preconditions2.fail(propertyName);
                        throw null;
                    }
                    ShareInvite invite = storedReading.getFirst();
                    DetailEvent<ShareInvite, Long> storedHours = this.lastReading;
                    if (storedHours == null) {
                        Preconditions2.fail(propertyName);
                        throw null;
                    }
                    // Re-enters through updateDashboard with checkedAt as the fetch time, so the
                    // reading age and the chart window are measured from the check time.
                    updateDashboard(checkedAt, invite, ((Number) storedHours.getSecond()).longValue());
                }
                break;
            }
            case 5: {
                LoadState state = (LoadState) args[0];
                // The state is null-checked before the switch; a null state would otherwise throw
                // when the switch reads its ordinal.
                short stateKey = (short) (ShiftSeed.value() ^ 0x4900);
                int stateSeed = ShiftSeed.value();
                Preconditions2.requireStateNonNull(state,
                        TextDecoder.decode("", stateKey, (short) (~26285 & stateSeed | ~stateSeed & 0x66ad)));
                // The switch returns directly from the case. States other than Idle and Pending
                // leave the loading display unchanged.
                switch (state) {
                    case Idle:
                        setLoading(false);
                        return result;
                    case Pending:
                        setLoading(true);
                        return result;
                    default:
                        return result;
                }
            }
            case 6: {
                Date fetchedAt = (Date) args[0];
                ShareInvite invite = (ShareInvite) args[1];
                // The history hours arrive boxed as a Long inside the argument array.
                long hoursOfHistory = (Long) args[2];
                int fetchedSeed = PadSeed.value();
                // Only the fetch time and the invite are checked; the long hours value cannot be
                // null.
                Preconditions2.requireStateNonNull(fetchedAt, SymbolDecoder.decode("", (short) ((fetchedSeed | 0x541) & (~fetchedSeed | ~1345))));
                int inviteSeed = MaskSeed.value();
                short inviteKey = (short) (~-15962 & inviteSeed | ~inviteSeed & ~0x3e59);
                int[] inviteCodes = new int["".length()];
                CodePointReader inviteReader = new CodePointReader("");
                int inviteLength = 0;
                while (inviteReader.hasNext()) {
                    int codePoint = inviteReader.nextCodePoint();
                    Glyph glyph = Glyph.forCodePoint(codePoint);
                    inviteCodes[inviteLength] = glyph.fromValue(glyph.toValue(codePoint) - ((inviteKey | inviteLength) & (~inviteKey | ~inviteLength)));
                    inviteLength = (inviteLength & 1) + (inviteLength | 1);
                }
                Preconditions2.requireStateNonNull(invite, new String(inviteCodes, 0, inviteLength));
                Long hours = hoursOfHistory;
                // Saved before any display work, so a later NoInternet sync can replay exactly
                // this invite and window.
                this.lastReading = new DetailEvent<>(invite, hours);
                // The sensor comes from the invite's sharer id; later steps fail with sensorName
                // if that id is null.
                GlucoseDashboardPresenter.currentSensor = invite.getSharerId();
                // The warmup check below runs only when the invitee-to-sharer transfer counts as
                // sharing.
                boolean sharing = SharerStateFactory.isSharing(invite.getInviteeToSharerDataTransfer());
                String sensorName = LabelDecoder.unscramble("", (short) (RotorSeed.value() ^ 0x36ab),
                        (short) (RotorSeed.value() ^ 0x764e));
                if (sharing) {
                    ReadingSnapshot current = GlucoseDashboardPresenter.currentSensor;
                    if (current == null) {
                        Preconditions2.fail(sensorName);
                        throw null;
                    }
                    // A step below warmupMinutes unpins the sensor: 59 unpins it, while 60 leaves
                    // the pinned state as it was.
                    if (current.getStep() < this.warmupMinutes) {
                        ReadingSnapshot warmupSensor = GlucoseDashboardPresenter.currentSensor;
                        if (warmupSensor == null) {
                            Preconditions2.fail(sensorName);
                            throw null;
                        }
                        warmupSensor.setPinned(false);
                    }
                }
                // Stored in the static field, so every presenter and the static accessor see the
                // new window length.
                timeSpanHours = hoursOfHistory;
                // The banner is cleared first; only the low-alert check of a valid reading can set
                // it again during this update.
                this.view.updateErrorBanner(false);
                String source = invite.getInviteId().getLabel();
                this.view.setSharerImage(source);
                this.view.setSharerName(invite.getInviteId().getSummary());
                // findLatest selects an entry from the invite's server-to-invitee options; it may
                // be null, and the code below checks for that.
                TimedValue latest = CollectionUtils.findLatest(invite.getServerToInviteeDataTransferOptions());
                // Long.MAX_VALUE marks an unknown age. It stays in place when the latest entry,
                // its snapshot or its timestamp is missing.
                long age = Long.MAX_VALUE;
                if (latest != null) {
                    Snapshot latestSnapshot = latest.getSource();
                    if (latestSnapshot != null) {
                        Date timestamp = latestSnapshot.getTimestamp();
                        if (timestamp != null) {
                            // Age in seconds from the reading's timestamp to the fetch time, as
                            // computed by TimeFormatter.
                            age = TimeFormatter.secondsBetween(timestamp, fetchedAt);
                        }
                    }
                }
                GlucoseValue reading;
                Snapshot readingSnapshot;
                // The reading is the snapshot's extra value; it is null when there is no latest
                // entry or no snapshot.
                if (latest != null && (readingSnapshot = latest.getSource()) != null) {
                    reading = readingSnapshot.getExtra();
                } else {
                    reading = null;
                }
                int fresh;
                // A reading older than the maximum age is still treated as fresh if its timestamp
                // equals fetchedAt; otherwise fresh becomes 0.
                if (age > TimeFormatter.getMaxAgeSeconds()) {
                    Date latestTime;
                    Snapshot timeSnapshot;
                    if (latest != null && (timeSnapshot = latest.getSource()) != null) {
                        latestTime = timeSnapshot.getTimestamp();
                    } else {
                        latestTime = null;
                    }
                    if (!Preconditions2.equal(latestTime, fetchedAt)) {
                        fresh = 0;
                    } else {
                        fresh = 1;
                    }
                } else {
                    fresh = 1;
                }
                // A stale reading is dropped, so the branches below treat it the same as a missing
                // reading.
                if (fresh == 0) {
                    reading = null;
                }
                // The order matters. A non-active invite wins over any reading, then a present
                // reading, then the missing case. An invalid reading shows the unavailable state
                // (hasEgv false); a missing or stale one shows disconnected or no data (hasEgv
                // true).
                if (invite.getState() != CategoryItem.Active) {
                    // An empty time-ago text precedes the sensor-state call, which clears the text
                    // again and may refill it.
                    this.view.setTimeAgoText("");
                    showSensorState(invite, true);
                } else if (reading != null) {
                    if (ActionBarHelper.isValidGlucose(reading)) {
                        // The short and the long time-since texts are both derived from the same
                        // age in seconds.
                        String formattedAge = GlucoseFormatting.formatTimeSinceShort(this.resources, age);
                        String title = GlucoseFormatting.formatTimeSince(this.resources, age);
                        // currentSensor is set again from the sharer id before the units, status
                        // and color lookups read it.
                        GlucoseDashboardPresenter.currentSensor = invite.getSharerId();
                        ReadingSnapshot snapshot = GlucoseDashboardPresenter.currentSensor;
                        if (snapshot == null) {
                            Preconditions2.fail(sensorName);
                            throw null;
                        }
                        // The units label resource depends on the sensor; its string is resolved
                        // further down for the units text and the accessibility texts.
                        int unitsAttr = GlucoseFormatting.getUnitsLabelRes(snapshot);
                        StringResources appContext = this.resources;
                        int glucoseValue = reading.getValue();
                        ReadingSnapshot statusSensor = GlucoseDashboardPresenter.currentSensor;
                        if (statusSensor == null) {
                            Preconditions2.fail(sensorName);
                            throw null;
                        }
                        // Returns the formatted glucose text together with a flag; both are passed
                        // on to setGlucoseValue.
                        DetailEvent<String, Boolean> glucoseDescriptionPair = GlucoseFormatting.getGlucoseStatus(appContext, glucoseValue, statusSensor);
                        String glucoseDescription = glucoseDescriptionPair.getFirst();
                        boolean glucoseDescriptionUnit = glucoseDescriptionPair.getSecond().booleanValue();
                        GlucoseView glucoseView = this.view;
                        boolean lowAlert;
                        // A low alert needs three things: the reading at or below the threshold's
                        // getX(), that threshold visible, and lowAlertEnabled true. A value of 70
                        // against a threshold of 70 qualifies; 71 does not.
                        if (reading.getValue() <= invite.getInviteeToSharerDataTransfer().getSecond().getX()
                                && invite.getInviteeToSharerDataTransfer().getSecond().isVisible()) {
                            Boolean flag = Flags.lowAlertEnabled;
                            int flagSeed = MaskSeed.value();
                            short flagKey = (short) (~-31165 & flagSeed | ~flagSeed & ~0x79bc);
                            int[] flagCodes = new int["".length()];
                            CodePointReader flagReader = new CodePointReader("");
                            int flagLength = 0;
                            while (flagReader.hasNext()) {
                                int codePoint = flagReader.nextCodePoint();
                                Glyph glyph = Glyph.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                short[] table = KeyTable.KEYS;
                                short tableKey = table[flagLength % table.length];
                                // (k & k) + (k | k) is 2k, and the carry loop adds the index. Each
                                // code is then (tableKey ^ (2k + index)) + value.
                                int sum = (flagKey & flagKey) + (flagKey | flagKey);
                                int offset = flagLength;
                                while (offset != 0) {
                                    int next = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = next;
                                }
                                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                                flagCodes[flagLength] = glyph.fromValue((mixed & value) + (mixed | value));
                                flagLength++;
                            }
                            // The flag is null-checked before unboxing, so a missing flag fails
                            // with the built message instead of an unboxing NullPointerException.
                            Preconditions2.requireNonNullWithMessage(flag, new String(flagCodes, 0, flagLength));
                            if (flag) {
                                lowAlert = true;
                            } else {
                                lowAlert = false;
                            }
                        } else {
                            lowAlert = false;
                        }
                        // The error banner shows the low-alert result, true or false, for this
                        // valid reading.
                        glucoseView.updateErrorBanner(lowAlert);
                        ReadingSnapshot colorSensor = GlucoseDashboardPresenter.currentSensor;
                        if (colorSensor == null) {
                            Preconditions2.fail(sensorName);
                            throw null;
                        }
                        // The color attribute depends on the sensor and on the reading; it is
                        // applied after the value and time texts are set.
                        int colorAttr = GlucoseFormatting.getReadingColorAttr(colorSensor, reading);
                        // The short form goes into the time-ago text for now; the last step of
                        // this branch replaces it.
                        this.view.setTimeAgoText(formattedAge);
                        this.view.setTimeAgoDescription(title);
                        this.view.setGlucoseValue(glucoseDescription, glucoseDescriptionUnit);
                        GlucoseView trendView = this.view;
                        StringResources trendResources = this.resources;
                        TrendArrow trend = reading.getTrend();
                        int trendNameSeed = RotorSeed.value();
                        short trendNameKey = (short) (~2970 & trendNameSeed | ~trendNameSeed & 0xb9a);
                        int[] trendNameCodes = new int["".length()];
                        CodePointReader trendNameReader = new CodePointReader("");
                        int trendNameLength = 0;
                        while (trendNameReader.hasNext()) {
                            int codePoint = trendNameReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            // sum doubles the key and then adds the index, so each code is value −
                            // (2 × key + index).
                            int sum = trendNameKey;
                            int carry = trendNameKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = trendNameLength;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            trendNameCodes[trendNameLength] = glyph.fromValue(value - sum);
                            trendNameLength++;
                        }
                        String trendName = new String(trendNameCodes, 0, trendNameLength);
                        // The trend is null-checked before the arrow lookup; the same message is
                        // reused for the second trend check below.
                        Preconditions2.requireNonNullWithMessage(trend, trendName);
                        int trendRes = ActionBarHelper.getTrendArrowRes(trend);
                        // The arrow text is resolved by resource id through the resource wrapper,
                        // not through the context.
                        trendView.setTrendArrow(trendResources.getString2(trendRes));
                        // The units text and the units label passed to showGlucose come from the
                        // same resource id.
                        this.view.setUnitsText(this.resources.getString2(unitsAttr));
                        this.view.applyThemeAttr(colorAttr);
                        String unitsLabel = this.resources.getString2(unitsAttr);
                        // true keeps the value area visible, along with the units label and the
                        // invite.
                        this.view.showGlucose(true, unitsLabel, invite);
                        StringResources labelResources = this.resources;
                        TrendArrow labelTrend = reading.getTrend();
                        Preconditions2.requireNonNullWithMessage(labelTrend, trendName);
                        String trendLabel = GlucoseFormatting.getTrendLabel(labelResources, labelTrend);
                        // The root accessibility description combines the sharer summary, the
                        // glucose text, the units label and the long time-since text, in that
                        // order.
                        String availableFormat = this.resources.getString2(R.string.accessibility_dashboard_egv_available_format);
                        Object[] availableArgs = {invite.getInviteId().getSummary(), glucoseDescription, unitsLabel, title};
                        int availableCount = availableArgs.length;
                        int formatSeed = MixSeed.value();
                        int formatStepSeed = MixSeed.value();
                        String formatName = FormatDecoder.decode("",
                                (short) ((formatSeed | 0xfffff533) & (~formatSeed | ~-2765)),
                                (short) ((formatStepSeed | 0xfffff16f) & (~formatStepSeed | ~-3729)));
                        // formatName is built once and labels both formatting calls in this
                        // branch.
                        String accessibilityText = StringMathHelper.formatAndReport(availableArgs, availableCount, availableFormat, formatName);
                        this.view.setRootDescription(accessibilityText);
                        String detailFormat = this.resources.getString2(R.string.glucose_accessibility_sharer_detail);
                        // The detail text lists the glucose text, the units label and the trend
                        // label, in that order.
                        Object[] detailArgs = {glucoseDescription, unitsLabel, trendLabel};
                        String accessibilityDetail = StringMathHelper.formatAndReport(detailArgs, detailArgs.length, detailFormat, formatName);
                        this.view.setGlucoseDescription(accessibilityDetail);
                        // Replaces the short time-ago text set earlier with TimeFormatter's
                        // version of the same age.
                        this.view.setTimeAgoText(TimeFormatter.formatTimeAgo(this.resources, age));
                    } else {
                        // A present but invalid reading selects the unavailable state, hasEgv
                        // false.
                        showSensorState(invite, false);
                    }
                } else {
                    // A missing or stale reading on an active invite selects the disconnected or
                    // no-data state, hasEgv true.
                    showSensorState(invite, true);
                }
                GlucoseSwimLane lane = this.swimLane;
                SwimLaneProxy proxy;
                // One proxy serves both as the tick displayer's target and as the adapter's lane.
                SwimLaneProxy laneProxy = proxy = new SwimLaneProxy(lane);
                GlucoseAxisTickMarkDisplayer holderContext = new GlucoseAxisTickMarkDisplayer(this, proxy);
                ReadingSnapshot adapterSensor = GlucoseDashboardPresenter.currentSensor;
                if (adapterSensor == null) {
                    Preconditions2.fail(sensorName);
                    throw null;
                }
                // The adapter combines the tick displayer, the lane proxy, this presenter and the
                // current sensor; it becomes the new timeline's adapter.
                BaseGlucoseAdapter adapter = new GlucoseFormatter(holderContext, laneProxy, this, adapterSensor);
                // Night mode is detected by comparing against ThemeMode.Night's ordinal; any other
                // mode uses the light surface color.
                int backgroundRes = ActionBarHelper.getDayNightMode(this.context) == ThemeMode.Night.ordinal() ? R.color.black
                        : R.color.lightSurfaceLight;
                int color = ColorResolver.getColor(this.context, backgroundRes);
                // The style carries the resolved background color and is attached before the
                // adapter is handed to the timeline.
                adapter.setStyle(new AxisLabelStyle(color, 0.0f, 0, 6));
                SegmentSink settings = this.chartSettings;
                ReadingSnapshot chartSensor = GlucoseDashboardPresenter.currentSensor;
                if (chartSensor == null) {
                    Preconditions2.fail(sensorName);
                    throw null;
                }
                // Each update builds a new timeline, replacing the previous one together with its
                // settings and items.
                this.chart = new TimelinePresenter(settings, chartSensor, adapter);
                // The window start is fetchedAt minus the history hours; 3 hours subtracts
                // 10,800,000 ms.
                Date viewStart = DateMath.subtractMillis(fetchedAt, TimeUnit.HOURS.toMillis(hoursOfHistory));
                long viewStartMillis = viewStart.getTime();
                // A new Date is built from the millisecond value, so viewTime does not share
                // viewStart's object.
                viewTime = new Date(viewStartMillis);
                TimelinePresenter timeline = this.chart;
                // chart was assigned just above, so this check passes in the normal flow.
                if (timeline == null) {
                    int chartSeed = RotorSeed.value();
                    Preconditions2.fail(KeyTable.decode("",
                            (short) ((chartSeed | 0x2067) & (~chartSeed | ~8295))));
                    throw null;
                }
                // The timeline is cleared and then given the current time, the window, the sensor
                // viewport and the look-back, before its items are set.
                timeline.clear();
                timeline.setCurrentTime(fetchedAt);
                timeline.setViewTime(viewStart, fetchedAt);
                ReadingSnapshot viewportSensor = GlucoseDashboardPresenter.currentSensor;
                if (viewportSensor == null) {
                    Preconditions2.fail(sensorName);
                    throw null;
                }
                timeline.updateViewportInfo(viewportSensor);
                // The refresh interval doubles as the timeline look-back: 450,000 ms unless the
                // seconds case changed it.
                timeline.setLookBackMillis(refreshIntervalMillis);
                // A fresh list on each update; any code still holding the previous list keeps the
                // old contents.
                GlucoseDashboardPresenter.recentEgvs = new ArrayList<>();
                // The 24-hour cutoff is measured from the device clock, not from fetchedAt:
                // 86,400,000 ms back from now.
                long cutoff = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24L);
                Iterator<TimedValue> iterator = invite.getServerToInviteeDataTransferOptions().iterator();
                String egvsName;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The failure message is rebuilt on every pass, before the end check, so it is
                    // also ready for the check after the loop.
                    short egvsKey = (short) (SaltSeed.value() ^ 0x6f5);
                    int egvsSeed = SaltSeed.value();
                    egvsName = FieldDecoder.decode("",
                            egvsKey, (short) (~24573 & egvsSeed | ~egvsSeed & 0x5ffd));
                    if (!hasNext) {
                        break;
                    }
                    TimedValue entry = iterator.next();
                    // An entry is kept when it holds a valid glucose reading whose timestamp is at
                    // or after the cutoff. getSource() and getTimestamp() are used here without
                    // null checks.
                    if (ActionBarHelper.isValidGlucose(entry.getSource().getExtra()) && entry.getSource().getTimestamp().getTime() >= cutoff) {
                        List<Snapshot> egvs = GlucoseDashboardPresenter.recentEgvs;
                        if (egvs == null) {
                            Preconditions2.fail(egvsName);
                            throw null;
                        }
                        egvs.add(entry.getSource());
                    }
                }
                List<Snapshot> items = GlucoseDashboardPresenter.recentEgvs;
                if (items == null) {
                    Preconditions2.fail(egvsName);
                    throw null;
                }
                // The timeline receives the shared static list itself, not a copy.
                timeline.setItems(items);
                // The axis is cleared before its pattern, interval and times are set again.
                this.timeAxis.clear();
                // Style 3 is DateFormat.SHORT, the short time style of the default locale.
                DateFormat timeInstance = DateFormat.getTimeInstance(3, Locale.getDefault());
                TimeAxis axis = this.timeAxis;
                long storedInterval = GlucoseDashboardPresenter.axisIntervalMillis;
                // Zero falls back to one hour, 3,600,000 ms. Only an interval of exactly 900,000
                // ms, fifteen minutes, keeps the locale pattern unchanged.
                long interval = storedInterval == 0L ? TimeUnit.HOURS.toMillis(1L) : storedInterval;
                long quarterHour = TimeUnit.MINUTES.toMillis(15L);
                // Message used by the null checks that run before the locale format is cast to
                // SimpleDateFormat.
                String castMessage = MessageDecoder.decode("",
                        (short) (MixSeed.value() ^ 0xffffc280));
                String pattern;
                // Picks the axis label pattern from the locale's short time pattern.
                patternChoice: {
                    // For fifteen-minute ticks the locale's own short pattern is used, after a
                    // null check.
                    if (interval == quarterHour) {
                        if (timeInstance == null) {
                            throw new NullPointerException(castMessage);
                        }
                        // The cast throws ClassCastException if the locale's time format is not a
                        // SimpleDateFormat.
                        pattern = ((SimpleDateFormat) timeInstance).toPattern();
                        int quarterSeed = XorSeed.value();
                        short quarterKey = (short) (~-31781 & quarterSeed | ~quarterSeed & ~0x7c24);
                        int[] quarterCodes = new int["".length()];
                        CodePointReader quarterReader = new CodePointReader("");
                        int quarterLength = 0;
                        while (quarterReader.hasNext()) {
                            int codePoint = quarterReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int doubled = quarterKey + quarterKey;
                            // 2k is combined with the index by the (a & b) + (a | b) sum, so each
                            // code is value + 2k + index.
                            quarterCodes[quarterLength] = glyph.fromValue((doubled & quarterLength) + (doubled | quarterLength) + value);
                            quarterLength++;
                        }
                        Preconditions2.requireNonNullWithMessage(pattern, new String(quarterCodes, 0, quarterLength));
                    } else {
                        if (timeInstance == null) {
                            throw new NullPointerException(castMessage);
                        }
                        SimpleDateFormat format = (SimpleDateFormat) timeInstance;
                        // Each comparison below reads toPattern() again from the same format
                        // object.
                        String firstPattern = format.toPattern();
                        int firstSeed = MaskSeed.value();
                        int firstStepSeed = MaskSeed.value();
                        // The locale pattern is compared with twelve candidates in turn, and the
                        // candidates pair up. A match on the first or second picks the pattern
                        // built at the end of the chain, a match on the third or fourth the one
                        // after that, and so on; no match takes the default.
                        if (!Preconditions2.equal((Object) firstPattern,
                                (Object) KeyDecoder.unmask("", (short) (~-12972 & firstSeed | ~firstSeed & ~0x32ab),
                                        (short) ((firstStepSeed | 0xffffd9b1) & (~firstStepSeed | ~-9807))))) {
                            String secondPattern = format.toPattern();
                            short secondKey = (short) (MaskSeed.value() ^ 0xffffc0b3);
                            int[] secondCodes = new int["".length()];
                            CodePointReader secondReader = new CodePointReader("");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.nextCodePoint();
                                Glyph glyph = Glyph.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                // The key is doubled, then added once more, giving 3k; the index
                                // is added last, so each code is value − (3k + index).
                                int sum = secondKey;
                                int carry = secondKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int total = (sum & secondKey) + (sum | secondKey);
                                int offset = secondLength;
                                while (offset != 0) {
                                    int next = total ^ offset;
                                    offset = (total & offset) << 1;
                                    total = next;
                                }
                                secondCodes[secondLength] = glyph.fromValue(value - total);
                                secondLength++;
                            }
                            // Second candidate: a match here leads to the same result pattern as
                            // the first candidate.
                            if (!Preconditions2.equal((Object) secondPattern, (Object) new String(secondCodes, 0, secondLength))) {
                                String thirdPattern = format.toPattern();
                                int thirdSeed = MaskSeed.value();
                                int thirdStepSeed = MaskSeed.value();
                                if (!Preconditions2.equal((Object) thirdPattern,
                                        (Object) PatternDecoder.decode("",
                                                (short) ((thirdSeed | 0xffff903b) & (~thirdSeed | ~-28613)),
                                                (short) ((thirdStepSeed | 0xffffcad5) & (~thirdStepSeed | ~-13611))))) {
                                    String fourthPattern = format.toPattern();
                                    int fourthSeed = XorSeed.value();
                                    // Fourth candidate: a match joins the third candidate's
                                    // result.
                                    if (!Preconditions2.equal((Object) fourthPattern,
                                            (Object) KeyTable.unscramble("",
                                                    (short) (~-16799 & fourthSeed | ~fourthSeed & ~0x419e)))) {
                                        String fifthPattern = format.toPattern();
                                        int fifthSeed = ShiftSeed.value();
                                        short fifthKey = (short) ((fifthSeed | 0x4feb) & (~fifthSeed | ~20459));
                                        int fifthStepSeed = ShiftSeed.value();
                                        short fifthShift = (short) ((fifthStepSeed | 0x3982) & (~fifthStepSeed | ~14722));
                                        int[] fifthCodes = new int["".length()];
                                        CodePointReader fifthReader = new CodePointReader("");
                                        int fifthLength = 0;
                                        while (fifthReader.hasNext()) {
                                            int codePoint = fifthReader.nextCodePoint();
                                            Glyph glyph = Glyph.forCodePoint(codePoint);
                                            // Each code is value − (key + index) + shift.
                                            fifthCodes[fifthLength] = glyph.fromValue(glyph.toValue(codePoint)
                                                    - ((fifthKey & fifthLength) + (fifthKey | fifthLength)) + fifthShift);
                                            fifthLength++;
                                        }
                                        // Fifth candidate; a match here, or on the sixth, selects
                                        // the result built after the sixth's block.
                                        if (!Preconditions2.equal((Object) fifthPattern, (Object) new String(fifthCodes, 0, fifthLength))) {
                                            String sixthPattern = format.toPattern();
                                            int sixthSeed = MixSeed.value();
                                            if (!Preconditions2.equal((Object) sixthPattern,
                                                    (Object) KeyDecoder.decode("",
                                                            (short) (~-8090 & sixthSeed | ~sixthSeed & ~0x1f99)))) {
                                                // Seventh candidate, compared against a freshly read
                                                // pattern.
                                                if (!Preconditions2.equal((Object) format.toPattern(),
                                                        (Object) SymbolDecoder.decode("",
                                                                (short) (ShiftSeed.value() ^ 0x14be)))) {
                                                    String eighthPattern = format.toPattern();
                                                    int eighthSeed = HashSeed.value();
                                                    short eighthKey = (short) (~-525 & eighthSeed | ~eighthSeed & ~0x20c);
                                                    int[] eighthCodes = new int["".length()];
                                                    CodePointReader eighthReader = new CodePointReader("");
                                                    int eighthLength = 0;
                                                    while (eighthReader.hasNext()) {
                                                        int codePoint = eighthReader.nextCodePoint();
                                                        Glyph glyph = Glyph.forCodePoint(codePoint);
                                                        // Each code is value − (key ^ index), written with
                                                        // the XOR form (a | b) & (~a | ~b).
                                                        eighthCodes[eighthLength] = glyph.fromValue(glyph.toValue(codePoint)
                                                                - ((eighthKey | eighthLength) & (~eighthKey | ~eighthLength)));
                                                        eighthLength++;
                                                    }
                                                    // Eighth candidate: a match joins the seventh
                                                    // candidate's result.
                                                    if (!Preconditions2.equal((Object) eighthPattern,
                                                            (Object) new String(eighthCodes, 0, eighthLength))) {
                                                        // Ninth candidate; a match here, or on the tenth,
                                                        // leads to the result built after their blocks.
                                                        if (!Preconditions2.equal((Object) format.toPattern(),
                                                                (Object) NameDecoder.decode("",
                                                                        (short) (HashSeed.value() ^ 0xffffe9f0)))) {
                                                            String tenthPattern = format.toPattern();
                                                            int tenthSeed = PadSeed.value();
                                                            short tenthKey = (short) ((tenthSeed | 0x2f1f) & (~tenthSeed | ~12063));
                                                            int[] tenthCodes = new int["".length()];
                                                            CodePointReader tenthReader = new CodePointReader("");
                                                            int tenthLength = 0;
                                                            while (tenthReader.hasNext()) {
                                                                int codePoint = tenthReader.nextCodePoint();
                                                                Glyph glyph = Glyph.forCodePoint(codePoint);
                                                                int value = glyph.toValue(codePoint);
                                                                int sum = tenthKey;
                                                                int carry = tenthKey;
                                                                while (carry != 0) {
                                                                    int next = sum ^ carry;
                                                                    carry = (sum & carry) << 1;
                                                                    sum = next;
                                                                }
                                                                // sum is 2k, so each code is value − (2k + index).
                                                                tenthCodes[tenthLength] = glyph.fromValue(value
                                                                        - ((sum & tenthLength) + (sum | tenthLength)));
                                                                tenthLength++;
                                                            }
                                                            if (!Preconditions2.equal((Object) tenthPattern,
                                                                    (Object) new String(tenthCodes, 0, tenthLength))) {
                                                                String eleventhPattern = format.toPattern();
                                                                short eleventhKey = (short) (HashSeed.value() ^ 0xffff9cc6);
                                                                int eleventhSeed = HashSeed.value();
                                                                // Eleventh candidate; a match here, or on the
                                                                // twelfth, selects the pattern assigned just after
                                                                // their blocks.
                                                                if (!Preconditions2.equal((Object) eleventhPattern,
                                                                        (Object) FieldDecoder.decode("",
                                                                                eleventhKey,
                                                                                (short) ((eleventhSeed | 0xffffbe83)
                                                                                        & (~eleventhSeed | ~-16765))))) {
                                                                    String twelfthPattern = format.toPattern();
                                                                    int twelfthSeed = MaskSeed.value();
                                                                    if (!Preconditions2.equal((Object) twelfthPattern,
                                                                            (Object) MessageDecoder.decode("",
                                                                                    (short) ((twelfthSeed | 0xffff922e)
                                                                                            & (~twelfthSeed | ~-28114))))) {
                                                                        int defaultSeed = MixSeed.value();
                                                                        int defaultStepSeed = MixSeed.value();
                                                                        // Default pattern, used when none of the twelve
                                                                        // candidates match the locale pattern.
                                                                        pattern = KeyDecoder.unmask("",
                                                                                (short) (~-6633 & defaultSeed | ~defaultSeed & ~0x19e8),
                                                                                (short) ((defaultStepSeed | 0xfffff03d)
                                                                                        & (~defaultStepSeed | ~-4035)));
                                                                        break patternChoice;
                                                                    }
                                                                }
                                                                // Reached when the eleventh or the twelfth candidate
                                                                // matches.
                                                                pattern = KeyTable.unshift("",
                                                                        (short) (MixSeed.value() ^ 0xffffb006));
                                                                break patternChoice;
                                                            }
                                                        }
                                                        // Reached when the ninth or the tenth candidate
                                                        // matches.
                                                        int ninthSeed = SaltSeed.value();
                                                        short ninthKey = (short) (~10700 & ninthSeed | ~ninthSeed & 0x29cc);
                                                        int ninthStepSeed = SaltSeed.value();
                                                        short ninthStep = (short) (~27040 & ninthStepSeed | ~ninthStepSeed & 0x69a0);
                                                        int[] ninthCodes = new int["".length()];
                                                        CodePointReader ninthReader = new CodePointReader("");
                                                        int ninthLength = 0;
                                                        while (ninthReader.hasNext()) {
                                                            int codePoint = ninthReader.nextCodePoint();
                                                            Glyph glyph = Glyph.forCodePoint(codePoint);
                                                            // Each code is value − ((index × step) ^ key).
                                                            ninthCodes[ninthLength] = glyph.fromValue(glyph.toValue(codePoint)
                                                                    - (ninthLength * ninthStep ^ ninthKey));
                                                            ninthLength++;
                                                        }
                                                        pattern = new String(ninthCodes, 0, ninthLength);
                                                        break patternChoice;
                                                    }
                                                }
                                                // Reached when the seventh or the eighth candidate
                                                // matches.
                                                int seventhSeed = PadSeed.value();
                                                int seventhStepSeed = PadSeed.value();
                                                pattern = LabelDecoder.unscramble("",
                                                        (short) ((seventhSeed | 0x31c1) & (~seventhSeed | ~12737)),
                                                        (short) (~23984 & seventhStepSeed | ~seventhStepSeed & 0x5db0));
                                                break patternChoice;
                                            }
                                        }
                                        // Reached when the fifth or the sixth candidate matches.
                                        int fifthResultSeed = RotorSeed.value();
                                        short fifthResultKey = (short) (~23840 & fifthResultSeed | ~fifthResultSeed & 0x5d20);
                                        int fifthResultStepSeed = RotorSeed.value();
                                        short fifthResultStep = (short) (~17098 & fifthResultStepSeed | ~fifthResultStepSeed & 0x42ca);
                                        int[] fifthResultCodes = new int["".length()];
                                        CodePointReader fifthResultReader = new CodePointReader("");
                                        int fifthResultLength = 0;
                                        while (fifthResultReader.hasNext()) {
                                            int codePoint = fifthResultReader.nextCodePoint();
                                            Glyph glyph = Glyph.forCodePoint(codePoint);
                                            // Each code is ((index × step) ^ key) + value.
                                            fifthResultCodes[fifthResultLength] = glyph.fromValue((fifthResultLength * fifthResultStep ^ fifthResultKey)
                                                    + glyph.toValue(codePoint));
                                            fifthResultLength++;
                                        }
                                        pattern = new String(fifthResultCodes, 0, fifthResultLength);
                                        break patternChoice;
                                    }
                                }
                                // Reached when the third or the fourth candidate matches.
                                int thirdResultSeed = XorSeed.value();
                                short thirdResultKey = (short) ((thirdResultSeed | 0xfffff218) & (~thirdResultSeed | ~-3560));
                                short thirdResultShift = (short) (XorSeed.value() ^ 0xfffff678);
                                int[] thirdResultCodes = new int["".length()];
                                CodePointReader thirdResultReader = new CodePointReader("");
                                int thirdResultLength = 0;
                                while (thirdResultReader.hasNext()) {
                                    int codePoint = thirdResultReader.nextCodePoint();
                                    Glyph glyph = Glyph.forCodePoint(codePoint);
                                    int value = glyph.toValue(codePoint);
                                    int offsetKey = (thirdResultKey & thirdResultLength) + (thirdResultKey | thirdResultLength);
                                    // offsetKey is key + index, and the (a & b) + (a | b) form
                                    // adds value, so each code is value + key + index − shift.
                                    thirdResultCodes[thirdResultLength] = glyph.fromValue((offsetKey & value) + (offsetKey | value) - thirdResultShift);
                                    thirdResultLength = (thirdResultLength & 1) + (thirdResultLength | 1);
                                }
                                pattern = new String(thirdResultCodes, 0, thirdResultLength);
                                break patternChoice;
                            }
                        }
                        // Reached when the first or the second candidate matches.
                        short firstResultKey = (short) (XorSeed.value() ^ 0xffff80a8);
                        int[] firstResultCodes = new int["".length()];
                        CodePointReader firstResultReader = new CodePointReader("");
                        int firstResultLength = 0;
                        while (firstResultReader.hasNext()) {
                            int codePoint = firstResultReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int sum = firstResultKey;
                            int offset = firstResultLength;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            // Each code is value + key + index, with the carry loop adding the
                            // index.
                            firstResultCodes[firstResultLength] = glyph.fromValue(sum + value);
                            firstResultLength++;
                        }
                        pattern = new String(firstResultCodes, 0, firstResultLength);
                    }
                }
                // Every branch of the block above assigns pattern, so it is always set here.
                axis.setSimpleDateFormatPattern(pattern);
                long axisInterval = GlucoseDashboardPresenter.axisIntervalMillis;
                // The same zero-to-one-hour fallback as the pattern choice, read again from the
                // static field.
                axis.setInterval(axisInterval == 0L ? TimeUnit.HOURS.toMillis(1L) : axisInterval);
                axis.setCurrentTime(fetchedAt);
                // The axis uses the same window as the timeline, from viewStart to fetchedAt.
                axis.setViewTime(viewStart, fetchedAt);
                axis.displayAxisWithTickMarks();
                // The refresh indicator stops once the axis has been drawn, whichever display
                // branch ran.
                this.view.setRefreshing(false);
                break;
            }
            case 7:
                // Returns the chart created by the last update; before any update it is null and
                // the case fails.
                result = this.chart;
                if (result == null) {
                    int chartSeed = SaltSeed.value();
                    Preconditions2.fail(KeyTable.unmask("",
                            (short) ((chartSeed | 0x351c) & (~chartSeed | ~13596))));
                    throw null;
                }
                break;
            case 8:
                // Returns the shared sensor, failing while it is null.
                result = GlucoseDashboardPresenter.currentSensor;
                if (result == null) {
                    short sensorKey = (short) (RotorSeed.value() ^ 0x4b8e);
                    int sensorSeed = RotorSeed.value();
                    Preconditions2.fail(PatternDecoder.decode("", sensorKey,
                            (short) ((sensorSeed | 0xe12) & (~sensorSeed | ~3602))));
                    throw null;
                }
                break;
            case 9:
                // Always returns the axis built in the constructor, since the field is final and
                // was assigned there.
                result = this.timeAxis;
                break;
            default:
                // Unmatched codes return null without touching any state.
                return null;
        }
        return result;
    }

    /**
     * Reads a field of the instance in args[0], or the static timeSpanHours, and returns it boxed.
     * Codes are reduced by the same run-time divisor as in dispatch.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object value;
        switch (code % (0x119c49ba ^ RotorSeed.value())) {
            case 12:
                value = ((GlucoseDashboardPresenter) args[0]).context;
                break;
            case 15:
                value = ((GlucoseDashboardPresenter) args[0]).glucoseMarkers;
                break;
            case 16:
                value = ((GlucoseDashboardPresenter) args[0]).glucoseLimits;
                break;
            case 17:
                // The float field is autoboxed to Float; the matching accessor unboxes it again.
                value = ((GlucoseDashboardPresenter) args[0]).defaultZoom;
                break;
            case 18:
                value = ((GlucoseDashboardPresenter) args[0]).zoomStep;
                break;
            case 19:
                // Ignores args, because the value is static.
                value = timeSpanHours;
                break;
            case 20:
                value = ((GlucoseDashboardPresenter) args[0]).viewTime;
                break;
            case 21:
                value = ((GlucoseDashboardPresenter) args[0]).pixelScale;
                break;
            default:
                // Unmatched codes return null, which the primitive accessors cannot unbox.
                return null;
        }
        return value;
    }

    /**
     * Handles the sensor-state and loading cases itself and passes every other reduced code to
     * dispatchState. The catch rethrows anything unchanged.
     */
    private Object dispatch(int code, Object... args) {
        try {
            // The code is reduced once here, and the reduced value is what dispatchState receives.
            int reducedCode = code % (0x119c49ba ^ RotorSeed.value());
            switch (reducedCode) {
                case 13: {
                    // Casts the arguments in place; wrong types raise ClassCastException, which
                    // the catch rethrows.
                    ShareInvite invite = (ShareInvite) args[0];
                    boolean hasEgv = (Boolean) args[1];
                    // The sensor is taken from this invite before the units lookup further down
                    // uses it.
                    GlucoseDashboardPresenter.currentSensor = invite.getSharerId();
                    GlucoseView invalidView = this.view;
                    Context invalidContext = this.context;
                    int invalidClassSeed = PadSeed.value();
                    short invalidClassKey = (short) (~29631 & invalidClassSeed | ~invalidClassSeed & 0x73bf);
                    int[] invalidClassCodes = new int["".length()];
                    CodePointReader invalidClassReader = new CodePointReader("");
                    int invalidClassLength = 0;
                    while (invalidClassReader.hasNext()) {
                        int codePoint = invalidClassReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        // (k & k) + (k | k) is 2k, and the carry loop adds the index, so each code
                        // is value − (2k + index).
                        int sum = (invalidClassKey & invalidClassKey) + (invalidClassKey | invalidClassKey);
                        int offset = invalidClassLength;
                        while (offset != 0) {
                            int next = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = next;
                        }
                        invalidClassCodes[invalidClassLength] = glyph.fromValue(value - sum);
                        // This loop adds 1 by carry propagation. For an index of 3: 3 ^ 1 = 2 with
                        // carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with no carry.
                        int increment = 1;
                        while (increment != 0) {
                            int next = invalidClassLength ^ increment;
                            increment = (invalidClassLength & increment) << 1;
                            invalidClassLength = next;
                        }
                    }
                    String invalidClassName = new String(invalidClassCodes, 0, invalidClassLength);
                    Class[] invalidTypes = {int.class};
                    Object[] invalidArgs = {R.string.invalid_egv};
                    short invalidMethodKey = (short) (MixSeed.value() ^ 0xffff9c17);
                    int invalidMethodSeed = MixSeed.value();
                    short invalidMethodStep = (short) ((invalidMethodSeed | 0xfffff99d) & (~invalidMethodSeed | ~-1635));
                    int[] invalidMethodCodes = new int["".length()];
                    CodePointReader invalidMethodReader = new CodePointReader("");
                    int invalidMethodLength = 0;
                    while (invalidMethodReader.hasNext()) {
                        int codePoint = invalidMethodReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        int scaled = invalidMethodLength * invalidMethodStep;
                        // Each code is value − ((index × step) ^ key), the XOR written in the (a |
                        // b) & (~a | ~b) form.
                        invalidMethodCodes[invalidMethodLength] = glyph.fromValue(value - ((scaled | invalidMethodKey) & (~scaled | ~invalidMethodKey)));
                        invalidMethodLength = (invalidMethodLength & 1) + (invalidMethodLength | 1);
                    }
                    String invalidMethodName = new String(invalidMethodCodes, 0, invalidMethodLength);
                    // The invalid-reading text is resolved with Context.getString, using the
                    // resource id held in the argument array.
                    Object invalidResult = invalidContext.getString((Integer) invalidArgs[0]);
                    String invalidText = (String) invalidResult;
                    int invalidTextSeed = MaskSeed.value();
                    short invalidTextKey = (short) ((invalidTextSeed | 0xffffaddb) & (~invalidTextSeed | ~-21029));
                    int invalidTextStepSeed = MaskSeed.value();
                    short invalidTextShift = (short) ((invalidTextStepSeed | 0xffff8845) & (~invalidTextStepSeed | ~-30651));
                    int[] invalidTextCodes = new int["".length()];
                    CodePointReader invalidTextReader = new CodePointReader("");
                    int invalidTextLength = 0;
                    while (invalidTextReader.hasNext()) {
                        int codePoint = invalidTextReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        invalidTextCodes[invalidTextLength] = glyph.fromValue(glyph.toValue(codePoint) - (invalidTextKey + invalidTextLength) - invalidTextShift);
                        int increment = 1;
                        while (increment != 0) {
                            int next = invalidTextLength ^ increment;
                            increment = (invalidTextLength & increment) << 1;
                            invalidTextLength = next;
                        }
                    }
                    Preconditions2.requireNonNullWithMessage(invalidText, new String(invalidTextCodes, 0, invalidTextLength));
                    // The invalid-reading text fills the glucose value slot, with the flag set to
                    // false.
                    invalidView.setGlucoseValue(invalidText, false);
                    GlucoseView trendView = this.view;
                    Context trendContext = this.context;
                    // TrendArrow.None gives the resource id of the neutral arrow.
                    int trendRes = ActionBarHelper.getTrendArrowRes(TrendArrow.None);
                    int trendClassSeed = MixSeed.value();
                    short trendClassKey = (short) (~-17092 & trendClassSeed | ~trendClassSeed & ~0x42c3);
                    int[] trendClassCodes = new int["".length()];
                    CodePointReader trendClassReader = new CodePointReader("");
                    int trendClassLength = 0;
                    while (trendClassReader.hasNext()) {
                        int codePoint = trendClassReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[trendClassLength % table.length];
                        int sum = trendClassKey;
                        int offset = trendClassLength;
                        while (offset != 0) {
                            int next = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = next;
                        }
                        // Each code is value − (tableKey ^ (key + index)).
                        trendClassCodes[trendClassLength] = glyph.fromValue(value - (tableKey ^ sum));
                        trendClassLength = (trendClassLength & 1) + (trendClassLength | 1);
                    }
                    String trendClassName = new String(trendClassCodes, 0, trendClassLength);
                    Class[] trendTypes = {int.class};
                    Object[] trendArgs = {trendRes};
                    int trendMethodSeed = XorSeed.value();
                    short trendMethodKey = (short) (~-17036 & trendMethodSeed | ~trendMethodSeed & ~0x428b);
                    int[] trendMethodCodes = new int["".length()];
                    CodePointReader trendMethodReader = new CodePointReader("");
                    int trendMethodLength = 0;
                    while (trendMethodReader.hasNext()) {
                        int codePoint = trendMethodReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        int sum = (trendMethodKey & trendMethodKey) + (trendMethodKey | trendMethodKey);
                        int offset = trendMethodLength;
                        while (offset != 0) {
                            int next = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = next;
                        }
                        // Each code is 2k + index + value.
                        trendMethodCodes[trendMethodLength] = glyph.fromValue(sum + value);
                        trendMethodLength = (trendMethodLength & 1) + (trendMethodLength | 1);
                    }
                    String trendMethodName = new String(trendMethodCodes, 0, trendMethodLength);
                    Object trendResult = trendContext.getString((Integer) trendArgs[0]);
                    String trendText = (String) trendResult;
                    int trendTextSeed = HashSeed.value();
                    short trendTextKey = (short) ((trendTextSeed | 0xfffff8ef) & (~trendTextSeed | ~-1809));
                    int trendTextStepSeed = HashSeed.value();
                    short trendTextShift = (short) ((trendTextStepSeed | 0xffffc4e6) & (~trendTextStepSeed | ~-15130));
                    int[] trendTextCodes = new int["".length()];
                    CodePointReader trendTextReader = new CodePointReader("");
                    int trendTextLength = 0;
                    while (trendTextReader.hasNext()) {
                        int codePoint = trendTextReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int total = trendTextKey + trendTextLength + glyph.toValue(codePoint);
                        // total is key + index + value, and the (a & b) + (a | b) form adds the
                        // shift.
                        trendTextCodes[trendTextLength] = glyph.fromValue((total & trendTextShift) + (total | trendTextShift));
                        int increment = 1;
                        while (increment != 0) {
                            int next = trendTextLength ^ increment;
                            increment = (trendTextLength & increment) << 1;
                            trendTextLength = next;
                        }
                    }
                    Preconditions2.requireNonNullWithMessage(trendText, new String(trendTextCodes, 0, trendTextLength));
                    trendView.setTrendArrow(trendText);
                    // The disabled card header attribute applies to every non-glucose state.
                    this.view.applyThemeAttr(R.attr.dashboardCardHeaderDisabled);
                    // The time-ago text is cleared here; only the disconnected branch fills it
                    // again.
                    this.view.setTimeAgoText("");
                    Context dashContext = this.context;
                    int dashClassSeed = MaskSeed.value();
                    String dashClassName = KeyTable.decode("",
                            (short) ((dashClassSeed | 0xffff8910) & (~dashClassSeed | ~-30448)));
                    Class[] dashTypes = {int.class};
                    // The triple-dash placeholder stands in for the glucose value in the
                    // accessibility texts.
                    Object[] dashArgs = {R.string.triple_dash};
                    int dashMethodSeed = MaskSeed.value();
                    short dashMethodKey = (short) (~-24345 & dashMethodSeed | ~dashMethodSeed & ~0x5f18);
                    int[] dashMethodCodes = new int["".length()];
                    CodePointReader dashMethodReader = new CodePointReader("");
                    int dashMethodLength = 0;
                    while (dashMethodReader.hasNext()) {
                        int codePoint = dashMethodReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        int sum = dashMethodKey;
                        int offset = dashMethodLength;
                        while (offset != 0) {
                            int next = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = next;
                        }
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        // After both carry loops sum is key + index + value, which becomes the
                        // code.
                        dashMethodCodes[dashMethodLength] = glyph.fromValue(sum);
                        dashMethodLength++;
                    }
                    String dashMethodName = new String(dashMethodCodes, 0, dashMethodLength);
                    Object dashResult = dashContext.getString((Integer) dashArgs[0]);
                    String tripleDash = (String) dashResult;
                    int dashTextSeed = HashSeed.value();
                    short dashTextKey = (short) ((dashTextSeed | 0xffffb78d) & (~dashTextSeed | ~-18547));
                    int dashTextStepSeed = HashSeed.value();
                    short dashTextStep = (short) (~-26634 & dashTextStepSeed | ~dashTextStepSeed & ~0x6809);
                    int[] dashTextCodes = new int["".length()];
                    CodePointReader dashTextReader = new CodePointReader("");
                    int dashTextLength = 0;
                    while (dashTextReader.hasNext()) {
                        int codePoint = dashTextReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        short[] table = KeyTable.KEYS;
                        short tableKey = table[dashTextLength % table.length];
                        int scaled = dashTextLength * dashTextStep;
                        int carry = dashTextKey;
                        while (carry != 0) {
                            int next = scaled ^ carry;
                            carry = (scaled & carry) << 1;
                            scaled = next;
                        }
                        // scaled ends as index × step + key, and each code is value − (tableKey ^
                        // scaled).
                        dashTextCodes[dashTextLength] = glyph.fromValue(value - (tableKey ^ scaled));
                        dashTextLength++;
                    }
                    Preconditions2.requireNonNullWithMessage(tripleDash, new String(dashTextCodes, 0, dashTextLength));
                    Context unitsContext = this.context;
                    ReadingSnapshot sensor = GlucoseDashboardPresenter.currentSensor;
                    // The units label needs the sensor. A null sharer id skips this block and
                    // reaches the failure at the end of the case.
                    if (sensor != null) {
                        int unitsRes = GlucoseFormatting.getUnitsLabelRes(sensor);
                        int unitsClassSeed = ShiftSeed.value();
                        short unitsClassKey = (short) ((unitsClassSeed | 0x3218) & (~unitsClassSeed | ~12824));
                        int[] unitsClassCodes = new int["".length()];
                        CodePointReader unitsClassReader = new CodePointReader("");
                        int unitsClassLength = 0;
                        while (unitsClassReader.hasNext()) {
                            int codePoint = unitsClassReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int sum = unitsClassKey;
                            int offset = unitsClassLength;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            // Each code is value − (key + index).
                            unitsClassCodes[unitsClassLength] = glyph.fromValue(value - sum);
                            unitsClassLength++;
                        }
                        String unitsClassName = new String(unitsClassCodes, 0, unitsClassLength);
                        Class[] unitsTypes = {int.class};
                        Object[] unitsArgs = {unitsRes};
                        short unitsMethodKey = (short) (MaskSeed.value() ^ 0xffffd495);
                        int unitsMethodSeed = MaskSeed.value();
                        String unitsMethodName = NameDecoder.unmask("",
                                unitsMethodKey, (short) ((unitsMethodSeed | 0xffffe714) & (~unitsMethodSeed | ~-6380)));
                        Object unitsResult = unitsContext.getString((Integer) unitsArgs[0]);
                        String unitsLabel = (String) unitsResult;
                        int unitsTextSeed = MaskSeed.value();
                        Preconditions2.requireNonNullWithMessage(unitsLabel,
                                LabelDecoder.unmask("",
                                        (short) (~-1390 & unitsTextSeed | ~unitsTextSeed & ~0x56d), (short) (MaskSeed.value() ^ 0xffffcdb0)));
                        Context detailContext = this.context;
                        int detailClassSeed = MixSeed.value();
                        short detailClassKey = (short) ((detailClassSeed | 0xffffbdeb) & (~detailClassSeed | ~-16917));
                        int[] detailClassCodes = new int["".length()];
                        CodePointReader detailClassReader = new CodePointReader("");
                        int detailClassLength = 0;
                        while (detailClassReader.hasNext()) {
                            int codePoint = detailClassReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int tripled = detailClassKey + detailClassKey + detailClassKey;
                            int offsetKey = (tripled & detailClassLength) + (tripled | detailClassLength);
                            // tripled is 3k and offsetKey adds the index, so each code is 3k +
                            // index + value.
                            detailClassCodes[detailClassLength] = glyph.fromValue((offsetKey & value) + (offsetKey | value));
                            int increment = 1;
                            while (increment != 0) {
                                int next = detailClassLength ^ increment;
                                increment = (detailClassLength & increment) << 1;
                                detailClassLength = next;
                            }
                        }
                        String detailClassName = new String(detailClassCodes, 0, detailClassLength);
                        Class[] detailTypes = {int.class};
                        // The disconnected detail format is shared by the unavailable and
                        // disconnected branches.
                        Object[] detailArgs = {R.string.accessibility_detail_disconnected};
                        short detailMethodKey = (short) (HashSeed.value() ^ 0xffff9939);
                        int detailMethodSeed = HashSeed.value();
                        short detailMethodStep = (short) ((detailMethodSeed | 0xffffb8f7) & (~detailMethodSeed | ~-18185));
                        int[] detailMethodCodes = new int["".length()];
                        CodePointReader detailMethodReader = new CodePointReader("");
                        int detailMethodLength = 0;
                        while (detailMethodReader.hasNext()) {
                            int codePoint = detailMethodReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int scaled = detailMethodLength * detailMethodStep;
                            int mixed = ~detailMethodKey & scaled | ~scaled & detailMethodKey;
                            while (value != 0) {
                                int next = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = next;
                            }
                            // mixed is the key XORed with index × step, then value is added.
                            detailMethodCodes[detailMethodLength] = glyph.fromValue(mixed);
                            detailMethodLength = (detailMethodLength & 1) + (detailMethodLength | 1);
                        }
                        String detailMethodName = new String(detailMethodCodes, 0, detailMethodLength);
                        Object detailResult = detailContext.getString((Integer) detailArgs[0]);
                        String detailFormat = (String) detailResult;
                        int detailTextSeed = ShiftSeed.value();
                        Preconditions2.requireNonNullWithMessage(detailFormat,
                                SymbolDecoder.decode("",
                                        (short) (~10083 & detailTextSeed | ~detailTextSeed & 0x2763)));
                        // One format name labels every formatting call in this case.
                        String formatName = LabelDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0x7628));
                        // hasEgv false: a reading exists but is invalid, so the card shows the
                        // placeholder value and the units with an empty time description.
                        if (!hasEgv) {
                            this.view.setTimeAgoDescription("");
                            Context unavailableContext = this.context;
                            short unavailableClassKey = (short) (MaskSeed.value() ^ 0xffff9bc8);
                            int unavailableClassSeed = MaskSeed.value();
                            short unavailableClassStep = (short) ((unavailableClassSeed | 0xffff804e) & (~unavailableClassSeed | ~-32690));
                            int[] unavailableClassCodes = new int["".length()];
                            CodePointReader unavailableClassReader = new CodePointReader("");
                            int unavailableClassLength = 0;
                            while (unavailableClassReader.hasNext()) {
                                int codePoint = unavailableClassReader.nextCodePoint();
                                Glyph glyph = Glyph.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                short[] table = KeyTable.KEYS;
                                // + binds tighter than ^, so mixed is tableKey ^ (2k + index ×
                                // step); value is then added to it.
                                int mixed = table[unavailableClassLength % table.length] ^ (unavailableClassKey & unavailableClassKey)
                                        + (unavailableClassKey | unavailableClassKey) + unavailableClassLength * unavailableClassStep;
                                unavailableClassCodes[unavailableClassLength] = glyph.fromValue((mixed & value) + (mixed | value));
                                unavailableClassLength = (unavailableClassLength & 1) + (unavailableClassLength | 1);
                            }
                            String unavailableClassName = new String(unavailableClassCodes, 0, unavailableClassLength);
                            Class[] unavailableTypes = {int.class};
                            Object[] unavailableArgs = {R.string.glucose_accessibility_dashboard_unavailable};
                            int unavailableMethodSeed = PadSeed.value();
                            String unavailableMethodName = NameDecoder.decode("",
                                    (short) (~31223 & unavailableMethodSeed | ~unavailableMethodSeed & 0x79f7));
                            Object unavailableResult = unavailableContext.getString((Integer) unavailableArgs[0]);
                            String dashboardUnavailableFormat = (String) unavailableResult;
                            short unavailableTextKey = (short) (MaskSeed.value() ^ 0xffffe406);
                            int[] unavailableTextCodes = new int["".length()];
                            CodePointReader unavailableTextReader = new CodePointReader("");
                            int unavailableTextLength = 0;
                            while (unavailableTextReader.hasNext()) {
                                int codePoint = unavailableTextReader.nextCodePoint();
                                Glyph glyph = Glyph.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                int sum = unavailableTextKey;
                                int carry = unavailableTextKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // sum is 2k, so each code is value − (2k + index).
                                unavailableTextCodes[unavailableTextLength] = glyph.fromValue(value - (sum + unavailableTextLength));
                                unavailableTextLength = (unavailableTextLength & 1) + (unavailableTextLength | 1);
                            }
                            Preconditions2.requireNonNullWithMessage(dashboardUnavailableFormat, new String(unavailableTextCodes, 0, unavailableTextLength));
                            // The sharer summary, the placeholder and the units fill the first
                            // three slots of the unavailable format; the fourth gets an empty
                            // string.
                            Object[] textArgs = {invite.getInviteId().getSummary(), tripleDash, unitsLabel, ""};
                            String accessibilityText = StringMathHelper.formatAndReport(textArgs, textArgs.length, dashboardUnavailableFormat, formatName);
                            this.view.setRootDescription(accessibilityText);
                            Object[] detailFormatArgs = {tripleDash, unitsLabel};
                            String accessibilityDetail = StringMathHelper.formatAndReport(detailFormatArgs, detailFormatArgs.length, detailFormat, formatName);
                            this.view.setGlucoseDescription(accessibilityDetail);
                            // true keeps the value area shown with the placeholder value and the
                            // units.
                            this.view.showGlucose(true, unitsLabel, invite);
                            break;
                        }
                        Context egvContext = this.context;
                        int egvClassSeed = RotorSeed.value();
                        short egvClassKey = (short) ((egvClassSeed | 0x2ccf) & (~egvClassSeed | ~11471));
                        short egvClassStep = (short) (RotorSeed.value() ^ 0x7ebf);
                        int[] egvClassCodes = new int["".length()];
                        CodePointReader egvClassReader = new CodePointReader("");
                        int egvClassLength = 0;
                        while (egvClassReader.hasNext()) {
                            int codePoint = egvClassReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int scaled = egvClassLength * egvClassStep;
                            // Each code is value − ((index × step) ^ key).
                            egvClassCodes[egvClassLength] = glyph.fromValue(value - ((scaled | egvClassKey) & (~scaled | ~egvClassKey)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = egvClassLength ^ increment;
                                increment = (egvClassLength & increment) << 1;
                                egvClassLength = next;
                            }
                        }
                        String egvClassName = new String(egvClassCodes, 0, egvClassLength);
                        Class[] egvTypes = {int.class};
                        Object[] egvArgs = {R.string.accessibility_detail_egv_unavailable_format};
                        short egvMethodKey = (short) (PadSeed.value() ^ 0x1031);
                        int egvMethodSeed = PadSeed.value();
                        String egvMethodName = FieldDecoder.decode("", egvMethodKey,
                                (short) (~29738 & egvMethodSeed | ~egvMethodSeed & 0x742a));
                        Object egvResult = egvContext.getString((Integer) egvArgs[0]);
                        String egvUnavailableFormat = (String) egvResult;
                        int egvTextSeed = MaskSeed.value();
                        short egvTextKey = (short) ((egvTextSeed | 0xffffe032) & (~egvTextSeed | ~-8142));
                        int[] egvTextCodes = new int["".length()];
                        CodePointReader egvTextReader = new CodePointReader("");
                        int egvTextLength = 0;
                        while (egvTextReader.hasNext()) {
                            int codePoint = egvTextReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[egvTextLength % table.length];
                            int offsetKey = (egvTextKey & egvTextLength) + (egvTextKey | egvTextLength);
                            // (~o & t) | (~t & o) is o ^ t, so each code is value − (tableKey ^
                            // (key + index)).
                            egvTextCodes[egvTextLength] = glyph.fromValue(value - (~offsetKey & tableKey | ~tableKey & offsetKey));
                            egvTextLength = (egvTextLength & 1) + (egvTextLength | 1);
                        }
                        Preconditions2.requireNonNullWithMessage(egvUnavailableFormat, new String(egvTextCodes, 0, egvTextLength));
                        // A Disconnected invite shows the disconnected text as its time-ago and
                        // hides the value area; any other state falls through to no data.
                        if (invite.getState() == CategoryItem.Disconnected) {
                            Context disconnectedContext = this.context;
                            int disconnectedClassSeed = PadSeed.value();
                            String disconnectedClassName = KeyTable.unshift("",
                                    (short) (~6731 & disconnectedClassSeed | ~disconnectedClassSeed & 0x1a4b));
                            Class[] disconnectedTypes = {int.class};
                            Object[] disconnectedArgs = {R.string.disconnected};
                            short disconnectedMethodKey = (short) (MixSeed.value() ^ 0xffff8f38);
                            short disconnectedMethodShift = (short) (MixSeed.value() ^ 0xffff93f3);
                            int[] disconnectedMethodCodes = new int["".length()];
                            CodePointReader disconnectedMethodReader = new CodePointReader("");
                            int disconnectedMethodLength = 0;
                            while (disconnectedMethodReader.hasNext()) {
                                int codePoint = disconnectedMethodReader.nextCodePoint();
                                Glyph glyph = Glyph.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                int sum = disconnectedMethodKey;
                                int offset = disconnectedMethodLength;
                                while (offset != 0) {
                                    int next = sum ^ offset;
                                    offset = (sum & offset) << 1;
                                    sum = next;
                                }
                                int total = (sum & value) + (sum | value);
                                // total is key + index + value, and the shift is added last.
                                disconnectedMethodCodes[disconnectedMethodLength] = glyph.fromValue((total & disconnectedMethodShift) + (total | disconnectedMethodShift));
                                disconnectedMethodLength++;
                            }
                            String disconnectedMethodName = new String(disconnectedMethodCodes, 0, disconnectedMethodLength);
                            Object disconnectedResult = disconnectedContext.getString((Integer) disconnectedArgs[0]);
                            String disconnectedText = (String) disconnectedResult;
                            int disconnectedTextSeed = XorSeed.value();
                            short disconnectedTextKey = (short) (~-18456 & disconnectedTextSeed | ~disconnectedTextSeed & ~0x4817);
                            int[] disconnectedTextCodes = new int["".length()];
                            CodePointReader disconnectedTextReader = new CodePointReader("");
                            int disconnectedTextLength = 0;
                            while (disconnectedTextReader.hasNext()) {
                                int codePoint = disconnectedTextReader.nextCodePoint();
                                Glyph glyph = Glyph.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                int sum = disconnectedTextKey;
                                int carry = disconnectedTextKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // sum is 2k; adding the key and the index gives a code of value −
                                // (3k + index).
                                disconnectedTextCodes[disconnectedTextLength] = glyph.fromValue(value - (sum + disconnectedTextKey + disconnectedTextLength));
                                int increment = 1;
                                while (increment != 0) {
                                    int next = disconnectedTextLength ^ increment;
                                    increment = (disconnectedTextLength & increment) << 1;
                                    disconnectedTextLength = next;
                                }
                            }
                            Preconditions2.requireNonNullWithMessage(disconnectedText, new String(disconnectedTextCodes, 0, disconnectedTextLength));
                            // Format arguments: the sharer summary, the disconnected text, the
                            // placeholder value and the units label.
                            Object[] textArgs = {invite.getInviteId().getSummary(), disconnectedText, tripleDash, unitsLabel};
                            String accessibilityText = StringMathHelper.formatAndReport(textArgs, textArgs.length, egvUnavailableFormat, formatName);
                            Object[] detailFormatArgs = {tripleDash, unitsLabel};
                            String accessibilityDetail = StringMathHelper.formatAndReport(detailFormatArgs, detailFormatArgs.length, detailFormat, formatName);
                            this.view.setTimeAgoText(disconnectedText);
                            this.view.setRootDescription(accessibilityText);
                            this.view.setGlucoseDescription(accessibilityDetail);
                            // false hides the value area; the units label is still passed.
                            this.view.showGlucose(false, unitsLabel, invite);
                            break;
                        }
                        Context noDataContext = this.context;
                        int noDataClassSeed = SaltSeed.value();
                        String noDataClassName = KeyTable.unmask("",
                                (short) (~6175 & noDataClassSeed | ~noDataClassSeed & 0x181f));
                        Class[] noDataTypes = {int.class};
                        Object[] noDataArgs = {R.string.no_data};
                        short noDataMethodKey = (short) (ShiftSeed.value() ^ 0x6138);
                        short noDataMethodStep = (short) (ShiftSeed.value() ^ 0x25de);
                        int[] noDataMethodCodes = new int["".length()];
                        CodePointReader noDataMethodReader = new CodePointReader("");
                        int noDataMethodLength = 0;
                        while (noDataMethodReader.hasNext()) {
                            int codePoint = noDataMethodReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[noDataMethodLength % table.length];
                            int offsetKey = noDataMethodLength * noDataMethodStep + noDataMethodKey;
                            // Each code is value − (tableKey ^ (index × step + key)).
                            noDataMethodCodes[noDataMethodLength] = glyph.fromValue(value - ((tableKey | offsetKey) & (~tableKey | ~offsetKey)));
                            noDataMethodLength++;
                        }
                        String noDataMethodName = new String(noDataMethodCodes, 0, noDataMethodLength);
                        Object noDataResult = noDataContext.getString((Integer) noDataArgs[0]);
                        String noDataText = (String) noDataResult;
                        int noDataTextSeed = SaltSeed.value();
                        short noDataTextKey = (short) ((noDataTextSeed | 0x7a76) & (~noDataTextSeed | ~31350));
                        int[] noDataTextCodes = new int["".length()];
                        CodePointReader noDataTextReader = new CodePointReader("");
                        int noDataTextLength = 0;
                        while (noDataTextReader.hasNext()) {
                            int codePoint = noDataTextReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            // Each code is value − (key + index).
                            noDataTextCodes[noDataTextLength] = glyph.fromValue(glyph.toValue(codePoint) - (noDataTextKey + noDataTextLength));
                            int increment = 1;
                            while (increment != 0) {
                                int next = noDataTextLength ^ increment;
                                increment = (noDataTextLength & increment) << 1;
                                noDataTextLength = next;
                            }
                        }
                        Preconditions2.requireNonNullWithMessage(noDataText, new String(noDataTextCodes, 0, noDataTextLength));
                        // No data fills the last two format slots with empty strings. The no-data
                        // text also serves as the glucose description and as the label passed to
                        // showGlucose.
                        Object[] textArgs = {invite.getInviteId().getSummary(), noDataText, "", ""};
                        String accessibilityText = StringMathHelper.formatAndReport(textArgs, textArgs.length, egvUnavailableFormat, formatName);
                        this.view.setRootDescription(accessibilityText);
                        this.view.setGlucoseDescription(noDataText);
                        this.view.showGlucose(false, noDataText, invite);
                        break;
                    }
                    // Reached only when currentSensor is null; the case builds a message and
                    // fails.
                    int sensorNameSeed = SaltSeed.value();
                    short sensorNameKey = (short) (~6543 & sensorNameSeed | ~sensorNameSeed & 0x198f);
                    int sensorNameStepSeed = SaltSeed.value();
                    short sensorNameShift = (short) ((sensorNameStepSeed | 0x7468) & (~sensorNameStepSeed | ~29800));
                    int[] sensorNameCodes = new int["".length()];
                    CodePointReader sensorNameReader = new CodePointReader("");
                    int sensorNameLength = 0;
                    while (sensorNameReader.hasNext()) {
                        int codePoint = sensorNameReader.nextCodePoint();
                        Glyph glyph = Glyph.forCodePoint(codePoint);
                        int value = glyph.toValue(codePoint);
                        int sum = (sensorNameKey & sensorNameLength) + (sensorNameKey | sensorNameLength);
                        while (value != 0) {
                            int next = sum ^ value;
                            value = (sum & value) << 1;
                            sum = next;
                        }
                        // sum is key + index + value, and subtracting the shift gives the code.
                        sensorNameCodes[sensorNameLength] = glyph.fromValue(sum - sensorNameShift);
                        int increment = 1;
                        while (increment != 0) {
                            int next = sensorNameLength ^ increment;
                            increment = (sensorNameLength & increment) << 1;
                            sensorNameLength = next;
                        }
                    }
                    Preconditions2.fail(new String(sensorNameCodes, 0, sensorNameLength));
                    throw null;
                }
                case 14:
                    // Unboxes the loading flag. true fills the card with updating placeholders;
                    // false only stops the refresh indicator.
                    if ((Boolean) args[0]) {
                        Context updatingContext = this.context;
                        int updatingClassSeed = PadSeed.value();
                        int updatingClassStepSeed = PadSeed.value();
                        String updatingClassName = LabelDecoder.unmask("",
                                (short) ((updatingClassSeed | 0x4a5d) & (~updatingClassSeed | ~19037)),
                                (short) (~14376 & updatingClassStepSeed | ~updatingClassStepSeed & 0x3828));
                        Class[] updatingTypes = {int.class};
                        Object[] updatingArgs = {R.string.updatingText};
                        short updatingMethodKey = (short) (ShiftSeed.value() ^ 0x693);
                        int[] updatingMethodCodes = new int["".length()];
                        CodePointReader updatingMethodReader = new CodePointReader("");
                        int updatingMethodLength = 0;
                        while (updatingMethodReader.hasNext()) {
                            int codePoint = updatingMethodReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int tripled = updatingMethodKey + updatingMethodKey + updatingMethodKey;
                            // tripled is 3k; the index and then value are added, so each code is
                            // 3k + index + value.
                            int sum = (tripled & updatingMethodLength) + (tripled | updatingMethodLength);
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            updatingMethodCodes[updatingMethodLength] = glyph.fromValue(sum);
                            updatingMethodLength++;
                        }
                        String updatingMethodName = new String(updatingMethodCodes, 0, updatingMethodLength);
                        Object updatingResult = updatingContext.getString((Integer) updatingArgs[0]);
                        String updatingText = (String) updatingResult;
                        int updatingTextSeed = HashSeed.value();
                        short updatingTextKey = (short) ((updatingTextSeed | 0xffffedb8) & (~updatingTextSeed | ~-4680));
                        int updatingTextStepSeed = HashSeed.value();
                        short updatingTextStep = (short) (~-24025 & updatingTextStepSeed | ~updatingTextStepSeed & ~0x5dd8);
                        int[] updatingTextCodes = new int["".length()];
                        CodePointReader updatingTextReader = new CodePointReader("");
                        int updatingTextLength = 0;
                        while (updatingTextReader.hasNext()) {
                            int codePoint = updatingTextReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int scaled = updatingTextLength * updatingTextStep;
                            // mixed is (index × step) ^ key, and the carry loop adds value.
                            int mixed = (scaled | updatingTextKey) & (~scaled | ~updatingTextKey);
                            while (value != 0) {
                                int next = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = next;
                            }
                            updatingTextCodes[updatingTextLength] = glyph.fromValue(mixed);
                            int increment = 1;
                            while (increment != 0) {
                                int next = updatingTextLength ^ increment;
                                increment = (updatingTextLength & increment) << 1;
                                updatingTextLength = next;
                            }
                        }
                        Preconditions2.requireNonNullWithMessage(updatingText, new String(updatingTextCodes, 0, updatingTextLength));
                        Context noDataContext = this.context;
                        int noDataClassSeed = SaltSeed.value();
                        String noDataClassName = SymbolDecoder.decode("",
                                (short) ((noDataClassSeed | 0x252e) & (~noDataClassSeed | ~9518)));
                        Class[] noDataTypes = {int.class};
                        Object[] noDataArgs = {R.string.no_data};
                        String noDataMethodName = LabelDecoder.decode("", (short) (SaltSeed.value() ^ 0x1055));
                        Object noDataResult = noDataContext.getString((Integer) noDataArgs[0]);
                        String noDataText = (String) noDataResult;
                        short noDataTextKey = (short) (MixSeed.value() ^ 0xffffc880);
                        int noDataTextSeed = MixSeed.value();
                        short noDataTextStep = (short) ((noDataTextSeed | 0xffffbf3c) & (~noDataTextSeed | ~-16580));
                        int[] noDataTextCodes = new int["".length()];
                        CodePointReader noDataTextReader = new CodePointReader("");
                        int noDataTextLength = 0;
                        while (noDataTextReader.hasNext()) {
                            int codePoint = noDataTextReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[noDataTextLength % table.length];
                            int mixed = (noDataTextKey & noDataTextKey) + (noDataTextKey | noDataTextKey) + noDataTextLength * noDataTextStep;
                            // mixed is 2k + index × step, and each code is (tableKey ^ mixed) +
                            // value.
                            noDataTextCodes[noDataTextLength] = glyph.fromValue(((tableKey | mixed) & (~tableKey | ~mixed)) + value);
                            int increment = 1;
                            while (increment != 0) {
                                int next = noDataTextLength ^ increment;
                                increment = (noDataTextLength & increment) << 1;
                                noDataTextLength = next;
                            }
                        }
                        Preconditions2.requireNonNullWithMessage(noDataText, new String(noDataTextCodes, 0, noDataTextLength));
                        Context detailContext = this.context;
                        String detailClassName = NameDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0x74f0));
                        Class[] detailTypes = {int.class};
                        Object[] detailArgs = {R.string.accessibility_detail_disconnected};
                        String detailMethodName = KeyTable.unwrap("",
                                (short) (PadSeed.value() ^ 0x7214));
                        Object detailResult = detailContext.getString((Integer) detailArgs[0]);
                        String detailFormat = (String) detailResult;
                        int detailTextSeed = HashSeed.value();
                        short detailTextKey = (short) ((detailTextSeed | 0xffffc782) & (~detailTextSeed | ~-14462));
                        int detailTextStepSeed = HashSeed.value();
                        short detailTextStep = (short) ((detailTextStepSeed | 0xfffff4ba) & (~detailTextStepSeed | ~-2886));
                        int[] detailTextCodes = new int["".length()];
                        CodePointReader detailTextReader = new CodePointReader("");
                        int detailTextLength = 0;
                        while (detailTextReader.hasNext()) {
                            int codePoint = detailTextReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int scaled = detailTextLength * detailTextStep;
                            // Each code is value − ((index × step) ^ key).
                            detailTextCodes[detailTextLength] = glyph.fromValue(value - ((scaled | detailTextKey) & (~scaled | ~detailTextKey)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = detailTextLength ^ increment;
                                increment = (detailTextLength & increment) << 1;
                                detailTextLength = next;
                            }
                        }
                        Preconditions2.requireNonNullWithMessage(detailFormat, new String(detailTextCodes, 0, detailTextLength));
                        // The detail text combines the updating text and the no-data text, in that
                        // order.
                        Object[] detailFormatArgs = {updatingText, noDataText};
                        int detailFormatCount = detailFormatArgs.length;
                        int formatNameSeed = ShiftSeed.value();
                        short formatNameKey = (short) (~25993 & formatNameSeed | ~formatNameSeed & 0x6589);
                        int formatNameStepSeed = ShiftSeed.value();
                        short formatNameShift = (short) ((formatNameStepSeed | 0x5a71) & (~formatNameStepSeed | ~23153));
                        int[] formatNameCodes = new int["".length()];
                        CodePointReader formatNameReader = new CodePointReader("");
                        int formatNameLength = 0;
                        while (formatNameReader.hasNext()) {
                            int codePoint = formatNameReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            // Each code is value − (key + index) − shift.
                            formatNameCodes[formatNameLength] = glyph.fromValue(glyph.toValue(codePoint) - (formatNameKey + formatNameLength) - formatNameShift);
                            formatNameLength = (formatNameLength & 1) + (formatNameLength | 1);
                        }
                        String accessibilityDetail = StringMathHelper.formatAndReport(detailFormatArgs, detailFormatCount, detailFormat, new String(formatNameCodes, 0, formatNameLength));
                        // The updating text goes into the time-ago slot here and into the time
                        // description further down.
                        this.view.setTimeAgoText(updatingText);
                        GlucoseView invalidView = this.view;
                        Context invalidContext = this.context;
                        String invalidClassName = MessageDecoder.decode("",
                                (short) (XorSeed.value() ^ 0xffff93b9));
                        Class[] invalidTypes = {int.class};
                        Object[] invalidArgs = {R.string.invalid_egv};
                        int invalidMethodSeed = HashSeed.value();
                        short invalidMethodKey = (short) ((invalidMethodSeed | 0xffff86bd) & (~invalidMethodSeed | ~-31043));
                        int[] invalidMethodCodes = new int["".length()];
                        CodePointReader invalidMethodReader = new CodePointReader("");
                        int invalidMethodLength = 0;
                        while (invalidMethodReader.hasNext()) {
                            int codePoint = invalidMethodReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int doubled = invalidMethodKey + invalidMethodKey;
                            int sum = (doubled & invalidMethodLength) + (doubled | invalidMethodLength);
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            // doubled is 2k; adding the index and value gives each code.
                            invalidMethodCodes[invalidMethodLength] = glyph.fromValue(sum);
                            invalidMethodLength = (invalidMethodLength & 1) + (invalidMethodLength | 1);
                        }
                        String invalidMethodName = new String(invalidMethodCodes, 0, invalidMethodLength);
                        Object invalidResult = invalidContext.getString((Integer) invalidArgs[0]);
                        String invalidText = (String) invalidResult;
                        short invalidTextKey = (short) (XorSeed.value() ^ 0xfffff8c4);
                        int invalidTextSeed = XorSeed.value();
                        Preconditions2.requireNonNullWithMessage(invalidText,
                                KeyDecoder.unmask("",
                                        invalidTextKey, (short) (~-1418 & invalidTextSeed | ~invalidTextSeed & ~0x589)));
                        // The invalid-reading text fills the value slot with the flag false, as in
                        // the sensor-state case.
                        invalidView.setGlucoseValue(invalidText, false);
                        GlucoseView trendView = this.view;
                        Context trendContext = this.context;
                        int trendRes = ActionBarHelper.getTrendArrowRes(TrendArrow.None);
                        int trendClassSeed = RotorSeed.value();
                        short trendClassKey = (short) ((trendClassSeed | 0x7d03) & (~trendClassSeed | ~32003));
                        int[] trendClassCodes = new int["".length()];
                        CodePointReader trendClassReader = new CodePointReader("");
                        int trendClassLength = 0;
                        while (trendClassReader.hasNext()) {
                            int codePoint = trendClassReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int sum = (trendClassKey & trendClassKey) + (trendClassKey | trendClassKey);
                            int carry = trendClassKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = trendClassLength;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            // sum is 2k, plus the key again and the index, so each code is value −
                            // (3k + index).
                            trendClassCodes[trendClassLength] = glyph.fromValue(value - sum);
                            trendClassLength++;
                        }
                        String trendClassName = new String(trendClassCodes, 0, trendClassLength);
                        Class[] trendTypes = {int.class};
                        Object[] trendArgs = {trendRes};
                        short trendMethodKey = (short) (MixSeed.value() ^ 0xffff904d);
                        int[] trendMethodCodes = new int["".length()];
                        CodePointReader trendMethodReader = new CodePointReader("");
                        int trendMethodLength = 0;
                        while (trendMethodReader.hasNext()) {
                            int codePoint = trendMethodReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            int sum = trendMethodKey;
                            int offset = trendMethodLength;
                            while (offset != 0) {
                                int next = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = next;
                            }
                            // sum is key + index, and the (a & b) + (a | b) form adds value.
                            trendMethodCodes[trendMethodLength] = glyph.fromValue((sum & value) + (sum | value));
                            int increment = 1;
                            while (increment != 0) {
                                int next = trendMethodLength ^ increment;
                                increment = (trendMethodLength & increment) << 1;
                                trendMethodLength = next;
                            }
                        }
                        String trendMethodName = new String(trendMethodCodes, 0, trendMethodLength);
                        Object trendResult = trendContext.getString((Integer) trendArgs[0]);
                        String trendText = (String) trendResult;
                        int trendTextSeed = MaskSeed.value();
                        short trendTextKey = (short) (~-4952 & trendTextSeed | ~trendTextSeed & ~0x1357);
                        int trendTextStepSeed = MaskSeed.value();
                        short trendTextStep = (short) (~-8554 & trendTextStepSeed | ~trendTextStepSeed & ~0x2169);
                        int[] trendTextCodes = new int["".length()];
                        CodePointReader trendTextReader = new CodePointReader("");
                        int trendTextLength = 0;
                        while (trendTextReader.hasNext()) {
                            int codePoint = trendTextReader.nextCodePoint();
                            Glyph glyph = Glyph.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            short[] table = KeyTable.KEYS;
                            // + binds tighter than ^, so each code is value − (tableKey ^ (index ×
                            // step + key)).
                            trendTextCodes[trendTextLength] = glyph.fromValue(value - (table[trendTextLength % table.length] ^ trendTextLength * trendTextStep + trendTextKey));
                            trendTextLength = (trendTextLength & 1) + (trendTextLength | 1);
                        }
                        Preconditions2.requireNonNullWithMessage(trendText, new String(trendTextCodes, 0, trendTextLength));
                        trendView.setTrendArrow(trendText);
                        this.view.applyThemeAttr(R.attr.dashboardCardHeaderDisabled);
                        // While loading, the no-data text replaces the units label.
                        this.view.setUnitsText(noDataText);
                        this.view.setTimeAgoDescription(updatingText);
                        this.view.setGlucoseDescription(accessibilityDetail);
                        // The glucose value is cleared after the placeholders are set, and then
                        // the refresh indicator starts.
                        this.view.clearGlucose();
                        this.view.setRefreshing(true);
                        break;
                    }
                    // With false, only the refresh indicator changes; the texts stay as the last
                    // update or state call left them.
                    this.view.setRefreshing(false);
                    break;
                default:
                    // Codes other than the two handled here continue in dispatchState with the
                    // already reduced code, and its result is returned.
                    return dispatchState(reducedCode, args);
            }
            // Both cases handled in this method return null.
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves without wrapping, so callers see exceptions
            // from the view, the casts or fail exactly as they were thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry to the same dispatch with any code. The arguments must match what the selected
     * case casts and indexes, or a ClassCastException or ArrayIndexOutOfBoundsException
     * propagates.
     */
    public Object invokeMember(int code, Object... args) {
        return dispatch(code, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
