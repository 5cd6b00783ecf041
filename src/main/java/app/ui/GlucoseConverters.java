/*
 * Converts sharing records into the UI's models and back: trend records become TimedValue
 * snapshots, follower records become a Sharer, SharerAlertSettings and category triple, and alert
 * settings are copied in both directions. It also parses and formats durations, dates, integer
 * flags and alert-level names. Every public method boxes its arguments and forwards them to
 * dispatch with a selector, and dispatch reduces the selector to a branch number and casts the
 * arguments back. Branches call the public helpers in turn: toFollower calls toAlertSettings and
 * toBoolean, and toAlertSettings calls parseDuration and alertTypeFromName, which read the name
 * tables held by alertNames$delegate.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import org.joda.time.format.ISOPeriodFormat;

/**
 * Has only static members, and its one field is the shared Lazy of alert-name tables, so every
 * conversion depends only on its arguments, on those tables and on the values returned by the
 * nextValue() sources used in dispatch.
 */
public final class GlucoseConverters {

    /**
     * Holds the tables that alertNameMap returns through getValue(). alertTypeToName reads their
     * forward map (level to name) and alertTypeFromName reads their reverse map (name to level),
     * so every name lookup goes through this one shared instance.
     */
    public static final Lazy alertNames$delegate = Lazies.lazy(AlarmToneCatalog.INSTANCE);

    /**
     * Needs followerInfo, viewerId and contactToken to be non-null, since the branch checks each
     * of them. It returns the Sharer built from viewerId, the follower's display name and
     * contactToken, together with the follower's alert settings converted by toAlertSettings and
     * the category Active.
     */
    public static final TripleHolder toFollower(FollowerInfo followerInfo, UUID viewerId, String contactToken) {
        return (TripleHolder) dispatch(375930, followerInfo, viewerId, contactToken);
    }

    /**
     * Returns the table object held by alertNames$delegate. Both name-lookup methods call this
     * each time instead of keeping their own copy of the tables.
     */
    public static final AlertNameTables alertNameMap() {
        return (AlertNameTables) dispatch(95068, new Object[0]);
    }

    /**
     * Copies the high, low, fixed-low and no-data alerts of alertSettings into one
     * SharerAlertSettings. Delay strings are turned into minutes by parseDuration, and sound names
     * are turned into levels, each with a default level when the name is unknown. permitted is
     * stored unchanged.
     */
    public static final SharerAlertSettings toAlertSettings(AlertSettings alertSettings, boolean permitted) {
        return (SharerAlertSettings) dispatch(302474, alertSettings, Boolean.valueOf(permitted));
    }

    /**
     * Maps the record's ShareState onto a CategoryItem. A state that has no mapping, including a
     * null state, ends in IllegalStateException and not in a default category.
     */
    public static final CategoryItem sharingState(SubscriptionRecord subscriptionRecord) {
        return (CategoryItem) dispatch(224697, subscriptionRecord);
    }

    /**
     * Writes the values from options2 into the sub-alert of alertSettings that notificationType
     * selects, and returns that same sub-alert. The argument is changed in place, so callers
     * holding alertSettings see the new values.
     */
    public static final AlertDefinition applyAlertSettings(AlertSettings alertSettings, SharerAlertSettings options2, NotificationType notificationType) {
        return (AlertDefinition) dispatch(64822, alertSettings, options2, notificationType);
    }

    /**
     * Turns one trend record into a TimedValue of a reading snapshot, the record's TX id and its
     * parsed SYNC date. It throws if the timestamp, value, arrow, TX id or SYNC field is missing
     * or cannot be parsed.
     */
    public static final TimedValue toGlucoseEntry(TrendRecord trendRecord) {
        return (TimedValue) dispatch(229015, trendRecord);
    }

    /**
     * Throws instead of returning null when alertLevel has no entry in the forward name map, so
     * every AlertLevel written into settings must have a name there.
     */
    public static final String alertTypeToName(AlertLevel alertLevel) {
        return (String) dispatch(21613, alertLevel);
    }

    /**
     * Parses with a pattern and time zone built on each call. ParseException reaches the caller
     * unwrapped even though no throws clause is declared.
     */
    public static final Date parseDate(String text) {
        return (Date) dispatch(423467, text);
    }

    /**
     * Any non-zero value is true: 0 gives false, while 1, 2 and -1 all give true.
     */
    public static final boolean toBoolean(int value) {
        return ((Boolean) dispatch(155566, Integer.valueOf(value))).booleanValue();
    }

    /**
     * Accepts either "hours:minutes:seconds" or an ISO-8601 period and returns whole minutes;
     * seconds are truncated to minutes before they are added.
     */
    public static final int parseDuration(String text) {
        return ((Integer) dispatch(185814, text)).intValue();
    }

    /**
     * Splits minutes into hours and the remaining minutes before formatting, so 135 is passed on
     * as 2 and 15.
     */
    public static final String formatDuration(int minutes) {
        return (String) dispatch(164210, Integer.valueOf(minutes));
    }

    /**
     * Returns null for a name that has no reverse-map entry. toAlertSettings relies on that null
     * to fall back to a default level.
     */
    public static final AlertLevel alertTypeFromName(String name) {
        return (AlertLevel) dispatch(47544, name);
    }

    // Every public entry point forwards here; the remainder of the selector picks the branch.
    public static Object dispatch(int selector, Object... args) {
        // Everything thrown inside the switch, checked or not, goes through the catch below and is
        // rethrown as it is.
        try {
            Object result;
            // The divisor is computed at call time from AlignedAtomicCounterFactory.nextValue(),
            // so the branch a selector reaches depends on that value. A negative remainder, or any
            // remainder without a case, goes to default and returns null.
            switch (selector % (0x119c49ba ^ AlignedAtomicCounterFactory.nextValue())) {
                case 2:
                    {
                        // Branch for toGlucoseEntry: args[0] is the trend record. The text built
                        // from recordSeed is reused below as the label for two later parameter
                        // checks.
                        TrendRecord trendRecord = (TrendRecord) args[0];
                        int recordSeed = IntSourceB2.nextValue();
                        String recordName = TextDecoder.decode("", (short) (~-18773 & recordSeed | ~recordSeed & ~0x4954));
                        Preconditions2.checkParamNotNull(trendRecord, recordName);
                        // The timestamp has to be present before parseDate runs. A malformed
                        // timestamp throws ParseException from parseDate, so no snapshot is built.
                        String timestamp = trendRecord.getTimestamp();
                        int timestampSeed = Constants.nextValue();
                        Preconditions2.checkResultNotNull(timestamp,
                                KeyTable.decode("", (short) (~-14127 & timestampSeed | ~timestampSeed & ~0x372e)));
                        Date date = parseDate(timestamp);
                        // The reading value arrives as text. Integer.parseInt throws
                        // NumberFormatException for anything that is not a plain decimal integer,
                        // such as "120.5" or an empty string.
                        String value = trendRecord.getValue();
                        int valueSeed = Constants.nextValue();
                        Preconditions2.checkResultNotNull(value,
                                PairDecoder.decodePair("", (short) ((valueSeed | 0xfffff359) & (~valueSeed | ~-3239)),
                                (short) (Constants.nextValue() ^ 0xffffce59)));
                        int glucoseValue = Integer.parseInt(value);
                        // The arrow text is turned into a TrendDirection first. The null check
                        // that follows means an arrow that fromString cannot resolve stops the
                        // conversion here.
                        TrendDirection trendDirection = TrendDirection.fromString(trendRecord.getTrendArrow());
                        int directionSeed = IntSourceB.nextValue();
                        short directionKey = (short) (~4951 & directionSeed | ~directionSeed & 0x1357);
                        // Builds the label for the following null check one code point at a time:
                        // each CharDecoder offset is shifted down by three times directionKey plus
                        // the running index, and the inner carry loop adds one to directionLength
                        // using only XOR, AND and shift.
                        int[] directionCodes = new int["".length()];
                        CharCursor directionCursor = new CharCursor("");
                        int directionLength = 0;
                        while (directionCursor.hasNext()) {
                            int ch = directionCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            directionCodes[directionLength] = decoder.decode(decoder.offset(ch) - (directionKey + directionKey + directionKey + directionLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = directionLength ^ carry;
                                carry = (directionLength & carry) << 1;
                                directionLength = sum;
                            }
                        }
                        Preconditions2.checkResultNotNull(trendDirection, new String(directionCodes, 0, directionLength));
                        Preconditions2.checkParamNotNull(trendDirection, recordName);
                        TrendArrow trendArrow2;
                        // Translates the record's direction names into the UI's TrendArrow values
                        // one to one, except for the two cases noted below.
                        switch (trendDirection) {
                            case None:
                                trendArrow2 = TrendArrow.None;
                                break;
                            case DoubleUp:
                                trendArrow2 = TrendArrow.RisingRapidly;
                                break;
                            case SingleUp:
                                trendArrow2 = TrendArrow.Rising;
                                break;
                            case FortyFiveUp:
                                trendArrow2 = TrendArrow.RisingSlowly;
                                break;
                            case Flat:
                                trendArrow2 = TrendArrow.Flat;
                                break;
                            case FortyFiveDown:
                                trendArrow2 = TrendArrow.FallingSlowly;
                                break;
                            case SingleDown:
                                trendArrow2 = TrendArrow.Falling;
                                break;
                            case DoubleDown:
                                trendArrow2 = TrendArrow.FallingRapidly;
                                break;
                            // A rate that cannot be computed is shown the same way as no arrow at
                            // all, so two directions end up as TrendArrow.None.
                            case NotComputable:
                                trendArrow2 = TrendArrow.None;
                                break;
                            // An out-of-range rate keeps a distinct arrow, OutOfRange, so the UI
                            // can tell it apart from None.
                            case RateOutOfRange:
                                trendArrow2 = TrendArrow.OutOfRange;
                                break;
                            // Reached only by a TrendDirection constant not listed above, which
                            // then aborts the whole conversion with IllegalRecordException.
                            default:
                                throw new IllegalRecordException();
                        }
                        // The date parsed from the timestamp is checked here, after the arrow
                        // mapping, so a null from parseDate is reported only once the arrow is
                        // known.
                        int dateSeed = IntSourceB2.nextValue();
                        Preconditions2.checkParamNotNull(date,
                                KeyTable.unscramble("", (short) ((dateSeed | 0xffffdbe9) & (~dateSeed | ~-9239))));
                        // arrowBase and arrowStep feed the label loop below: each offset is
                        // reduced by a KeyTable.KEYS entry, picked by index modulo the table
                        // length, XOR-ed with index times arrowStep plus arrowBase.
                        short arrowBase = (short) (IntSourceF.nextValue() ^ 0x5684);
                        short arrowStep = (short) (IntSourceF.nextValue() ^ 0x118c);
                        int[] arrowCodes = new int["".length()];
                        CharCursor arrowCursor = new CharCursor("");
                        int arrowLength = 0;
                        while (arrowCursor.hasNext()) {
                            int ch = arrowCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            short[] keys = KeyTable.KEYS;
                            arrowCodes[arrowLength] = decoder.decode(offset - (keys[arrowLength % keys.length] ^ arrowLength * arrowStep + arrowBase));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = arrowLength ^ carry;
                                carry = (arrowLength & carry) << 1;
                                arrowLength = sum;
                            }
                        }
                        Preconditions2.checkParamNotNull(trendArrow2, new String(arrowCodes, 0, arrowLength));
                        // The snapshot is dated by the record's timestamp and always tagged with
                        // EventType.InCalibration, whatever the record held.
                        RecordBuilder recordBuilder = Snapshot.create();
                        recordBuilder.setDate(date);
                        recordBuilder.setSource(EventType.InCalibration);
                        GlucoseValueBuilder readingBuilder = GlucoseValue.builder();
                        readingBuilder.setValue(glucoseValue);
                        // Only the value and arrow come from the record. Delta is fixed at 0 and
                        // rate at NaN, so code reading the snapshot must not expect a real rate of
                        // change here.
                        readingBuilder.setDelta(0);
                        readingBuilder.setRate(Double.NaN);
                        readingBuilder.setTrendArrow(trendArrow2);
                        recordBuilder.setTag(readingBuilder.build());
                        Snapshot snapshot = recordBuilder.buildNonNull();
                        int snapshotSeed = IntSourceF.nextValue();
                        short snapshotKey = (short) ((snapshotSeed | 0xafe) & (~snapshotSeed | ~2814));
                        int[] snapshotCodes = new int[""
                                .length()];
                        CharCursor snapshotCursor = new CharCursor("");
                        int snapshotLength = 0;
                        while (snapshotCursor.hasNext()) {
                            int ch = snapshotCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            // shift starts at snapshotKey and the inner loop adds the running
                            // index to it by carry propagation. For key 5 and index 3 the passes
                            // give 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then
                            // 8 with carry 0, which is 5 + 3.
                            int shift = snapshotKey;
                            int addend = snapshotLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            snapshotCodes[snapshotLength] = decoder.decode(offset - shift);
                            snapshotLength++;
                        }
                        Preconditions2.checkResultNotNull(snapshot, new String(snapshotCodes, 0, snapshotLength));
                        // The TX id is passed into the TimedValue unchanged; only its presence is
                        // checked.
                        String txId = trendRecord.getTXId();
                        int txSeed = IntSourceF.nextValue();
                        int txMaskSeed = IntSourceF.nextValue();
                        Preconditions2.checkResultNotNull(txId,
                                OffsetDecoder.decodePair("", (short) (~7901 & txSeed | ~txSeed & 0x1edd),
                                (short) ((txMaskSeed | 0x5fe6) & (~txMaskSeed | ~24550))));
                        String sync = trendRecord.getSYNC();
                        int syncSeed = RandomSource.nextValue();
                        // Each code in the loop below is offset minus (syncKey plus index) plus
                        // syncBias.
                        short syncKey = (short) (~-2698 & syncSeed | ~syncSeed & ~0xa89);
                        int syncBiasSeed = RandomSource.nextValue();
                        short syncBias = (short) (~-9369 & syncBiasSeed | ~syncBiasSeed & ~0x2498);
                        int[] syncCodes = new int["".length()];
                        CharCursor syncCursor = new CharCursor("");
                        int syncLength = 0;
                        while (syncCursor.hasNext()) {
                            int ch = syncCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            syncCodes[syncLength] = decoder.decode(decoder.offset(ch) - (syncKey + syncLength) + syncBias);
                            // (n & 1) + (n | 1) equals n + 1: for n = 4 it is 0 + 5 = 5, and for n
                            // = 5 it is 1 + 5 = 6.
                            syncLength = (syncLength & 1) + (syncLength | 1);
                        }
                        Preconditions2.checkResultNotNull(sync, new String(syncCodes, 0, syncLength));
                        // The SYNC field goes through the same parseDate as the timestamp, so both
                        // must match the same pattern and are read in the same time zone.
                        Date syncDate = parseDate(sync);
                        // The snapshot carries the reading time, while the SYNC date is stored
                        // beside it as a separate value.
                        result = new TimedValue(snapshot, txId, syncDate);
                        break;
                    }
                case 3:
                    {
                        // Branch for toFollower: args[0] to args[2] are the follower record, the
                        // viewer id and the contact token, in the order of the public signature.
                        FollowerInfo followerInfo = (FollowerInfo) args[0];
                        UUID viewerId = (UUID) args[1];
                        String contactToken = (String) args[2];
                        Preconditions2.checkParamNotNull(followerInfo,
                                PairDecoder.decode("", (short) (ConstantSource.nextValue() ^ 0xffffb0da)));
                        int idSeed = IntSourceB.nextValue();
                        int idMaskSeed = IntSourceB.nextValue();
                        Preconditions2.checkParamNotNull(viewerId,
                                DualKeyDecoder.decodePair("",
                                (short) ((idSeed | 0x6ead) & (~idSeed | ~28333)), (short) ((idMaskSeed | 0x3826) & (~idMaskSeed | ~14374))));
                        int tokenSeed = ConstantSource.nextValue();
                        Preconditions2.checkParamNotNull(contactToken,
                                ShortKeyDecoder.decode("",
                                (short) ((tokenSeed | 0xffffe8aa) & (~tokenSeed | ~-5974))));
                        // A follower without a display name fails here, before any Sharer is
                        // built.
                        String displayName = followerInfo.getDisplayName();
                        int nameSeed = IntSourceF.nextValue();
                        Preconditions2.checkResultNotNull(displayName,
                                MixedDecoder.decode("", (short) (~27159 & nameSeed | ~nameSeed & 0x6a17)));
                        // viewerId becomes the sharer's id and contactToken its third argument.
                        // The last three arguments are passed exactly as written.
                        Sharer descriptor2 = new Sharer(viewerId, displayName, contactToken, null, null, 24);
                        AlertSettings alertSettings = followerInfo.getAlertSettings();
                        int settingsSeed = IntSourceB2.nextValue();
                        int settingsMaskSeed = IntSourceB2.nextValue();
                        Preconditions2.checkResultNotNull(alertSettings,
                                MixedDecoder.decodePair("",
                                (short) (~-29451 & settingsSeed | ~settingsSeed & ~0x730a), (short) (~-7109 & settingsMaskSeed | ~settingsMaskSeed & ~0x1bc4)));
                        // getPermissions() is an int, and toBoolean reduces it to non-zero, which
                        // becomes the permitted flag of the converted settings.
                        SharerAlertSettings options2 = toAlertSettings(alertSettings, toBoolean(followerInfo.getPermissions()));
                        // The category is fixed at Active here; this branch does not derive it
                        // through sharingState.
                        CategoryItem categoryItem = CategoryItem.Active;
                        result = new TripleHolder(descriptor2, options2, categoryItem);
                        break;
                    }
                case 4:
                    {
                        // Branch for toAlertSettings. Unboxing args[1] needs the Boolean that the
                        // public wrapper always passes.
                        AlertSettings alertSettings = (AlertSettings) args[0];
                        boolean permitted = (Boolean) args[1];
                        int settingsSeed = AlignedAtomicCounterFactory.nextValue();
                        short settingsKey = (short) (~23618 & settingsSeed | ~settingsSeed & 0x5c42);
                        int[] settingsCodes = new int["".length()];
                        CharCursor settingsCursor = new CharCursor("");
                        int settingsLength = 0;
                        while (settingsCursor.hasNext()) {
                            int ch = settingsCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[settingsLength % keys.length];
                            int shift = settingsKey;
                            int addend = settingsKey;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            int indexAddend = settingsLength;
                            while (indexAddend != 0) {
                                int sum = shift ^ indexAddend;
                                indexAddend = (shift & indexAddend) << 1;
                                shift = sum;
                            }
                            int mask = tableKey ^ shift;
                            // (mask & offset) + (mask | offset) equals mask + offset; for mask 6
                            // and offset 3 it is 2 + 7 = 9. Here mask is the table key XOR-ed with
                            // twice settingsKey plus the index.
                            settingsCodes[settingsLength] = decoder.decode((mask & offset) + (mask | offset));
                            settingsLength++;
                        }
                        Preconditions2.checkParamNotNull(alertSettings, new String(settingsCodes, 0, settingsLength));
                        // The high, low and no-data alerts are dereferenced without null checks,
                        // so alertSettings must always have them. Only the fixed-low alert is
                        // allowed to be missing.
                        boolean highEnabled = alertSettings.getHighAlert().isEnabled();
                        boolean lowEnabled = alertSettings.getLowAlert().isEnabled();
                        AlertDefinition fixedLowAlert = alertSettings.getFixedLowAlert();
                        // A missing fixed-low alert counts as disabled instead of failing.
                        boolean urgentLowEnabled = fixedLowAlert == null ? false : fixedLowAlert.isEnabled();
                        boolean noDataEnabled = alertSettings.getNoDataAlert().isEnabled();
                        int highThreshold = alertSettings.getHighAlert().getThreshold();
                        String highAlarmDelay = alertSettings.getHighAlert().getAlarmDelay();
                        short highDelayKey = (short) (SeedSource2.nextValue() ^ 0x2479);
                        int[] highDelayCodes = new int[""
                                .length()];
                        CharCursor highDelayCursor = new CharCursor("");
                        int highDelayLength = 0;
                        while (highDelayCursor.hasNext()) {
                            int ch = highDelayCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            // (k & k) + (k | k) is k + k, so doubled is twice highDelayKey; for k
                            // = 7 it is 7 + 7 = 14. The same doubling followed by adding the index
                            // is then subtracted from each offset.
                            int doubled = (highDelayKey & highDelayKey) + (highDelayKey | highDelayKey);
                            highDelayCodes[highDelayLength] = decoder.decode(offset - ((doubled & highDelayLength) + (doubled | highDelayLength)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = highDelayLength ^ carry;
                                carry = (highDelayLength & carry) << 1;
                                highDelayLength = sum;
                            }
                        }
                        Preconditions2.checkResultNotNull(highAlarmDelay, new String(highDelayCodes, 0, highDelayLength));
                        // The high alarm delay and, below, its re-alarm delay are both stored as
                        // minutes, using whichever of the two parseDuration formats the text uses.
                        int highDelay = parseDuration(highAlarmDelay);
                        String highRealarmDelay = alertSettings.getHighAlert().getRealarmDelay();
                        short highRealarmKey = (short) (ConstantSource.nextValue() ^ 0xfffff58f);
                        int highRealarmSeed = ConstantSource.nextValue();
                        Preconditions2.checkResultNotNull(highRealarmDelay,
                                RangeDecoder.decodePair("", highRealarmKey,
                                (short) ((highRealarmSeed | 0xffffe4dd) & (~highRealarmSeed | ~-6947))));
                        int highRealarm = parseDuration(highRealarmDelay);
                        String highSoundName = alertSettings.getHighAlert().getSound();
                        short highSoundKey = (short) (ConstantSource.nextValue() ^ 0xffffca9b);
                        int highSoundSeed = ConstantSource.nextValue();
                        short highSoundBias = (short) (~-1587 & highSoundSeed | ~highSoundSeed & ~0x632);
                        int[] highSoundCodes = new int["".length()];
                        CharCursor highSoundCursor = new CharCursor("");
                        int highSoundLength = 0;
                        while (highSoundCursor.hasNext()) {
                            int ch = highSoundCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            highSoundCodes[highSoundLength] = decoder.decode(decoder.offset(ch) - (highSoundKey + highSoundLength) - highSoundBias);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = highSoundLength ^ carry;
                                carry = (highSoundLength & carry) << 1;
                                highSoundLength = sum;
                            }
                        }
                        Preconditions2.checkResultNotNull(highSoundName, new String(highSoundCodes, 0, highSoundLength));
                        // An unknown sound name falls back to the level matching the alert, here
                        // High, so the converted settings never hold a null sound.
                        AlertLevel highSound = alertTypeFromName(highSoundName);
                        if (highSound == null) {
                            highSound = AlertLevel.High;
                        }
                        int lowThreshold = alertSettings.getLowAlert().getThreshold();
                        String lowAlarmDelay = alertSettings.getLowAlert().getAlarmDelay();
                        int lowDelaySeed = RandomSource.nextValue();
                        short lowDelayKey = (short) (~-5722 & lowDelaySeed | ~lowDelaySeed & ~0x1659);
                        int[] lowDelayCodes = new int["".length()];
                        CharCursor lowDelayCursor = new CharCursor("");
                        int lowDelayLength = 0;
                        while (lowDelayCursor.hasNext()) {
                            int ch = lowDelayCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[lowDelayLength % keys.length];
                            int shift = lowDelayKey;
                            int addend = lowDelayLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // Each code is offset minus (table key XOR (lowDelayKey plus index)),
                            // with the table key picked by the index modulo KEYS.length.
                            lowDelayCodes[lowDelayLength] = decoder.decode(offset - (tableKey ^ shift));
                            lowDelayLength = (lowDelayLength & 1) + (lowDelayLength | 1);
                        }
                        Preconditions2.checkResultNotNull(lowAlarmDelay, new String(lowDelayCodes, 0, lowDelayLength));
                        int lowDelay = parseDuration(lowAlarmDelay);
                        String lowRealarmDelay = alertSettings.getLowAlert().getRealarmDelay();
                        int lowRealarmSeed = SeedSource2.nextValue();
                        short lowRealarmKey = (short) (~1006 & lowRealarmSeed | ~lowRealarmSeed & 0x3ee);
                        int[] lowRealarmCodes = new int["".length()];
                        CharCursor lowRealarmCursor = new CharCursor("");
                        int lowRealarmLength = 0;
                        while (lowRealarmCursor.hasNext()) {
                            int ch = lowRealarmCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            int shift = lowRealarmKey;
                            int addend = lowRealarmKey;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // total starts at twice lowRealarmKey plus the index, and the loop
                            // after it adds offset to it by carry propagation; offset ends at 0.
                            int total = (shift & lowRealarmLength) + (shift | lowRealarmLength);
                            while (offset != 0) {
                                int sum = total ^ offset;
                                offset = (total & offset) << 1;
                                total = sum;
                            }
                            lowRealarmCodes[lowRealarmLength] = decoder.decode(total);
                            lowRealarmLength++;
                        }
                        Preconditions2.checkResultNotNull(lowRealarmDelay, new String(lowRealarmCodes, 0, lowRealarmLength));
                        int lowRealarm = parseDuration(lowRealarmDelay);
                        String lowSoundName = alertSettings.getLowAlert().getSound();
                        int lowSoundSeed = SeedSource2.nextValue();
                        short lowSoundKey = (short) (~8655 & lowSoundSeed | ~lowSoundSeed & 0x21cf);
                        int lowSoundBiasSeed = SeedSource2.nextValue();
                        short lowSoundBias = (short) (~10489 & lowSoundBiasSeed | ~lowSoundBiasSeed & 0x28f9);
                        int[] lowSoundCodes = new int["".length()];
                        CharCursor lowSoundCursor = new CharCursor("");
                        int lowSoundLength = 0;
                        while (lowSoundCursor.hasNext()) {
                            int ch = lowSoundCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            int shift = lowSoundKey;
                            int addend = lowSoundLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // The sum of lowSoundKey and the index is added to offset, and the
                            // loop after it adds lowSoundBias the same way.
                            int total = (shift & offset) + (shift | offset);
                            int biasAddend = lowSoundBias;
                            while (biasAddend != 0) {
                                int sum = total ^ biasAddend;
                                biasAddend = (total & biasAddend) << 1;
                                total = sum;
                            }
                            lowSoundCodes[lowSoundLength] = decoder.decode(total);
                            lowSoundLength++;
                        }
                        Preconditions2.checkResultNotNull(lowSoundName, new String(lowSoundCodes, 0, lowSoundLength));
                        // Same fallback as for the high sound, here to AlertLevel.Low.
                        AlertLevel lowSound = alertTypeFromName(lowSoundName);
                        if (lowSound == null) {
                            lowSound = AlertLevel.Low;
                        }
                        AlertDefinition thresholdAlert = alertSettings.getFixedLowAlert();
                        // Without a fixed-low alert the threshold becomes 8888, which then shows
                        // in the converted settings as an ordinary number.
                        int urgentLowThreshold = thresholdAlert == null ? 8888 : thresholdAlert.getThreshold();
                        AlertDefinition soundAlert = alertSettings.getFixedLowAlert();
                        AlertLevel urgentLowSound = null;
                        if (soundAlert != null) {
                            String urgentLowSoundName = soundAlert.getSound();
                            // Both the fixed-low alert and its sound name may be null. Either
                            // case, like an unknown name, leaves urgentLowSound null, and the next
                            // check sets it to UrgentLow.
                            if (urgentLowSoundName != null) {
                                urgentLowSound = alertTypeFromName(urgentLowSoundName);
                            }
                        }
                        if (urgentLowSound == null) {
                            urgentLowSound = AlertLevel.UrgentLow;
                        }
                        String noDataAlarmDelay = alertSettings.getNoDataAlert().getAlarmDelay();
                        int noDataDelaySeed = RandomSource.nextValue();
                        short noDataDelayKey = (short) (~-3835 & noDataDelaySeed | ~noDataDelaySeed & ~0xefa);
                        int[] noDataDelayCodes = new int["".length()];
                        CharCursor noDataDelayCursor = new CharCursor("");
                        int noDataDelayLength = 0;
                        while (noDataDelayCursor.hasNext()) {
                            int ch = noDataDelayCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            int doubled = (noDataDelayKey & noDataDelayKey) + (noDataDelayKey | noDataDelayKey);
                            // doubled is twice noDataDelayKey, and adding the key again makes
                            // shift three times the key. The index is added to that, and the sum
                            // is subtracted from each offset.
                            int shift = (doubled & noDataDelayKey) + (doubled | noDataDelayKey);
                            int addend = noDataDelayLength;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            noDataDelayCodes[noDataDelayLength] = decoder.decode(offset - shift);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = noDataDelayLength ^ carry;
                                carry = (noDataDelayLength & carry) << 1;
                                noDataDelayLength = sum;
                            }
                        }
                        Preconditions2.checkResultNotNull(noDataAlarmDelay, new String(noDataDelayCodes, 0, noDataDelayLength));
                        int noDataDelay = parseDuration(noDataAlarmDelay);
                        String noDataSoundName = alertSettings.getNoDataAlert().getSound();
                        int noDataSoundSeed = IntSourceB2.nextValue();
                        short noDataSoundKey = (short) ((noDataSoundSeed | 0xffffb944) & (~noDataSoundSeed | ~-18108));
                        int[] noDataSoundCodes = new int["".length()];
                        CharCursor noDataSoundCursor = new CharCursor("");
                        int noDataSoundLength = 0;
                        while (noDataSoundCursor.hasNext()) {
                            int ch = noDataSoundCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // Here the key plus the index is added to the offset, not subtracted
                            // as in most of the other loops.
                            noDataSoundCodes[noDataSoundLength] = decoder.decode(noDataSoundKey + noDataSoundLength + decoder.offset(ch));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = noDataSoundLength ^ carry;
                                carry = (noDataSoundLength & carry) << 1;
                                noDataSoundLength = sum;
                            }
                        }
                        Preconditions2.checkResultNotNull(noDataSoundName, new String(noDataSoundCodes, 0, noDataSoundLength));
                        AlertLevel noDataLookup = alertTypeFromName(noDataSoundName);
                        // An unknown no-data sound falls back to AlertLevel.NoData, so all four
                        // sounds in the result are non-null.
                        AlertLevel noDataSound = noDataLookup == null ? AlertLevel.NoData : noDataLookup;
                        // The unit is not read from alertSettings; it comes from
                        // SharerStateFactory.defaultUnit() on every conversion.
                        GlucoseUnit glucoseUnit = SharerStateFactory.defaultUnit();
                        // Arguments go in the constructor's positional order: the four enabled
                        // flags, then the high, low, fixed-low and no-data values, then permitted,
                        // the unit and the two literal values. A reordering here would silently
                        // swap fields of the same type.
                        result = new SharerAlertSettings(highEnabled, lowEnabled, urgentLowEnabled, noDataEnabled, highThreshold, highDelay, highRealarm, highSound, lowThreshold,
                                lowDelay, lowRealarm, lowSound, urgentLowThreshold, urgentLowSound, noDataDelay, noDataSound, permitted, glucoseUnit, 400,
                                40);
                        break;
                    }
                case 5:
                    {
                        // Branch for sharingState: args[0] is the subscription record and is
                        // checked for null before its state is read.
                        SubscriptionRecord subscriptionRecord = (SubscriptionRecord) args[0];
                        int recordSeed = RandomSource.nextValue();
                        short recordBias = (short) ((recordSeed | 0xffffadb6) & (~recordSeed | ~-21066));
                        short recordStep = (short) (RandomSource.nextValue() ^ 0xffffd265);
                        int[] recordCodes = new int["".length()];
                        CharCursor recordCursor = new CharCursor("");
                        int recordLength = 0;
                        while (recordCursor.hasNext()) {
                            int ch = recordCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[recordLength % keys.length];
                            // shift is the index times recordStep plus recordBias, added by carry
                            // propagation.
                            int shift = recordLength * recordStep;
                            int addend = recordBias;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            // (~a & b) | (~b & a) is a XOR b, so each code is offset minus (shift
                            // XOR table key).
                            recordCodes[recordLength] = decoder.decode(offset - (~shift & tableKey | ~tableKey & shift));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = recordLength ^ carry;
                                carry = (recordLength & carry) << 1;
                                recordLength = sum;
                            }
                        }
                        Preconditions2.checkParamNotNull(subscriptionRecord, new String(recordCodes, 0, recordLength));
                        ShareState state = subscriptionRecord.getState();
                        int stateIndex;
                        // A null state gets index -1, which matches none of the branches below and
                        // so ends in the IllegalStateException.
                        if (state == null) {
                            stateIndex = -1;
                        } else {
                            // The switch map turns the enum ordinal into small case numbers 1, 2
                            // and 3, so a new ShareState constant that has no entry in the map
                            // throws before any of them is tested.
                            stateIndex = ShareStateOrdinals.$SwitchMap$app$ui$ShareState[state.ordinal()];
                        }
                        // Index 1 is decided by the monitoring session below, index 2 gives
                        // NotSharing, index 3 gives RemovedBySharer, and every other index throws.
                        if (stateIndex != 1) {
                            if (stateIndex != 2) {
                                if (stateIndex == 3) {
                                    result = CategoryItem.RemovedBySharer;
                                    break;
                                }
                                int messageSeed = Constants.nextValue();
                                short messageKey = (short) (~-20436 & messageSeed | ~messageSeed & ~0x4fd3);
                                int[] messageCodes = new int["".length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageLength = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharDecoder decoder = CharDecoder.of(ch);
                                    messageCodes[messageLength] = decoder.decode(decoder.offset(ch) - (messageKey + messageLength));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = messageLength ^ carry;
                                        carry = (messageLength & carry) << 1;
                                        messageLength = sum;
                                    }
                                }
                                // The exception message joins a decoded prefix with the record
                                // itself, so the record's string form appears in the message.
                                String message = Preconditions2.concat(new String(messageCodes, 0, messageLength), subscriptionRecord);
                                throw new IllegalStateException(message);
                            }
                            result = CategoryItem.NotSharing;
                            break;
                        }
                        // Under the state that maps to index 1, the live session flag tells Active
                        // from Disconnected.
                        if (subscriptionRecord.isMonitoringSessionActive()) {
                            result = CategoryItem.Active;
                            break;
                        }
                        result = CategoryItem.Disconnected;
                        break;
                    }
                case 6:
                    // Branch for alertNameMap; it takes no arguments and returns the value held by
                    // alertNames$delegate.
                    result = (AlertNameTables) alertNames$delegate.getValue();
                    break;
                case 7:
                    {
                        // Branch for applyAlertSettings. All three arguments are checked for null
                        // before any field is written.
                        AlertSettings alertSettings = (AlertSettings) args[0];
                        SharerAlertSettings options2 = (SharerAlertSettings) args[1];
                        NotificationType notificationType = (NotificationType) args[2];
                        int settingsSeed = RandomSource.nextValue();
                        short settingsKey = (short) ((settingsSeed | 0xffff8a87) & (~settingsSeed | ~-30073));
                        int settingsBiasSeed = RandomSource.nextValue();
                        short settingsBias = (short) (~-4411 & settingsBiasSeed | ~settingsBiasSeed & ~0x113a);
                        int[] settingsCodes = new int["".length()];
                        CharCursor settingsCursor = new CharCursor("");
                        int settingsLength = 0;
                        while (settingsCursor.hasNext()) {
                            int ch = settingsCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            // shift starts at settingsKey plus the index, the loop adds the offset
                            // to it, and settingsBias is taken off at the end.
                            int shift = (settingsKey & settingsLength) + (settingsKey | settingsLength);
                            while (offset != 0) {
                                int sum = shift ^ offset;
                                offset = (shift & offset) << 1;
                                shift = sum;
                            }
                            settingsCodes[settingsLength] = decoder.decode(shift - settingsBias);
                            settingsLength = (settingsLength & 1) + (settingsLength | 1);
                        }
                        Preconditions2.checkParamNotNull(alertSettings, new String(settingsCodes, 0, settingsLength));
                        int optionsSeed = Constants.nextValue();
                        short optionsKey = (short) ((optionsSeed | 0xffffe25a) & (~optionsSeed | ~-7590));
                        int optionsBiasSeed = Constants.nextValue();
                        short optionsBias = (short) (~-28768 & optionsBiasSeed | ~optionsBiasSeed & ~0x705f);
                        int[] optionsCodes = new int[""
                                .length()];
                        CharCursor optionsCursor = new CharCursor("");
                        int optionsLength = 0;
                        while (optionsCursor.hasNext()) {
                            int ch = optionsCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            // The offset has optionsKey plus the index taken off, and then
                            // optionsBias is added back by carry propagation.
                            int shifted = decoder.offset(ch) - ((optionsKey & optionsLength) + (optionsKey | optionsLength));
                            int addend = optionsBias;
                            while (addend != 0) {
                                int sum = shifted ^ addend;
                                addend = (shifted & addend) << 1;
                                shifted = sum;
                            }
                            optionsCodes[optionsLength] = decoder.decode(shifted);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = optionsLength ^ carry;
                                carry = (optionsLength & carry) << 1;
                                optionsLength = sum;
                            }
                        }
                        Preconditions2.checkParamNotNull(options2, new String(optionsCodes, 0, optionsLength));
                        Preconditions2.checkParamNotNull(notificationType,
                                PairDecoder.decode("",
                                (short) (IntSourceF.nextValue() ^ 0x97d)));
                        // The branch depends on the NotificationType declaration order: ordinals 0
                        // to 4 pick fixed-low, low, high, no-data, and no-data left unchanged.
                        // Reordering the enum constants changes which alert gets written.
                        int typeIndex = notificationType.ordinal();
                        switch (typeIndex) {
                            case 0:
                                {
                                    // A missing fixed-low alert is replaced by the one a newly
                                    // built AlertSettings provides, before any of its fields are
                                    // set.
                                    if (alertSettings.getFixedLowAlert() == null) {
                                        alertSettings.setFixedLowAlert(new AlertSettings().getFixedLowAlert());
                                    }
                                    alertSettings.getFixedLowAlert().setEnabled(options2.isEnabled());
                                    // The fixed-low and low alerts always get a minimum of 39,
                                    // while the maximum comes from options2.
                                    alertSettings.getFixedLowAlert().setMinValue(39);
                                    alertSettings.getFixedLowAlert().setMaxValue(options2.getPadding());
                                    // Sound levels go back to names through alertTypeToName, which
                                    // throws for a level with no name in the forward map.
                                    alertSettings.getFixedLowAlert().setSound(alertTypeToName(options2.getFooter()));
                                    result = alertSettings.getFixedLowAlert();
                                    short urgentKey = (short) (Constants.nextValue() ^ 0xfffff317);
                                    int urgentSeed = Constants.nextValue();
                                    Preconditions2.checkResultNotNull(result,
                                            MixedDecoder.decodePair("", urgentKey,
                                            (short) (~-1961 & urgentSeed | ~urgentSeed & ~0x7a8)));
                                    break;
                                }
                            case 1:
                                {
                                    // The low alert takes its enabled flag from isLocked and its
                                    // maximum from getZ. Its two delays go back to text through
                                    // formatDuration, the reverse of what toAlertSettings read.
                                    alertSettings.getLowAlert().setEnabled(options2.isLocked());
                                    alertSettings.getLowAlert().setMinValue(39);
                                    alertSettings.getLowAlert().setMaxValue(options2.getZ());
                                    alertSettings.getLowAlert().setAlarmDelay(formatDuration(options2.getMargin()));
                                    alertSettings.getLowAlert().setRealarmDelay(formatDuration(options2.getY()));
                                    alertSettings.getLowAlert().setSound(alertTypeToName(options2.getLabel()));
                                    result = alertSettings.getLowAlert();
                                    int lowSeed = Constants.nextValue();
                                    short lowKey = (short) ((lowSeed | 0xffffb44f) & (~lowSeed | ~-19377));
                                    int[] lowCodes = new int["".length()];
                                    CharCursor lowCursor = new CharCursor("");
                                    int lowLength = 0;
                                    while (lowCursor.hasNext()) {
                                        int ch = lowCursor.next();
                                        CharDecoder decoder = CharDecoder.of(ch);
                                        // (a | b) & (~a | ~b) is a XOR b, so each code is offset
                                        // minus (lowKey XOR index).
                                        lowCodes[lowLength] = decoder.decode(decoder.offset(ch) - ((lowKey | lowLength) & (~lowKey | ~lowLength)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = lowLength ^ carry;
                                            carry = (lowLength & carry) << 1;
                                            lowLength = sum;
                                        }
                                    }
                                    Preconditions2.checkResultNotNull(result, new String(lowCodes, 0, lowLength));
                                    break;
                                }
                            case 2:
                                {
                                    // Only the high and no-data branches also rewrite the alert
                                    // type, using the matching AlertType's value.
                                    alertSettings.getHighAlert().setAlertType(AlertType.High.getType());
                                    alertSettings.getHighAlert().setEnabled(options2.isWrapped());
                                    alertSettings.getHighAlert().setMinValue(options2.getDepth());
                                    // For the high alert the minimum comes from options2 and the
                                    // maximum is fixed at 401, the mirror image of the low alerts.
                                    alertSettings.getHighAlert().setMaxValue(401);
                                    alertSettings.getHighAlert().setAlarmDelay(formatDuration(options2.getWidth()));
                                    alertSettings.getHighAlert().setRealarmDelay(formatDuration(options2.getHeight()));
                                    alertSettings.getHighAlert().setSound(alertTypeToName(options2.getTitle()));
                                    result = alertSettings.getHighAlert();
                                    int highSeed = ConstantSource.nextValue();
                                    Preconditions2.checkResultNotNull(result,
                                            ShortKeyDecoder.decode("",
                                            (short) ((highSeed | 0xffffb82a) & (~highSeed | ~-18390))));
                                    break;
                                }
                            default:
                                {
                                    int noDataSeed = RandomSource.nextValue();
                                    short noDataKey = (short) (~-16832 & noDataSeed | ~noDataSeed & ~0x41bf);
                                    int noDataStepSeed = RandomSource.nextValue();
                                    short noDataStep = (short) ((noDataStepSeed | 0xffff9ddf) & (~noDataStepSeed | ~-25121));
                                    int[] noDataCodes = new int["".length()];
                                    CharCursor noDataCursor = new CharCursor("");
                                    int noDataLength = 0;
                                    while (noDataCursor.hasNext()) {
                                        int ch = noDataCursor.next();
                                        CharDecoder decoder = CharDecoder.of(ch);
                                        int offset = decoder.offset(ch);
                                        // shift is (index times noDataStep) XOR noDataKey, and the
                                        // loop adds the offset to it.
                                        int scaled = noDataLength * noDataStep;
                                        int shift = (scaled | noDataKey) & (~scaled | ~noDataKey);
                                        while (offset != 0) {
                                            int sum = shift ^ offset;
                                            offset = (shift & offset) << 1;
                                            shift = sum;
                                        }
                                        noDataCodes[noDataLength] = decoder.decode(shift);
                                        noDataLength = (noDataLength & 1) + (noDataLength | 1);
                                    }
                                    // This label is built before the inner switch, so ordinals 3,
                                    // 4 and any other value all run the same loop first.
                                    String noDataName = new String(noDataCodes, 0, noDataLength);
                                    switch (typeIndex) {
                                        case 3:
                                            // Ordinal 3 copies the visibility flag, the alarm
                                            // delay and the sound into the no-data alert; its
                                            // re-alarm delay is left as it was.
                                            alertSettings.getNoDataAlert().setAlertType(AlertType.NoData.getType());
                                            alertSettings.getNoDataAlert().setEnabled(options2.isVisible());
                                            alertSettings.getNoDataAlert().setAlarmDelay(formatDuration(options2.getX()));
                                            alertSettings.getNoDataAlert().setSound(alertTypeToName(options2.getCaption()));
                                            result = alertSettings.getNoDataAlert();
                                            Preconditions2.checkResultNotNull(result, noDataName);
                                            break;
                                        case 4:
                                            // Ordinal 4 writes nothing and only returns the
                                            // existing no-data alert.
                                            result = alertSettings.getNoDataAlert();
                                            Preconditions2.checkResultNotNull(result, noDataName);
                                            break;
                                        default:
                                            // Any ordinal above 4 throws IllegalRecordException
                                            // after the label has been built.
                                            throw new IllegalRecordException();
                                    }
                                    break;
                                }
                        }
                        break;
                    }
                case 8:
                    {
                        // Branch for alertTypeToName. The lookup goes through alertNameMap on
                        // every call.
                        AlertLevel alertLevel = (AlertLevel) args[0];
                        Preconditions2.checkParamNotNull(alertLevel,
                                OffsetDecoder.decode("", (short) (Constants.nextValue() ^ 0xffffba6a)));
                        Object name = alertNameMap().forwardMap().get(alertLevel);
                        // A level with no name throws here, so the cast below only ever sees a
                        // non-null value.
                        Preconditions2.checkNotNull(name);
                        result = (String) name;
                        break;
                    }
                case 9:
                    {
                        // Branch for parseDate; text is passed straight to parse without its own
                        // null check.
                        String text = (String) args[0];
                        // Locale.US fixes month and day names and digits, so parsing does not
                        // change with the device locale.
                        Locale locale = Locale.US;
                        short patternKey = (short) (Constants.nextValue() ^ 0xffffddce);
                        int[] patternCodes = new int["".length()];
                        CharCursor patternCursor = new CharCursor("");
                        int patternLength = 0;
                        while (patternCursor.hasNext()) {
                            int ch = patternCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            int shift = patternKey;
                            int addend = patternKey;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            patternCodes[patternLength] = decoder.decode(offset - (shift + patternLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = patternLength ^ carry;
                                carry = (patternLength & carry) << 1;
                                patternLength = sum;
                            }
                        }
                        String pattern = new String(patternCodes, 0, patternLength);
                        // A new SimpleDateFormat is made for each call and never shared, so no
                        // parser state is carried between calls.
                        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
                        int zoneSeed = Constants.nextValue();
                        short zoneBias = (short) ((zoneSeed | 0xfffff619) & (~zoneSeed | ~-2535));
                        int zoneStepSeed = Constants.nextValue();
                        short zoneStep = (short) ((zoneStepSeed | 0xffffc3c6) & (~zoneStepSeed | ~-15418));
                        int[] zoneCodes = new int["".length()];
                        CharCursor zoneCursor = new CharCursor("");
                        int zoneLength = 0;
                        while (zoneCursor.hasNext()) {
                            int ch = zoneCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            int scaled = zoneLength * zoneStep;
                            zoneCodes[zoneLength] = decoder.decode(offset - ((scaled | zoneBias) & (~scaled | ~zoneBias)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = zoneLength ^ carry;
                                carry = (zoneLength & carry) << 1;
                                zoneLength = sum;
                            }
                        }
                        // The time zone id is built by the loop above and set on the format before
                        // parsing, so times without an explicit offset are read in that zone.
                        format.setTimeZone(TimeZone.getTimeZone(new String(zoneCodes, 0, zoneLength)));
                        // DateFormat.parse(String) throws ParseException when the start of the
                        // text cannot be parsed; it reaches the caller through the catch at the
                        // end of dispatch.
                        result = format.parse(text);
                        int parsedSeed = AlignedAtomicCounterFactory.nextValue();
                        short parsedKey = (short) (~7408 & parsedSeed | ~parsedSeed & 0x1cf0);
                        int parsedBiasSeed = AlignedAtomicCounterFactory.nextValue();
                        short parsedBias = (short) ((parsedBiasSeed | 0x670e) & (~parsedBiasSeed | ~26382));
                        int[] parsedCodes = new int["".length()];
                        CharCursor parsedCursor = new CharCursor("");
                        int parsedLength = 0;
                        while (parsedCursor.hasNext()) {
                            int ch = parsedCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            parsedCodes[parsedLength] = decoder.decode(decoder.offset(ch) - ((parsedKey & parsedLength) + (parsedKey | parsedLength)) - parsedBias);
                            parsedLength = (parsedLength & 1) + (parsedLength | 1);
                        }
                        Preconditions2.checkResultNotNull(result, new String(parsedCodes, 0, parsedLength));
                        break;
                    }
                case 10:
                    // Branch for toBoolean: it compares the unboxed argument with zero and returns
                    // the boxed result.
                    result = ((Integer) args[0]).intValue() != 0;
                    break;
                case 11:
                    {
                        String text = (String) args[0];
                        int textSeed = IntSourceB2.nextValue();
                        short textKey = (short) (~-12835 & textSeed | ~textSeed & ~0x3222);
                        int[] textCodes = new int["".length()];
                        CharCursor textCursor = new CharCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            short[] keys = KeyTable.KEYS;
                            short tableKey = keys[textLength % keys.length];
                            int shift = textKey + textLength;
                            textCodes[textLength] = decoder.decode(offset - (~shift & tableKey | ~tableKey & shift));
                            textLength++;
                        }
                        // The same label serves both checks below; text is checked twice with
                        // identical arguments.
                        String textName = new String(textCodes, 0, textLength);
                        Preconditions2.checkParamNotNull(text, textName);
                        Preconditions2.checkParamNotNull(text, textName);
                        int minutes;
                        // "h:m:s" values are summed into minutes; anything else is read as an ISO-8601 period
                        if ((StringsKt.indexOf(text, ':', 0, false) >= 0 ? 1 : 0) != 0) {
                            List parts = StringsKt.split(text, new char[]{':'}, false, 0);
                            // Exactly three fields are required: "1:30" gives two fields and
                            // throws IllegalArgumentException with the text in its message. "1::5"
                            // gives three, and parseLong("") then throws NumberFormatException.
                            if (parts.size() != 3) {
                                int messageSeed = IntSourceF.nextValue();
                                String message = Preconditions2.concat(KeyTable.decode("",
                                        (short) (~18068 & messageSeed | ~messageSeed & 0x4694)), (Object) text);
                                throw new IllegalArgumentException(message);
                            }
                            // Hours become minutes, the minutes field is added to them, and
                            // seconds are truncated to whole minutes. For "1:30:90", carry is 60 +
                            // 30 = 90 and total is 1; the loop gives 1 ^ 90 = 91 with carry (1 &
                            // 90) << 1 = 0, so the result is 91.
                            long hourMinutes = TimeUnit.HOURS.toMinutes(Long.parseLong((String) parts.get(0)));
                            long carry = Long.parseLong((String) parts.get(1)) + hourMinutes;
                            long total = TimeUnit.SECONDS.toMinutes(Long.parseLong((String) parts.get(2)));
                            while (carry != 0L) {
                                long sum = total ^ carry;
                                carry = (total & carry) << 1;
                                total = sum;
                            }
                            // The long sum is narrowed to int, so a total beyond the int range
                            // wraps around instead of failing.
                            minutes = (int) total;
                        } else {
                            // An ISO period such as "PT1H30M" gives 90. Joda's toStandardMinutes
                            // throws for periods with years or months, and parsePeriod throws for
                            // text that is not a valid period.
                            minutes = ISOPeriodFormat.standard().parsePeriod(text).toStandardMinutes().getMinutes();
                        }
                        result = minutes;
                        break;
                    }
                case 12:
                    {
                        int totalMinutes = (Integer) args[0];
                        // Integer division and remainder truncate toward zero: 135 gives 2 and 15,
                        // 59 gives 0 and 59, and -75 gives -1 and -15.
                        int hours = totalMinutes / 60;
                        int minutes = totalMinutes % 60;
                        Object[] formatArgs = {hours, minutes};
                        int length = formatArgs.length;
                        int formatSeed = SeedSource2.nextValue();
                        int formatMaskSeed = SeedSource2.nextValue();
                        String format = PairDecoder.decodePair("",
                                (short) (~5522 & formatSeed | ~formatSeed & 0x1592), (short) ((formatMaskSeed | 0x67f6) & (~formatMaskSeed | ~26614)));
                        int labelSeed = IntSourceB2.nextValue();
                        short labelKey = (short) ((labelSeed | 0xffffe659) & (~labelSeed | ~-6567));
                        int[] labelCodes = new int["".length()];
                        CharCursor labelCursor = new CharCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int ch = labelCursor.next();
                            CharDecoder decoder = CharDecoder.of(ch);
                            int offset = decoder.offset(ch);
                            int shift = (labelKey & labelKey) + (labelKey | labelKey);
                            int addend = labelKey;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            labelCodes[labelLength] = decoder.decode(offset - (shift + labelLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = labelLength ^ carry;
                                carry = (labelLength & carry) << 1;
                                labelLength = sum;
                            }
                        }
                        // The two numbers are formatted with the pattern built by
                        // PairDecoder.decodePair, so both the separator and the zero padding come
                        // from that pattern.
                        result = String.format(format, Arrays.copyOf(formatArgs, length));
                        Preconditions2.checkResultNotNull(result, new String(labelCodes, 0, labelLength));
                        break;
                    }
                case 13:
                    {
                        // Branch for alertTypeFromName; an unknown name yields null from the
                        // reverse map and is not treated as an error.
                        String name = (String) args[0];
                        int nameSeed = Constants.nextValue();
                        Preconditions2.checkParamNotNull(name, KeyTable.unscramble("", (short) (~-1724 & nameSeed | ~nameSeed & ~0x6bb)));
                        result = (AlertLevel) alertNameMap().reverseMap().get(name);
                        break;
                    }
                default:
                    // Unmatched selectors give null. The wrappers that unbox a Boolean or Integer
                    // rely on always reaching a branch that returns one.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as ParseException leave the method even
            // though dispatch declares none, so callers get the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no cast check runs and the exception is
        // thrown as it is; the RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
