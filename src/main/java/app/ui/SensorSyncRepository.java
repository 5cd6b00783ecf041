/*
 * Keeps a local store of sharers, their alert settings and their glucose readings in step with
 * remote calls. Each remote call runs through CoroutineBuildersKt.awaitRetrying, or through
 * awaitRetryingAfterExpiry, on the injected Navigator. Plain reads such as getSubscriptions and
 * getSensor go straight to the database field cast to RealmResultList, while multi-step writes are
 * grouped in transactions opened from realmProvider. The suspending methods are resumable state
 * machines: a continuation object holds the step number in label and the live locals in its
 * fields, so each entry either starts at step 0 or restores those fields and carries on after the
 * call that suspended. fetchSubscriptions is the main sync path; fetchAllSubscriptions,
 * fetchSubscriptionsForKey and loadSensorDetails reach it, and it calls saveSubscription once for
 * each sharer not yet stored.
 */
package app.ui;

import com.fendaria.follow.database.realm.KeyValueStore;
import com.fendaria.follow.database.realm.RealmTransactionSource;
import com.fendaria.follow.database.realm.transactions.RealmResultList;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Every constructor dependency is final and set once; only storage is assigned after construction,
 * by field injection, and getStorage refuses to run until that has happened.
 */
public class SensorSyncRepository extends SubscriptionHub implements ServiceType {

    /**
     * Eight minutes, 480,000 ms. In fetchSubscriptions, a sharer whose fresh readings came back
     * empty is listed as stale when its latest stored timestamp is missing or lies more than this
     * far behind the clock; a gap of exactly 480,000 ms is not yet stale because the comparison is
     * strict.
     */
    public static final long staleMonitoringMillis = TimeUnit.MINUTES.toMillis(8L);

    /**
     * Filled by field injection rather than through the constructor. getStorage fails while it is
     * null, so sanitizeName and saveSubscription, which build cache paths from it, need injection
     * to have happened first.
     */
    @Inject
    public ContextHelper storage;

    /**
     * Read in this class only by the static accessor access$getLogger$p.
     */
    public final AccountStore logger;

    /**
     * The store that every read and write goes through. Each use casts it to RealmResultList, so
     * the injected Analytics instance must also be a RealmResultList or the first call throws
     * ClassCastException.
     */
    public final Analytics database;

    /**
     * Cast to RealmTransactionSource to open the transactions that group the store writes in
     * saveSubscription and fetchSubscriptions.
     */
    public final CacheManager realmProvider;

    /**
     * Cast to Clock for now(); fetchSubscriptions reads it to set the 24-hour event window and to
     * measure how old a sharer's latest reading is.
     */
    public final DateSource clock;

    /**
     * The context handed to every awaitRetrying and awaitRetryingAfterExpiry call, so all remote
     * work started here runs through it.
     */
    public final Navigator coroutineContext;

    /**
     * Cast to KeyValueStore when writing; fetchSubscriptions stores the joined log summary and the
     * stale-sharer JSON here under two separate keys.
     */
    public final PreferenceStore2<String, KeyValuePair> cache;

    /**
     * Passed only to awaitRetryingAfterExpiry, on the branch of fetchSubscriptions taken when the
     * store reports that names match.
     */
    public final RegionInfo worker;

    /**
     * Each argument goes to Preconditions2.requireArgument with its own label before any field is
     * assigned, so a check that throws stops construction with no field set.
     */
    @Inject
    public SensorSyncRepository(AccountStore logger, Analytics database, CacheManager realmProvider, DateSource clock, Navigator coroutineContext, PreferenceStore2<String, KeyValuePair> cache, RegionInfo worker) {
        // The label for this check is built code point by code point: each is decoded, lowered by
        // three times a seed-derived key plus its position, and re-encoded. Every later check
        // label in this class is built in the same way, with a different mix of key, position and
        // step.
        int loggerSeed = IntSourceF.seedValue();
        short loggerKey = (short) (~11220 & loggerSeed | ~loggerSeed & 0x2bd4);
        int[] loggerCodes = new int["".length()];
        EncodedString loggerReader = new EncodedString("");
        int loggerLength = 0;
        while (loggerReader.hasNext()) {
            int ch = loggerReader.next();
            CharCodec codec = CharCodec.of(ch);
            loggerCodes[loggerLength] = codec.encode(codec.decode(ch) - (loggerKey + loggerKey + loggerKey + loggerLength));
            loggerLength++;
        }
        Preconditions2.requireArgument(logger, new String(loggerCodes, 0, loggerLength));
        int databaseSeed = IntSourceF.seedValue();
        Preconditions2.requireArgument(database, KeyTable.decodeKey("", (short) ((databaseSeed | 0x13d) & (~databaseSeed | ~317))));
        int realmSeed = RandomSource.seedValue();
        int realmStepSeed = RandomSource.seedValue();
        Preconditions2.requireArgument(realmProvider, ReflectHelper.decodeText("", (short) (~-23019 & realmSeed | ~realmSeed & ~0x59ea), (short) (~-6273 & realmStepSeed | ~realmStepSeed & ~0x1880)));
        short clockKey = (short) (IntSourceF.seedValue() ^ 0x6b4d);
        int[] clockCodes = new int["".length()];
        EncodedString clockReader = new EncodedString("");
        int clockLength = 0;
        while (clockReader.hasNext()) {
            int ch = clockReader.next();
            CharCodec codec = CharCodec.of(ch);
            clockCodes[clockLength] = codec.encode(codec.decode(ch) - (clockKey + clockLength));
            clockLength++;
        }
        Preconditions2.requireArgument(clock, new String(clockCodes, 0, clockLength));
        int contextSeed = RandomSource.seedValue();
        int contextStepSeed = RandomSource.seedValue();
        Preconditions2.requireArgument(coroutineContext, ObfuscationUtil.decodeText("", (short) (~-18004 & contextSeed | ~contextSeed & ~0x4653), (short) (~-31469 & contextStepSeed | ~contextStepSeed & ~0x7aec)));
        int cacheSeed = Constants.seedValue();
        int cacheStepSeed = Constants.seedValue();
        Preconditions2.requireArgument(cache, StringDecoder.decodeFirst("", (short) ((cacheSeed | 0xa9d) & (~cacheSeed | ~2717)), (short) ((cacheStepSeed | 0x5d18) & (~cacheStepSeed | ~23832))));
        int workerSeed = IntSource.seedValue();
        short workerKey = (short) ((workerSeed | 0x1e65) & (~workerSeed | ~7781));
        int[] workerCodes = new int["".length()];
        EncodedString workerReader = new EncodedString("");
        int workerLength = 0;
        while (workerReader.hasNext()) {
            int ch = workerReader.next();
            CharCodec codec = CharCodec.of(ch);
            workerCodes[workerLength] = codec.encode(workerKey + workerKey + workerKey + workerLength + codec.decode(ch));
            workerLength++;
        }
        Preconditions2.requireArgument(worker, new String(workerCodes, 0, workerLength));
        // Assignment happens only after all seven checks have run.
        this.logger = logger;
        this.database = database;
        this.realmProvider = realmProvider;
        this.clock = clock;
        this.coroutineContext = coroutineContext;
        this.cache = cache;
        this.worker = worker;
    }

    /**
     * Static bridge that returns repo.database to helper objects holding a repository reference.
     */
    public static final Analytics access$getDatabase$p(SensorSyncRepository repo) {
        return repo.database;
    }

    /**
     * Static bridge to the private saveSubscription, so other classes can start it with their own
     * continuation.
     */
    public static final Object access$saveSubscription(SensorSyncRepository repo, SubscriptionRecord subscription, String feature, Continuation2 $completion) {
        return repo.saveSubscription(subscription, feature, $completion);
    }

    /**
     * Static bridge to the private fetchSubscriptions, with the same purpose as the one above.
     */
    public static final Object access$fetchSubscriptions(SensorSyncRepository repo, String feature, Continuation2 $completion) {
        return repo.fetchSubscriptions(feature, $completion);
    }

    /**
     * Static bridge that returns repo.logger.
     */
    public static final AccountStore access$getLogger$p(SensorSyncRepository repo) {
        return repo.logger;
    }

    /**
     * Reads the invite for sensorKey from the local store without any remote call. It returns null
     * when there is no invite, otherwise the invite's invitee-to-sharer transfer object.
     */
    public TripleHolder getSensor(UUID sensorKey) {
        int seed = SeedSource.seedValue();
        Preconditions2.requireArgument(sensorKey, KeyTable.decodeName("", (short) (~-32286 & seed | ~seed & ~0x7e1d)));
        ShareInvite invite = ((RealmResultList) database).getInvite(sensorKey);
        if (invite == null) {
            return null;
        }
        return invite.getInviteeToSharerDataTransfer();
    }

    /**
     * Returns the sharers currently in the local store and never triggers a sync, so the list is
     * only as fresh as the last fetchSubscriptions or store write.
     */
    public List<ChartConfig> getSubscriptions() {
        return ((RealmResultList) database).getSharers();
    }

    /**
     * After checking the key, returns whatever getInvite finds, including null when the store has
     * no invite; unlike getSensor it returns the invite itself rather than its transfer object.
     */
    public ShareInvite getSubscriptionStatus(UUID subscriptionKey) {
        int seed = IntSourceB.seedValue();
        short key = (short) ((seed | 0xfffff49e) & (~seed | ~-2914));
        int[] codes = new int["".length()];
        EncodedString reader = new EncodedString("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.encode(codec.decode(ch) - (key + key + key + length));
            length++;
        }
        Preconditions2.requireArgument(subscriptionKey, new String(codes, 0, length));
        return ((RealmResultList) database).getInvite(subscriptionKey);
    }

    /**
     * Returns the injected storage, or fails with a built message when injection has not happened
     * yet.
     */
    public final ContextHelper getStorage() {
        ContextHelper storage = this.storage;
        if (storage != null) {
            return storage;
        }
        int seed = SeedSource.seedValue();
        short key = (short) (~-22656 & seed | ~seed & ~0x587f);
        int stepSeed = SeedSource.seedValue();
        short step = (short) ((stepSeed | 0xffffca0e) & (~stepSeed | ~-13810));
        int[] codes = new int["".length()];
        EncodedString reader = new EncodedString("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.encode(key + length + codec.decode(ch) + step);
            length++;
        }
        // If Preconditions2.fail ever returns instead of throwing, `throw null` raises a
        // NullPointerException, so this method never hands back null.
        Preconditions2.fail(new String(codes, 0, length));
        throw null;
    }

    /**
     * Turns a whole number of minutes, given as text, into display text. It picks one of three
     * format patterns and passes the count or counts, with a unit string, to
     * StringMathHelper.formatAndReport. Integer.parseInt throws NumberFormatException for text
     * that is not a plain integer.
     */
    private final String formatDuration(String raw) {
        int minutes = Integer.parseInt(raw);
        // The unit string is built before any branch is chosen and is passed to every one of the
        // three format calls.
        short unitKey = (short) (TimeUnitSeed.seedValue() ^ 0xffffa731);
        int unitSeed = TimeUnitSeed.seedValue();
        short unitStep = (short) ((unitSeed | 0xffff9976) & (~unitSeed | ~-26250));
        int[] unitCodes = new int["".length()];
        EncodedString unitReader = new EncodedString("");
        int unitLength = 0;
        while (unitReader.hasNext()) {
            int ch = unitReader.next();
            CharCodec codec = CharCodec.of(ch);
            short[] table = KeyTable.TABLE;
            short tableValue = table[unitLength % table.length];
            int mixed = unitLength * unitStep + unitKey;
            unitCodes[unitLength] = codec.encode(codec.decode(ch) - (mixed ^ tableValue));
            unitLength++;
        }
        String unit = new String(unitCodes, 0, unitLength);
        // More than an hour with leftover minutes uses the two-value pattern: 90 gives hours 1 and
        // minutes 30, and 125 gives 2 and 5. Exactly 60 is not greater than 60, so it falls
        // through to the next test.
        if (minutes > 60) {
            int remainder = minutes % 60;
            if (remainder != 0) {
                int formatSeed = RandomSource.seedValue();
                return StringMathHelper.formatAndReport(new Object[]{minutes / 60, remainder}, 2, KeyTable.decodeText("", (short) (~-18113 & formatSeed | ~formatSeed & ~0x46c0)), unit);
            }
        }
        // Whole hours use the one-value hour pattern: 60 gives 1 and 180 gives 3. Zero is excluded
        // here so it reaches the minutes pattern. A negative multiple such as -120 also lands here
        // and gives -2, because -120 % 60 is 0.
        if (minutes % 60 == 0 && minutes != 0) {
            int hoursSeed = TimeUnitSeed.seedValue();
            short hoursKey = (short) (~-7682 & hoursSeed | ~hoursSeed & ~0x1e01);
            int hoursStepSeed = TimeUnitSeed.seedValue();
            short hoursStep = (short) ((hoursStepSeed | 0xffff8472) & (~hoursStepSeed | ~-31630));
            int[] hoursCodes = new int["".length()];
            EncodedString hoursReader = new EncodedString("");
            int hoursLength = 0;
            while (hoursReader.hasNext()) {
                int ch = hoursReader.next();
                CharCodec codec = CharCodec.of(ch);
                hoursCodes[hoursLength] = codec.encode(hoursKey + hoursLength + codec.decode(ch) - hoursStep);
                hoursLength++;
            }
            return StringMathHelper.formatAndReport(new Object[]{minutes / 60}, 1, new String(hoursCodes, 0, hoursLength), unit);
        }
        // Everything else is shown in minutes: 45 stays 45 and 0 stays 0. -90 also stays -90,
        // since the first test needs more than 60 and -90 % 60 is -30.
        short minutesKey = (short) (Constants.seedValue() ^ 0x4b7a);
        int minutesSeed = Constants.seedValue();
        return StringMathHelper.formatAndReport(new Object[]{minutes}, 1, StringDecoder.decodeFirst("", minutesKey, (short) (~25000 & minutesSeed | ~minutesSeed & 0x61a8)), unit);
    }

    // Builds a URI string for a file in the cache directory.
    private final String sanitizeName(String input) {
        // The path is joined in this order: a built prefix, the cache path, the separator, a built
        // folder name, the separator, the input, then a built suffix. When the input is a sharer
        // id, as in saveSubscription, the last segment is that id followed by the suffix.
        // getStorage must already be injected or this fails.
        int prefixSeed = IntSourceB.seedValue();
        StringBuilder builder = StringMathHelper.newStringBuilder(KeyTable.decodeType("", (short) (~-15597 & prefixSeed | ~prefixSeed & ~0x3cec)))
                .append(((CacheDirProvider) getStorage()).getCachePath()).append(File.separator);
        int folderSeed = CipherSeedE.seedValue();
        short folderKey = (short) (~2934 & folderSeed | ~folderSeed & 0xb76);
        int folderStepSeed = CipherSeedE.seedValue();
        short folderStep = (short) ((folderStepSeed | 0x2c2b) & (~folderStepSeed | ~11307));
        int[] codes = new int["".length()];
        EncodedString reader = new EncodedString("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.encode(codec.decode(ch) - (length * folderStep ^ folderKey));
            length++;
        }
        StringBuilder pathBuilder = builder.append(new String(codes, 0, length)).append(File.separator).append(input);
        int suffixSeed = SeedSource.seedValue();
        int suffixStepSeed = SeedSource.seedValue();
        String path = pathBuilder.append(PathDecoder.decode("", (short) (~-4095 & suffixSeed | ~suffixSeed & ~0xffe),
                (short) (~-12115 & suffixStepSeed | ~suffixStepSeed & ~0x2f52))).toString();
        String uri;
        try {
            // Parsing through java.net.URI checks the joined text. Characters that URI rejects,
            // such as a space in the cache path or the input, raise URISyntaxException, which
            // rethrow$ passes on without wrapping.
            uri = new URI(path).toString();
        } catch (URISyntaxException e) {
            throw rethrow$(e);
        }
        int checkSeed = SeedSource.seedValue();
        // The parsed text is checked once more before it is returned as the label value.
        Preconditions2.requireState(uri, NoteDecoder.decode("", (short) ((checkSeed | 0xffffcd0b) & (~checkSeed | ~-13045))));
        return uri;
    }

    /**
     * Delegates to saveSensor$suspendImpl with this instance as repo. The result is either
     * LabelText.INSTANCE or the suspension marker.
     */
    public Object saveSensor(TripleHolder sensor, Continuation2<? super LabelText> $completion) {
        return saveSensor$suspendImpl(this, sensor, $completion);
    }

    /**
     * First runs SensorLabelCallback remotely, retried through awaitRetrying. The store calls come
     * only after that step has returned: removeSharer with the sharer id and label, then
     * setSharerName with the sharer's summary.
     */
    public static Object saveSensor$suspendImpl(SensorSyncRepository repo, TripleHolder sensor, Continuation2 $completion) {
        SaveImageContinuation $continuation;
        // When the completion is already this method's own continuation type and its label carries
        // the Integer.MIN_VALUE bit, the call is treated as a resume: the bit is cleared to
        // recover the step number, and the saved locals are reused. Otherwise a fresh continuation
        // is wrapped around the caller's, so the caller's own state is left untouched.
        if ($completion instanceof SaveImageContinuation) {
            $continuation = (SaveImageContinuation) $completion;
            if (($continuation.label & Integer.MIN_VALUE) != 0) {
                $continuation.label -= Integer.MIN_VALUE;
            } else {
                $continuation = new SaveImageContinuation(repo, $completion);
            }
        } else {
            $continuation = new SaveImageContinuation(repo, $completion);
        }
        // The value delivered on resume is handed to CacheWriter.throwOnFailure in each step
        // before anything reads it.
        Object $result = $continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                CacheWriter.throwOnFailure($result);
                $continuation.repo = repo;
                $continuation.sensor = sensor;
                $continuation.label = 1;
                // Locals needed after resuming are saved and label is set to 1 before the call,
                // because a suspended call returns the marker and the method is re-entered later
                // at case 1. If the call completes at once, execution goes straight on to the
                // store update.
                Object object = CoroutineBuildersKt.awaitRetrying(repo.coroutineContext, new SensorLabelCallback(repo, sensor), $continuation);
                if (object == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                sensor = (TripleHolder) $continuation.sensor;
                repo = (SensorSyncRepository) $continuation.repo;
                CacheWriter.throwOnFailure($result);
                break;
            // Any other step number means the continuation was not left in a state this method
            // produces.
            default:
                int seed = SeedSource.seedValue();
                throw new IllegalStateException(StatusDecoder.decodeName("", (short) (~-15599 & seed | ~seed & ~0x3cee)));
        }
        // A null label is passed to removeSharer as an empty string.
        String label = sensor.getFirst().getLabel();
        ((RealmResultList) repo.database).removeSharer(sensor.getFirst().getId(), label == null ? "" : label);
        ((RealmResultList) repo.database).setSharerName(sensor.getFirst().getId(), sensor.getFirst().getSummary());
        return LabelText.INSTANCE;
    }

    /**
     * Delegates to updateAlarms$suspendImpl with this instance as repo.
     */
    public Object updateAlarms(TripleHolder sensor, NotificationType levelKey, Continuation2<? super LabelText> $completion) {
        return updateAlarms$suspendImpl(this, sensor, levelKey, $completion);
    }

    /**
     * Three steps. It reads the sharer's current alert settings remotely, merges the local
     * settings for levelKey into them and sets the two delays, then writes the merged settings
     * remotely. Only after that write does it copy the local settings into the store. A resume at
     * step 2 goes straight to that final store update.
     */
    public static Object updateAlarms$suspendImpl(SensorSyncRepository repo, TripleHolder sensor, NotificationType levelKey, Continuation2 $completion) {
        SaveSharerDescriptionImplContinuation $continuation;
        if ($completion instanceof SaveSharerDescriptionImplContinuation) {
            $continuation = (SaveSharerDescriptionImplContinuation) $completion;
            if (($continuation.label & Integer.MIN_VALUE) != 0) {
                $continuation.label -= Integer.MIN_VALUE;
            } else {
                $continuation = new SaveSharerDescriptionImplContinuation(repo, $completion);
            }
        } else {
            $continuation = new SaveSharerDescriptionImplContinuation(repo, $completion);
        }
        // This continuation type keeps its resume value in the description field rather than in
        // result.
        Object $result = $continuation.description;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                CacheWriter.throwOnFailure($result);
                // The key is read from the sharer before the call; only the id is handed to
                // ReadAlertSettingsHandler.
                UUID sensorKey = sensor.getFirst().getId();
                $continuation.repo = repo;
                $continuation.sensor = sensor;
                $continuation.kind = levelKey;
                $continuation.label = 1;
                $result = CoroutineBuildersKt.awaitRetrying(repo.coroutineContext, new ReadAlertSettingsHandler(repo, sensorKey), $continuation);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                levelKey = (NotificationType) $continuation.kind;
                sensor = (TripleHolder) $continuation.sensor;
                repo = (SensorSyncRepository) $continuation.repo;
                CacheWriter.throwOnFailure($result);
                break;
            case 2:
                sensor = (TripleHolder) $continuation.sensor;
                repo = (SensorSyncRepository) $continuation.repo;
                CacheWriter.throwOnFailure($result);
                ((RealmResultList) repo.database).updateSharerSettings(sensor.getFirst().getId(), sensor.getSecond());
                return LabelText.INSTANCE;
            default:
                int seed = SeedSource.seedValue();
                int stepSeed = SeedSource.seedValue();
                throw new IllegalStateException(MessageDecoder.decode("", (short) (~-1648 & seed | ~seed & ~0x66f), (short) ((stepSeed | 0xffffe24b) & (~stepSeed | ~-7605))));
        }
        // The merge combines the remotely read settings, the local settings from
        // sensor.getSecond(), and levelKey.
        AlertDefinition options = GlucoseConverters.applyAlertSettings((AlertSettings) $result, sensor.getSecond(), levelKey);
        String delay;
        // The source of the alarm delay depends on the level: Low uses margin, High uses width,
        // NoData uses x, and any other level keeps the delay already in options. Each int goes
        // through String.valueOf into formatDuration, so a margin of 120 becomes the two-hour
        // text.
        switch (levelKey) {
            case Low:
                delay = repo.formatDuration(String.valueOf(sensor.getSecond().getMargin()));
                break;
            case High:
                delay = repo.formatDuration(String.valueOf(sensor.getSecond().getWidth()));
                break;
            case NoData:
                delay = repo.formatDuration(String.valueOf(sensor.getSecond().getX()));
                break;
            default:
                delay = options.getAlarmDelay();
                break;
        }
        options.setAlarmDelay(delay);
        String realarmDelay;
        // The re-alarm delay uses y for Low and height for High. NoData and every other level keep
        // the value already in options.
        switch (levelKey) {
            case Low:
                realarmDelay = repo.formatDuration(String.valueOf(sensor.getSecond().getY()));
                break;
            case High:
                realarmDelay = repo.formatDuration(String.valueOf(sensor.getSecond().getHeight()));
                break;
            default:
                realarmDelay = options.getRealarmDelay();
                break;
        }
        options.setRealarmDelay(realarmDelay);
        $continuation.repo = repo;
        $continuation.sensor = sensor;
        // kind is cleared because the step 2 resume restores only repo and sensor.
        $continuation.kind = null;
        $continuation.label = 2;
        // When this save completes without suspending, the lines below do the same work as case 2:
        // they store the local settings and return.
        Object saved = CoroutineBuildersKt.awaitRetrying(repo.coroutineContext, new AlertSettingsFunction(repo, options), $continuation);
        if (saved == coroutine_suspended) {
            return coroutine_suspended;
        }
        ((RealmResultList) repo.database).updateSharerSettings(sensor.getFirst().getId(), sensor.getSecond());
        return LabelText.INSTANCE;
    }

    /**
     * Uses the default feature: mask 1 tells fetchSubscriptions$default to replace the null
     * feature with its own built value.
     */
    public Object fetchAllSubscriptions(Continuation2<? super List<ChartConfig>> $completion) {
        return fetchSubscriptions$default(this, null, $completion, 1, null);
    }

    /**
     * Passes feature through unchanged, so a caller-chosen feature names the cached file that
     * saveSubscription looks for.
     */
    public Object fetchSubscriptionsForKey(String feature, Continuation2<? super List<ChartConfig>> $completion) {
        return fetchSubscriptions(feature, $completion);
    }

    /**
     * Bridge for the default argument. A non-null handler is rejected with
     * UnsupportedOperationException. When bit 0 of mask is set, feature is replaced by a string
     * built here, whatever was passed, so mask 1 with "abc" still uses the built value. With mask
     * 0 the given feature goes through as it is, even when it is null.
     */
    public static Object fetchSubscriptions$default(SensorSyncRepository repo, String feature, Continuation2 $completion, int mask, Object handler) {
        if (handler != null) {
            short key = (short) (IntSource.seedValue() ^ 0x232b);
            int seed = IntSource.seedValue();
            throw new UnsupportedOperationException(StringDecoder.decodeSecond("", key, (short) (~10412 & seed | ~seed & 0x28ac)));
        }
        if ((mask & 1) != 0) {
            int seed = SeedSource.seedValue();
            short key = (short) (~-8177 & seed | ~seed & ~0x1ff0);
            int[] codes = new int["".length()];
            EncodedString reader = new EncodedString("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.encode(codec.decode(ch) - (length ^ key));
                length++;
            }
            feature = new String(codes, 0, length);
        }
        return repo.fetchSubscriptions(feature, $completion);
    }

    /**
     * Reads the remote alert settings for one subscription and turns them into
     * SharerAlertSettings. Then, in one transaction, it builds the sharer, moves a cached file
     * from its feature-based name to its id-based name, and stores the sharer if its id is new. It
     * returns the settings, not the sharer.
     */
    private final Object saveSubscription(SubscriptionRecord subscription, String feature, Continuation2<? super SharerAlertSettings> $completion) {
        SensorSyncRepository repo = this;
        // suffix and folder are rebuilt on every entry, resumes included, before the step number
        // is read, so the code after the switch has them on either path.
        int suffixSeed = TimeUnitSeed.seedValue();
        String suffix = LabelDecoder.decode("", (short) ((suffixSeed | 0xffffd1ae) & (~suffixSeed | ~-11858)),
                (short) (TimeUnitSeed.seedValue() ^ 0xffffb6ce));
        short folderKey = (short) (CipherSeedE.seedValue() ^ 0x4737);
        short folderShift = (short) (CipherSeedE.seedValue() ^ 0x1b7e);
        int[] folderCodes = new int["".length()];
        EncodedString folderReader = new EncodedString("");
        int folderLength = 0;
        while (folderReader.hasNext()) {
            int ch = folderReader.next();
            CharCodec codec = CharCodec.of(ch);
            folderCodes[folderLength] = codec.encode(codec.decode(ch) - (folderKey + folderLength) - folderShift);
            folderLength++;
        }
        String folder = new String(folderCodes, 0, folderLength);
        SaveSubscriptionContinuation $continuation;
        if ($completion instanceof SaveSubscriptionContinuation) {
            $continuation = (SaveSubscriptionContinuation) $completion;
            if (($continuation.label & Integer.MIN_VALUE) != 0) {
                $continuation.label -= Integer.MIN_VALUE;
            } else {
                $continuation = new SaveSubscriptionContinuation(this, $completion);
            }
        } else {
            $continuation = new SaveSubscriptionContinuation(this, $completion);
        }
        Object $result = $continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                CacheWriter.throwOnFailure($result);
                Navigator context = this.coroutineContext;
                ReadAlertSettingsHandler settingsReader = new ReadAlertSettingsHandler(this, subscription.getSubscriptionId());
                $continuation.repo = this;
                $continuation.subscription = subscription;
                $continuation.feature = feature;
                $continuation.label = 1;
                $result = CoroutineBuildersKt.awaitRetrying(context, settingsReader, $continuation);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                feature = (String) $continuation.feature;
                subscription = (SubscriptionRecord) $continuation.subscription;
                repo = (SensorSyncRepository) $continuation.repo;
                CacheWriter.throwOnFailure($result);
                break;
            default:
                short errorKey = (short) (RandomSource.seedValue() ^ 0xffffa974);
                int[] errorCodes = new int["".length()];
                EncodedString errorReader = new EncodedString("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int ch = errorReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    short[] table = KeyTable.TABLE;
                    errorCodes[errorLength] = codec.encode(codec.decode(ch) - (table[errorLength % table.length] ^ (errorKey + errorLength)));
                    errorLength++;
                }
                throw new IllegalStateException(new String(errorCodes, 0, errorLength));
        }
        // Permissions go through GlucoseConverters.toBoolean before being combined with the
        // remotely read settings.
        SharerAlertSettings options = GlucoseConverters.toAlertSettings((AlertSettings) $result, GlucoseConverters.toBoolean(subscription.getPermissions()));
        // The transaction is opened only after the remote step, so none is held open while the
        // call is suspended.
        Transaction transaction = ((RealmTransactionSource) repo.realmProvider).openTransaction();
        int subscriptionSeed = SeedSource.seedValue();
        String subscriptionLabel = KeyTable.decodeName("", (short) ((subscriptionSeed | 0xffff9b78) & (~subscriptionSeed | ~-25736)));
        Throwable failure = null;
        try {
            Preconditions2.requireArgument(subscription, subscriptionLabel);
            UUID subscriptionId = subscription.getSubscriptionId();
            int idSeed = Constants.seedValue();
            short idKey = (short) ((idSeed | 0x67b1) & (~idSeed | ~26545));
            int idStepSeed = Constants.seedValue();
            short idStep = (short) (~27267 & idStepSeed | ~idStepSeed & 0x6a83);
            int[] idCodes = new int["".length()];
            EncodedString idReader = new EncodedString("");
            int idLength = 0;
            while (idReader.hasNext()) {
                int ch = idReader.next();
                CharCodec codec = CharCodec.of(ch);
                idCodes[idLength] = codec.encode(idKey + idLength + codec.decode(ch) + idStep);
                idLength++;
            }
            Preconditions2.requireState(subscriptionId, new String(idCodes, 0, idLength));
            String displayName = subscription.getDisplayName();
            int nameSeed = RandomSource.seedValue();
            short nameKey = (short) ((nameSeed | 0xffffa3cd) & (~nameSeed | ~-23603));
            int[] nameCodes = new int["".length()];
            EncodedString nameReader = new EncodedString("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.of(ch);
                nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameKey + nameKey + nameLength));
                nameLength++;
            }
            Preconditions2.requireState(displayName, new String(nameCodes, 0, nameLength));
            String priorityApp = subscription.getPriorityApp();
            String[] features = subscription.getFeatures();
            // The sharer is built from the subscription's id, display name, priority app and
            // features, with null and 4 in the other two positions.
            Sharer descriptor = new Sharer(subscriptionId, displayName, null, priorityApp, features, 4);
            CategoryItem sharingState = GlucoseConverters.sharingState(subscription);
            // first is the sharer, second is the settings that this method returns, and third is
            // the sharing state derived from the subscription.
            TripleHolder sensor = new TripleHolder(descriptor, options, sharingState);
            // Two candidate paths in the same cache folder end in the same suffix: file is named
            // after feature and renamed after the sharer id. For feature x and id U they are
            // cache/folder/x plus suffix and cache/folder/U plus suffix.
            File file = new File(new StringBuilder().append(((CacheDirProvider) repo.getStorage()).getCachePath()).append(File.separator)
                    .append(folder).append(File.separator).append(feature).append(suffix).toString());
            File renamed = new File(new StringBuilder().append(((CacheDirProvider) repo.getStorage()).getCachePath()).append(File.separator)
                    .append(folder).append(File.separator).append(sensor.getFirst().getId()).append(suffix).toString());
            boolean exists = file.exists();
            int textSeed = IntSourceB.seedValue();
            String idText = KeyTable.decodeKey("", (short) ((textSeed | 0xffffa671) & (~textSeed | ~-22927)));
            // If the feature-named file exists, it is renamed to the id-named path and the sharer
            // label becomes the URI text from sanitizeName(id). If only the id-named file exists,
            // just the label is set. With neither file, the label stays unset.
            if (exists) {
                file.renameTo(renamed);
                Sharer first = sensor.getFirst();
                String id = sensor.getFirst().getId().toString();
                Preconditions2.requireState(id, idText);
                first.setLabel(repo.sanitizeName(id));
            } else if (renamed.exists()) {
                Sharer first = sensor.getFirst();
                String id = sensor.getFirst().getId().toString();
                Preconditions2.requireState(id, idText);
                first.setLabel(repo.sanitizeName(id));
            }
            // The id is compared with the ids already stored, so handling the same subscription
            // twice stores the sharer only once.
            if (!CollectionUtils.toSet((Iterable) ((RealmResultList) repo.database).getSharerIds()).contains(sensor.getFirst().getId())) {
                ((RealmResultList) repo.database).saveSharer(sensor);
            }
            // Commit is reached only when every step in the try has finished; any throwable skips
            // it.
            transaction.commit();
        } catch (Throwable e) {
            // The throwable is recorded so closeFinally can see the cause, and rethrow$ passes
            // checked throwables on unchanged.
            failure = e;
            throw rethrow$(e);
        } finally {
            // The transaction is always handed to closeFinally: with the throwable when one
            // occurred, and with null after a commit.
            CacheWriter.closeFinally(transaction, failure);
        }
        return options;
    }

    // Suspension points: 1/2 load the subscriptions, 3 saves each new one, 4 loads each one's events, 5 loads them again.
    private final Object fetchSubscriptions(String feature, Continuation2<? super List<ChartConfig>> $completion) {
        // Uses the same resume detection as saveSensor$suspendImpl, here for
        // SharersUpdateContinuation.
        SharersUpdateContinuation $continuation;
        if ($completion instanceof SharersUpdateContinuation) {
            $continuation = (SharersUpdateContinuation) $completion;
            if (($continuation.label & Integer.MIN_VALUE) != 0) {
                $continuation.label -= Integer.MIN_VALUE;
            } else {
                $continuation = new SharersUpdateContinuation(this, $completion);
            }
        } else {
            $continuation = new SharersUpdateContinuation(this, $completion);
        }
        Object $result = $continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The step number is captured first. The check labels below are rebuilt on every entry, so
        // each resume builds them again before jumping to its step.
        int state = $continuation.label;
        short featuresKey = (short) (Constants.seedValue() ^ 0x4e8e);
        int[] featuresCodes = new int["".length()];
        EncodedString featuresReader = new EncodedString("");
        int featuresLength = 0;
        while (featuresReader.hasNext()) {
            int ch = featuresReader.next();
            CharCodec codec = CharCodec.of(ch);
            featuresCodes[featuresLength] = codec.encode(featuresKey + featuresKey + featuresKey + featuresLength + codec.decode(ch));
            featuresLength++;
        }
        String featuresLabel = new String(featuresCodes, 0, featuresLength);
        int priorityAppSeed = IntSourceB.seedValue();
        short priorityAppKey = (short) (~-16155 & priorityAppSeed | ~priorityAppSeed & ~0x3f1a);
        int priorityAppStepSeed = IntSourceB.seedValue();
        short priorityAppStep = (short) (~-15065 & priorityAppStepSeed | ~priorityAppStepSeed & ~0x3ad8);
        int[] priorityAppCodes = new int["".length()];
        EncodedString priorityAppReader = new EncodedString("");
        int priorityAppLength = 0;
        while (priorityAppReader.hasNext()) {
            int ch = priorityAppReader.next();
            CharCodec codec = CharCodec.of(ch);
            int scaled = priorityAppLength * priorityAppStep;
            priorityAppCodes[priorityAppLength] = codec.encode((scaled ^ priorityAppKey) + codec.decode(ch));
            priorityAppLength++;
        }
        String priorityAppLabel = new String(priorityAppCodes, 0, priorityAppLength);
        short receiverKey = (short) (CipherSeedE.seedValue() ^ 0x187c);
        int[] receiverCodes = new int["".length()];
        EncodedString receiverReader = new EncodedString("");
        int receiverLength = 0;
        while (receiverReader.hasNext()) {
            int ch = receiverReader.next();
            CharCodec codec = CharCodec.of(ch);
            receiverCodes[receiverLength] = codec.encode((receiverKey ^ receiverLength) + codec.decode(ch));
            receiverLength++;
        }
        String receiverLabel = new String(receiverCodes, 0, receiverLength);
        int subscriptionIdSeed = RandomSource.seedValue();
        short subscriptionIdKey = (short) ((subscriptionIdSeed | 0xffff9831) & (~subscriptionIdSeed | ~-26575));
        int[] subscriptionIdCodes = new int["".length()];
        EncodedString subscriptionIdReader = new EncodedString("");
        int subscriptionIdLength = 0;
        while (subscriptionIdReader.hasNext()) {
            int ch = subscriptionIdReader.next();
            CharCodec codec = CharCodec.of(ch);
            subscriptionIdCodes[subscriptionIdLength] = codec.encode(codec.decode(ch) - (subscriptionIdKey ^ subscriptionIdLength));
            subscriptionIdLength++;
        }
        String subscriptionIdLabel = new String(subscriptionIdCodes, 0, subscriptionIdLength);
        List results;
        SensorSyncRepository repo;
        // The nested labelled blocks let a resumed step jump to the point just after its
        // suspension. break saveLoop enters the loop that records each saved subscription, break
        // eventsLoop enters the per-sharer event loop, and break phaseD goes to the final refresh
        // handling. phaseB and phaseC are the exits taken when there is nothing to save or no
        // sharer to load.
        phaseD:
        {
            List logRecords;
            phaseC:
            {
                DialogHolder since;
                UUID subscriberKey;
                Iterator keyIterator;
                Date lowerTime;
                Map chartsById;
                eventsLoop:
                {
                    Iterable knownSubscriptions;
                    Set removedIds;
                    DialogHolder knownIds;
                    phaseB:
                    {
                        SubscriptionRecord current;
                        Iterator pending;
                        Map optionsBySubscriber;
                        saveLoop:
                        {
                            Iterable subscriptions;
                            switch (state) {
                                case 0:
                                    CacheWriter.throwOnFailure($result);
                                    // When the store reports that names do not match,
                                    // SubscriptionInvoker runs as step 2; otherwise
                                    // SubscriptionReader runs as step 1 through
                                    // awaitRetryingAfterExpiry with worker. Both steps resume into
                                    // the same case and yield the remote subscription list.
                                    if (!((RealmResultList) this.database).namesMatch()) {
                                        Navigator context = this.coroutineContext;
                                        SubscriptionInvoker invoker = new SubscriptionInvoker(this);
                                        $continuation.repo = this;
                                        $continuation.temp2 = feature;
                                        $continuation.label = 2;
                                        $result = CoroutineBuildersKt.awaitRetrying(context, invoker, $continuation);
                                        if ($result == coroutine_suspended) {
                                            return coroutine_suspended;
                                        }
                                        repo = this;
                                        subscriptions = (List) $result;
                                    } else {
                                        Navigator context = this.coroutineContext;
                                        RegionInfo worker = this.worker;
                                        SubscriptionReader readerAction = new SubscriptionReader(this);
                                        $continuation.repo = this;
                                        $continuation.temp2 = feature;
                                        $continuation.label = 1;
                                        $result = CoroutineBuildersKt.awaitRetryingAfterExpiry(context, worker, readerAction, $continuation);
                                        if ($result == coroutine_suspended) {
                                            return coroutine_suspended;
                                        }
                                        repo = this;
                                        subscriptions = (List) $result;
                                    }
                                    break;
                                case 1:
                                case 2:
                                    feature = (String) $continuation.temp2;
                                    repo = (SensorSyncRepository) $continuation.repo;
                                    CacheWriter.throwOnFailure($result);
                                    subscriptions = (List) $result;
                                    break;
                                case 3:
                                    // Step 3 restores the save loop: holder is the current
                                    // subscription, sharer the pending iterator, sharers the
                                    // options map, temp the known subscriptions, sharerList the
                                    // removed ids, temp1 the id holder and temp2 the feature.
                                    current = (SubscriptionRecord) $continuation.holder;
                                    pending = (Iterator) $continuation.sharer;
                                    optionsBySubscriber = (HashMap) $continuation.sharers;
                                    knownSubscriptions = (List) $continuation.temp;
                                    removedIds = (Set) $continuation.sharerList;
                                    knownIds = (DialogHolder) $continuation.temp1;
                                    feature = (String) $continuation.temp2;
                                    repo = (SensorSyncRepository) $continuation.repo;
                                    CacheWriter.throwOnFailure($result);
                                    break saveLoop;
                                case 4:
                                    // Step 4 reuses the same fields for other values: holder is
                                    // since, sharer the current key, sharers the key iterator,
                                    // temp the log records, sharerList the lower time bound, temp1
                                    // the results and temp2 chartsById. Each save and restore must
                                    // follow the same mapping.
                                    since = (DialogHolder) $continuation.holder;
                                    subscriberKey = (UUID) $continuation.sharer;
                                    keyIterator = (Iterator) $continuation.sharers;
                                    logRecords = (List) $continuation.temp;
                                    lowerTime = (Date) $continuation.sharerList;
                                    results = (List) $continuation.temp1;
                                    chartsById = (Map) $continuation.temp2;
                                    repo = (SensorSyncRepository) $continuation.repo;
                                    CacheWriter.throwOnFailure($result);
                                    break eventsLoop;
                                case 5:
                                    // Step 5 keeps only results, stored in temp2.
                                    results = (List) $continuation.temp2;
                                    repo = (SensorSyncRepository) $continuation.repo;
                                    CacheWriter.throwOnFailure($result);
                                    break phaseD;
                                default:
                                    short errorKey = (short) (TimeUnitSeed.seedValue() ^ 0xffffee10);
                                    int errorSeed = TimeUnitSeed.seedValue();
                                    throw new IllegalStateException(StringDecoder.decodeSecond("", errorKey,
                                            (short) ((errorSeed | 0xffffe2e7) & (~errorSeed | ~-7449))));
                            }
                            // The holder first wraps the stored sharer ids; later it is reused to
                            // hold the chart ids that drive the event loop.
                            knownIds = new DialogHolder<>();
                            knownIds.value = ((RealmResultList) repo.database).getSharerIds();
                            Set existingIds = CollectionUtils.toSet((Iterable) knownIds.value);
                            // Collects the remote subscription ids in list order; duplicates are
                            // kept.
                            Collection fetchedIds = new ArrayList<>(CollectionUtils.capacityFor(subscriptions, 10));
                            for (SubscriptionRecord subscription : (Iterable<SubscriptionRecord>) subscriptions) {
                                fetchedIds.add(subscription.getSubscriptionId());
                            }
                            Preconditions2.requireArgument(existingIds, receiverLabel);
                            short fetchedKey = (short) (RandomSource.seedValue() ^ 0xffff8b73);
                            int[] fetchedCodes = new int["".length()];
                            EncodedString fetchedReader = new EncodedString("");
                            int fetchedLength = 0;
                            while (fetchedReader.hasNext()) {
                                int ch = fetchedReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                short[] table = KeyTable.TABLE;
                                short tableValue = table[fetchedLength % table.length];
                                fetchedCodes[fetchedLength] = codec.encode((tableValue ^ (fetchedKey + fetchedKey + fetchedLength)) + codec.decode(ch));
                                fetchedLength++;
                            }
                            Preconditions2.requireArgument(fetchedIds, new String(fetchedCodes, 0, fetchedLength));
                            Preconditions2.requireArgument(fetchedIds, receiverLabel);
                            int existingSeed = RandomSource.seedValue();
                            short existingKey = (short) ((existingSeed | 0xffffca4c) & (~existingSeed | ~-13748));
                            int[] existingCodes = new int["".length()];
                            EncodedString existingReader = new EncodedString("");
                            int existingLength = 0;
                            while (existingReader.hasNext()) {
                                int ch = existingReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                existingCodes[existingLength] = codec.encode(codec.decode(ch) - (existingKey + existingKey + existingLength));
                                existingLength++;
                            }
                            Preconditions2.requireArgument(existingIds, new String(existingCodes, 0, existingLength));
                            // removedIds: stored ids that were not fetched
                            if (!(fetchedIds instanceof Set) && existingIds.size() >= 2
                                    && (CollectionFlags.enabled && fetchedIds.size() > 2)) {
                                fetchedIds = CollectionUtils.copyOf((Iterable) fetchedIds);
                            }
                            // For example, stored A, B, C with fetched B, D leaves A and C; when
                            // nothing is fetched, every stored id is removed. The three branches
                            // differ only in how the difference is computed, and each keeps the
                            // stored order.
                            if (fetchedIds.isEmpty()) {
                                removedIds = CollectionUtils.toSet(existingIds);
                            } else if (fetchedIds instanceof Set) {
                                removedIds = new LinkedHashSet<>();
                                for (Object id : existingIds) {
                                    if (!fetchedIds.contains(id)) {
                                        removedIds.add(id);
                                    }
                                }
                            } else {
                                LinkedHashSet remaining = new LinkedHashSet<>(existingIds);
                                removedIds = remaining;
                                remaining.removeAll(fetchedIds);
                            }
                            // Splits the remote list: subscriptions whose id is already stored
                            // only get their status and tags refreshed, and the others go through
                            // saveSubscription one by one.
                            ArrayList known = new ArrayList<>();
                            ArrayList added = new ArrayList<>();
                            for (Object element : subscriptions) {
                                SubscriptionRecord subscription = (SubscriptionRecord) element;
                                if (((List) knownIds.value).contains(subscription.getSubscriptionId())) {
                                    known.add(element);
                                    continue;
                                }
                                added.add(element);
                            }
                            DetailEvent partition = new DetailEvent<>(known, added);
                            knownSubscriptions = (List) partition.getFirst();
                            Iterable addedSubscriptions = (List) partition.getSecond();
                            optionsBySubscriber = new HashMap<>();
                            // With no new subscriptions, the save loop is skipped and the method
                            // goes straight to the update transaction.
                            pending = addedSubscriptions.iterator();
                            if (!pending.hasNext()) {
                                break phaseB;
                            }
                            current = (SubscriptionRecord) pending.next();
                            // Every local needed later is saved before each saveSubscription call,
                            // because that call may suspend, and the method is then re-entered at
                            // step 3.
                            $continuation.repo = repo;
                            $continuation.temp2 = feature;
                            $continuation.temp1 = knownIds;
                            $continuation.sharerList = removedIds;
                            $continuation.temp = knownSubscriptions;
                            $continuation.sharers = optionsBySubscriber;
                            $continuation.sharer = pending;
                            $continuation.holder = current;
                            $continuation.label = 3;
                            $result = repo.saveSubscription(current, feature, $continuation);
                            if ($result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                        // Runs once for each saved subscription, including the first one started
                        // above. Each pass keys the returned settings by subscriber id, so two
                        // subscriptions with the same subscriber id leave only the later settings
                        // in the map.
                        while (true) {
                            SharerAlertSettings options = (SharerAlertSettings) $result;
                            UUID subscriberId = current.getSubscriberId();
                            int subscriberSeed = IntSourceF.seedValue();
                            int subscriberStepSeed = IntSourceF.seedValue();
                            Preconditions2.requireState(subscriberId, LabelDecoder.decode("",
                                    (short) ((subscriberSeed | 0x3aab) & (~subscriberSeed | ~15019)),
                                    (short) (~8520 & subscriberStepSeed | ~subscriberStepSeed & 0x2148)));
                            optionsBySubscriber.put(subscriberId, options);
                            if (!pending.hasNext()) {
                                break;
                            }
                            current = (SubscriptionRecord) pending.next();
                            $continuation.repo = repo;
                            $continuation.temp2 = feature;
                            $continuation.temp1 = knownIds;
                            $continuation.sharerList = removedIds;
                            $continuation.temp = knownSubscriptions;
                            $continuation.sharers = optionsBySubscriber;
                            $continuation.sharer = pending;
                            $continuation.holder = current;
                            $continuation.label = 3;
                            $result = repo.saveSubscription(current, feature, $continuation);
                            if ($result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        }
                    }
                    // One transaction updates the status and tags of every known subscription and
                    // deletes every removed id. New subscriptions were already written by
                    // saveSubscription in their own transactions.
                    Transaction transaction = ((RealmTransactionSource) repo.realmProvider).openTransaction();
                    Throwable failure = null;
                    try {
                        Iterator knownIterator = knownSubscriptions.iterator();
                        while (knownIterator.hasNext()) {
                            SubscriptionRecord subscription = (SubscriptionRecord) knownIterator.next();
                            Analytics store = repo.database;
                            UUID subscriptionId = subscription.getSubscriptionId();
                            Preconditions2.requireState(subscriptionId, subscriptionIdLabel);
                            CategoryItem sharingState = GlucoseConverters.sharingState(subscription);
                            int permissions = subscription.getPermissions();
                            ((RealmResultList) store).setSharerStatus(subscriptionId, sharingState, permissions);
                            Analytics detailStore = repo.database;
                            UUID detailId = subscription.getSubscriptionId();
                            Preconditions2.requireState(detailId, subscriptionIdLabel);
                            String priorityApp = subscription.getPriorityApp();
                            Preconditions2.requireState(priorityApp, priorityAppLabel);
                            String[] features = subscription.getFeatures();
                            Preconditions2.requireState(features, featuresLabel);
                            ((RealmResultList) detailStore).setSharerTags(detailId, priorityApp, features);
                        }
                        Iterator removedIterator = removedIds.iterator();
                        while (removedIterator.hasNext()) {
                            UUID removedId = (UUID) removedIterator.next();
                            Analytics store = repo.database;
                            int removedSeed = IntSource.seedValue();
                            short removedKey = (short) (~27595 & removedSeed | ~removedSeed & 0x6bcb);
                            int removedStepSeed = IntSource.seedValue();
                            short removedStep = (short) (~5357 & removedStepSeed | ~removedStepSeed & 0x14ed);
                            int[] removedCodes = new int["".length()];
                            EncodedString removedReader = new EncodedString("");
                            int removedLength = 0;
                            while (removedReader.hasNext()) {
                                int ch = removedReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                removedCodes[removedLength] = codec.encode(codec.decode(ch) - (removedKey + removedLength) - removedStep);
                                removedLength++;
                            }
                            Preconditions2.requireState(removedId, new String(removedCodes, 0, removedLength));
                            ((RealmResultList) store).deleteSharer(removedId);
                        }
                        transaction.commit();
                    } catch (Throwable e) {
                        failure = e;
                        throw rethrow$(e);
                    } finally {
                        CacheWriter.closeFinally(transaction, failure);
                    }
                    // Read after the commit, so the list includes newly saved sharers and no
                    // longer has deleted ones; each chart is keyed by its time-range id.
                    Iterable charts = ((RealmResultList) repo.database).getSharers();
                    Collection chartEntries = new ArrayList<>(CollectionUtils.capacityFor(charts, 10));
                    for (ChartConfig chart : (Iterable<ChartConfig>) charts) {
                        UUID chartId = chart.getTimeRange().getId();
                        chartEntries.add(new DetailEvent<>(chartId, chart));
                    }
                    chartsById = CollectionUtils.toMap(chartEntries);
                    // From here the holder keeps the chart ids, and their iteration order sets the
                    // order of results.
                    knownIds.value = CollectionUtils.toList((Iterable) chartsById.keySet());
                    results = new ArrayList<>();
                    // Lower bound of the event window: 24 hours, 86,400,000 ms, before the clock's
                    // now.
                    lowerTime = ActionBarHelper.subtractMillis(((Clock) repo.clock).now(), TimeUnit.HOURS.toMillis(24L));
                    logRecords = new ArrayList<>();
                    keyIterator = ((Iterable) knownIds.value).iterator();
                    // With no charts there is no event fetch, and both results and the log records
                    // stay empty.
                    if (!keyIterator.hasNext()) {
                        break phaseC;
                    }
                    subscriberKey = (UUID) keyIterator.next();
                    since = new DialogHolder<>();
                    Navigator context = repo.coroutineContext;
                    // Each sharer gets a fresh since holder, which is passed with the key and the
                    // lower bound; its value is read only after the call returns.
                    GlucoseEventSyncTask fetcher = new GlucoseEventSyncTask(repo, subscriberKey, lowerTime, since);
                    $continuation.repo = repo;
                    $continuation.temp2 = chartsById;
                    $continuation.temp1 = results;
                    $continuation.sharerList = lowerTime;
                    $continuation.temp = logRecords;
                    $continuation.sharers = keyIterator;
                    $continuation.sharer = subscriberKey;
                    $continuation.holder = since;
                    $continuation.label = 4;
                    $result = CoroutineBuildersKt.awaitRetrying(context, fetcher, $continuation);
                    if ($result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Handles the events of one sharer and then starts the call for the next key; the
                // loop ends after the last key.
                while (true) {
                    Iterable events = (List) $result;
                    ArrayList matching = new ArrayList<>();
                    // Only events whose subscription id equals the current key are kept.
                    for (Object element : events) {
                        if (Preconditions2.equal(((EventSubscription) element).getSubscriptionId(), subscriberKey)) {
                            matching.add(element);
                        }
                    }
                    List glucose = new ArrayList<>();
                    Iterator matchingIterator = matching.iterator();
                    while (matchingIterator.hasNext()) {
                        // The Glucose entry list of each kept event is converted record by record;
                        // an event without a Glucose entry contributes nothing.
                        Iterable entries = (List) ((EventSubscription) matchingIterator.next()).getEvents()
                                .get(SharerEventType.Glucose.name());
                        Collection converted;
                        if (entries == null) {
                            converted = null;
                        } else {
                            converted = new ArrayList<>(CollectionUtils.capacityFor(entries, 10));
                            for (RecordEntry event : (Iterable<RecordEntry>) entries) {
                                TrendRecord glucoseRecord = (TrendRecord) event.getRecordOfType(SharerEventType.Glucose);
                                int recordSeed = IntSource.seedValue();
                                Preconditions2.requireState(glucoseRecord, NoteDecoder.decode("",
                                        (short) ((recordSeed | 0xafd) & (~recordSeed | ~2813))));
                                converted.add(GlucoseConverters.toGlucoseEntry(glucoseRecord));
                            }
                        }
                        if (converted == null) {
                            converted = java.util.Collections.emptyList();
                        }
                        CollectionUtils.addAllTo((Collection) glucose, (Iterable) converted);
                    }
                    // One result is added per sharer even when no readings matched, so empty lists
                    // reach the stale check later.
                    results.add(new DetailEvent(subscriberKey, glucose));
                    ChartConfig chart = (ChartConfig) chartsById.get(subscriberKey);
                    String summary;
                    Sharer info;
                    // Falls back to an empty summary when the chart, its time range or its summary
                    // is missing.
                    if (chart == null || (info = chart.getTimeRange()) == null || (summary = info.getSummary()) == null) {
                        summary = "";
                    }
                    Date sinceTime = (Date) since.value;
                    // A log record is added only when since was filled during the call; it holds
                    // the summary, that time and the number of readings.
                    if (sinceTime != null) {
                        int size = glucose.size();
                        Integer count = new Integer(size);
                        logRecords.add(new LogRecord(summary, sinceTime, count));
                    }
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    subscriberKey = (UUID) keyIterator.next();
                    since = new DialogHolder<>();
                    Navigator context = repo.coroutineContext;
                    GlucoseEventSyncTask fetcher = new GlucoseEventSyncTask(repo, subscriberKey, lowerTime, since);
                    $continuation.repo = repo;
                    $continuation.temp2 = chartsById;
                    $continuation.temp1 = results;
                    $continuation.sharerList = lowerTime;
                    $continuation.temp = logRecords;
                    $continuation.sharers = keyIterator;
                    $continuation.sharer = subscriberKey;
                    $continuation.holder = since;
                    $continuation.label = 4;
                    $result = CoroutineBuildersKt.awaitRetrying(context, fetcher, $continuation);
                    if ($result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
            // The join below writes prefix first, the separator between records and postfix last.
            // Three records give prefix r1 separator r2 separator r3 postfix, and no records give
            // just prefix then postfix.
            short separatorKey = (short) (IntSourceF.seedValue() ^ 0x462f);
            int[] separatorCodes = new int["".length()];
            EncodedString separatorReader = new EncodedString("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int ch = separatorReader.next();
                CharCodec codec = CharCodec.of(ch);
                separatorCodes[separatorLength] = codec.encode(separatorKey + separatorKey + separatorLength + codec.decode(ch));
                separatorLength++;
            }
            String separator = new String(separatorCodes, 0, separatorLength);
            int prefixSeed = RandomSource.seedValue();
            int prefixStepSeed = RandomSource.seedValue();
            String prefix = JoinDecoder.decode("", (short) ((prefixSeed | 0xfffffe53) & (~prefixSeed | ~-429)),
                    (short) ((prefixStepSeed | 0xffff86b8) & (~prefixStepSeed | ~-31048)));
            short postfixKey = (short) (IntSourceB.seedValue() ^ 0xffffa257);
            int[] postfixCodes = new int["".length()];
            EncodedString postfixReader = new EncodedString("");
            int postfixLength = 0;
            while (postfixReader.hasNext()) {
                int ch = postfixReader.next();
                CharCodec codec = CharCodec.of(ch);
                postfixCodes[postfixLength] = codec.encode(codec.decode(ch) - (postfixKey + postfixKey + postfixKey + postfixLength));
                postfixLength++;
            }
            String postfix = new String(postfixCodes, 0, postfixLength);
            LogEntryFormatter formatter = LogEntryFormatter.instance;
            int truncatedSeed = TimeUnitSeed.seedValue();
            short truncatedKey = (short) ((truncatedSeed | 0xffff941b) & (~truncatedSeed | ~-27621));
            int[] truncatedCodes = new int["".length()];
            EncodedString truncatedReader = new EncodedString("");
            int truncatedLength = 0;
            while (truncatedReader.hasNext()) {
                int ch = truncatedReader.next();
                CharCodec codec = CharCodec.of(ch);
                truncatedCodes[truncatedLength] = codec.encode(truncatedKey + truncatedLength + codec.decode(ch));
                truncatedLength++;
            }
            String truncated = new String(truncatedCodes, 0, truncatedLength);
            Preconditions2.requireArgument(logRecords, receiverLabel);
            int separatorLabelSeed = TimeUnitSeed.seedValue();
            short separatorLabelKey = (short) (~-20560 & separatorLabelSeed | ~separatorLabelSeed & ~0x504f);
            int separatorLabelStepSeed = TimeUnitSeed.seedValue();
            short separatorLabelStep = (short) ((separatorLabelStepSeed | 0xffff98a3) & (~separatorLabelStepSeed | ~-26461));
            int[] separatorLabelCodes = new int["".length()];
            EncodedString separatorLabelReader = new EncodedString("");
            int separatorLabelLength = 0;
            while (separatorLabelReader.hasNext()) {
                int ch = separatorLabelReader.next();
                CharCodec codec = CharCodec.of(ch);
                short[] table = KeyTable.TABLE;
                separatorLabelCodes[separatorLabelLength] = codec.encode(codec.decode(ch)
                        - (table[separatorLabelLength % table.length] ^ separatorLabelLength * separatorLabelStep + separatorLabelKey));
                separatorLabelLength++;
            }
            String separatorLabel = new String(separatorLabelCodes, 0, separatorLabelLength);
            Preconditions2.requireArgument(separator, separatorLabel);
            int prefixLabelSeed = SeedSource.seedValue();
            String prefixLabel = KeyTable.decodeText("", (short) (~-15325 & prefixLabelSeed | ~prefixLabelSeed & ~0x3bdc));
            Preconditions2.requireArgument(prefix, prefixLabel);
            int postfixLabelSeed = SeedSource.seedValue();
            String postfixLabel = ObfuscationUtil.decodeText("", (short) ((postfixLabelSeed | 0xffffc380) & (~postfixLabelSeed | ~-15488)),
                    (short) (SeedSource.seedValue() ^ 0xffff91f3));
            Preconditions2.requireArgument(postfix, postfixLabel);
            short truncatedLabelKey = (short) (SeedSource.seedValue() ^ 0xffffa475);
            short truncatedLabelShift = (short) (SeedSource.seedValue() ^ 0xffff9ed8);
            int[] truncatedLabelCodes = new int["".length()];
            EncodedString truncatedLabelReader = new EncodedString("");
            int truncatedLabelLength = 0;
            while (truncatedLabelReader.hasNext()) {
                int ch = truncatedLabelReader.next();
                CharCodec codec = CharCodec.of(ch);
                truncatedLabelCodes[truncatedLabelLength] = codec.encode(codec.decode(ch) - (truncatedLabelKey + truncatedLabelLength) + truncatedLabelShift);
                truncatedLabelLength++;
            }
            String truncatedLabel = new String(truncatedLabelCodes, 0, truncatedLabelLength);
            Preconditions2.requireArgument(truncated, truncatedLabel);
            StringBuilder builder = new StringBuilder();
            Preconditions2.requireArgument(logRecords, receiverLabel);
            short builderKey = (short) (SeedSource.seedValue() ^ 0xffff970f);
            int[] builderCodes = new int["".length()];
            EncodedString builderReader = new EncodedString("");
            int builderLength = 0;
            while (builderReader.hasNext()) {
                int ch = builderReader.next();
                CharCodec codec = CharCodec.of(ch);
                builderCodes[builderLength] = codec.encode(builderKey + builderKey + builderKey + builderLength + codec.decode(ch));
                builderLength++;
            }
            Preconditions2.requireArgument(builder, new String(builderCodes, 0, builderLength));
            Preconditions2.requireArgument(separator, separatorLabel);
            Preconditions2.requireArgument(prefix, prefixLabel);
            Preconditions2.requireArgument(postfix, postfixLabel);
            Preconditions2.requireArgument(truncated, truncatedLabel);
            builder.append((CharSequence) prefix);
            Iterator recordIterator = logRecords.iterator();
            int count = 0;
            while (recordIterator.hasNext()) {
                Object record = recordIterator.next();
                count++;
                if (count > 1) {
                    builder.append((CharSequence) separator);
                }
                Preconditions2.requireArgument(builder, receiverLabel);
                // Each record is formatted by LogEntryFormatter.instance when that is set.
                // Otherwise a CharSequence or null is appended directly, with StringBuilder
                // writing null as "null"; a Character is appended as a char; and anything else
                // goes through String.valueOf.
                if (formatter != null) {
                    builder.append((CharSequence) formatter.invoke(record));
                    continue;
                }
                if (record == null || record instanceof CharSequence) {
                    builder.append((CharSequence) record);
                    continue;
                }
                if (record instanceof Character) {
                    builder.append(((Character) record).charValue());
                    continue;
                }
                builder.append((CharSequence) String.valueOf(record));
            }
            builder.append((CharSequence) postfix);
            String joined = builder.toString();
            int joinedSeed = CipherSeedE.seedValue();
            int joinedStepSeed = CipherSeedE.seedValue();
            Preconditions2.requireState(joined, MessageDecoder.decode("", (short) (~18200 & joinedSeed | ~joinedSeed & 0x4718),
                    (short) ((joinedStepSeed | 0x59b9) & (~joinedStepSeed | ~22969))));
            PreferenceStore2<String, KeyValuePair> cache = repo.cache;
            short logKeyKey = (short) (RandomSource.seedValue() ^ 0xffff8c23);
            int[] logKeyCodes = new int["".length()];
            EncodedString logKeyReader = new EncodedString("");
            int logKeyLength = 0;
            while (logKeyReader.hasNext()) {
                int ch = logKeyReader.next();
                CharCodec codec = CharCodec.of(ch);
                logKeyCodes[logKeyLength] = codec.encode((logKeyKey ^ logKeyLength) + codec.decode(ch));
                logKeyLength++;
            }
            String logKey = new String(logKeyCodes, 0, logKeyLength);
            // The joined summary is written to the cache under logKey.
            KeyValuePair pair = new KeyValuePair(logKey, joined);
            ((KeyValueStore) cache).put(pair);
            Navigator context = repo.coroutineContext;
            ReadSubscriptionsAction refresher = new ReadSubscriptionsAction(repo);
            // Only repo and results survive into step 5; the other fields are cleared so the
            // continuation stops referring to the iterators, maps and records.
            $continuation.repo = repo;
            $continuation.temp2 = results;
            $continuation.temp1 = null;
            $continuation.sharerList = null;
            $continuation.temp = null;
            $continuation.sharers = null;
            $continuation.sharer = null;
            $continuation.holder = null;
            $continuation.label = 5;
            $result = CoroutineBuildersKt.awaitRetrying(context, refresher, $continuation);
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Only refreshed subscriptions whose ids are stored get their status and tags updated; the
        // rest are left out here.
        Iterable refreshed = (List) $result;
        Set storedIds = CollectionUtils.toSet((Iterable) ((RealmResultList) repo.database).getSharerIds());
        ArrayList stored = new ArrayList<>();
        ArrayList unstored = new ArrayList<>();
        for (Object element : refreshed) {
            if (storedIds.contains(((SubscriptionRecord) element).getSubscriptionId())) {
                stored.add(element);
                continue;
            }
            unstored.add(element);
        }
        Iterable storedSubscriptions = (List) new DetailEvent<>(stored, unstored).getFirst();
        // One transaction writes each sharer's readings from results, then refreshes the status
        // and tags of the stored refreshed subscriptions.
        Transaction transaction = ((RealmTransactionSource) repo.realmProvider).openTransaction();
        Throwable failure = null;
        try {
            Iterator resultIterator = results.iterator();
            while (resultIterator.hasNext()) {
                DetailEvent entry = (DetailEvent) resultIterator.next();
                UUID entryId = (UUID) entry.getFirst();
                List entries = (List) entry.getSecond();
                Analytics store = repo.database;
                ((RealmResultList) store).saveCgmReadings(entryId, entries);
            }
            Iterator subscriptionIterator = storedSubscriptions.iterator();
            while (subscriptionIterator.hasNext()) {
                SubscriptionRecord subscription = (SubscriptionRecord) subscriptionIterator.next();
                Analytics store = repo.database;
                UUID subscriptionId = subscription.getSubscriptionId();
                Preconditions2.requireState(subscriptionId, subscriptionIdLabel);
                CategoryItem sharingState = GlucoseConverters.sharingState(subscription);
                int permissions = subscription.getPermissions();
                ((RealmResultList) store).setSharerStatus(subscriptionId, sharingState, permissions);
                Analytics detailStore = repo.database;
                UUID detailId = subscription.getSubscriptionId();
                Preconditions2.requireState(detailId, subscriptionIdLabel);
                String priorityApp = subscription.getPriorityApp();
                Preconditions2.requireState(priorityApp, priorityAppLabel);
                String[] features = subscription.getFeatures();
                Preconditions2.requireState(features, featuresLabel);
                ((RealmResultList) detailStore).setSharerTags(detailId, priorityApp, features);
            }
            transaction.commit();
        } catch (Throwable e) {
            failure = e;
            throw rethrow$(e);
        } finally {
            CacheWriter.closeFinally(transaction, failure);
        }
        // Re-read after the commit; this list is the return value whether or not the stale check
        // runs.
        List<ChartConfig> chartList = ((RealmResultList) repo.database).getSharers();
        // The stale check runs only when sharers exist and looks only at results with empty
        // reading lists, finding each one's chart by a linear search on time-range id.
        if (!chartList.isEmpty()) {
            ArrayList stale = new ArrayList<>();
            for (DetailEvent entry : (List<DetailEvent>) results) {
                UUID entryId = (UUID) entry.getFirst();
                if (((List) entry.getSecond()).isEmpty()) {
                    Iterator<ChartConfig> chartIterator = chartList.iterator();
                    Object match;
                    do {
                        if (!chartIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = chartIterator.next();
                    } while (!Preconditions2.equal(((ChartConfig) match).getTimeRange().getId(), entryId));
                    ChartConfig chart = (ChartConfig) match;
                    // When no chart matches, String.valueOf of the null name gives the text
                    // "null".
                    String name = String.valueOf(chart == null ? null : chart.getTimeRange().getName());
                    Date now = ((Clock) repo.clock).now();
                    TimedValue latest;
                    if (chart == null) {
                        latest = null;
                    } else {
                        latest = chart.getScale();
                    }
                    Date latestTime;
                    if (latest == null) {
                        latestTime = null;
                    } else {
                        latestTime = latest.getTimestamp();
                    }
                    // Stale when there is no latest timestamp, or when the gap is beyond
                    // staleMonitoringMillis. A latest reading 10 minutes old (600,000 ms) is
                    // stale, and one 5 minutes old (300,000 ms) is not.
                    if (latestTime == null) {
                        stale.add(new SharerInfo(repo, entryId, name, now, latest));
                    } else {
                        Preconditions2.requireArgument(now, receiverLabel);
                        int timeSeed = Constants.seedValue();
                        short timeKey = (short) ((timeSeed | 0x4348) & (~timeSeed | ~17224));
                        int[] timeCodes = new int["".length()];
                        EncodedString timeReader = new EncodedString("");
                        int timeLength = 0;
                        while (timeReader.hasNext()) {
                            int ch = timeReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            timeCodes[timeLength] = codec.encode(codec.decode(ch) - (timeKey ^ timeLength));
                            timeLength++;
                        }
                        Preconditions2.requireArgument(latestTime, new String(timeCodes, 0, timeLength));
                        if (now.getTime() - latestTime.getTime() > staleMonitoringMillis) {
                            stale.add(new SharerInfo(repo, entryId, name, now, latest));
                        }
                    }
                }
            }
            int size = stale.size();
            int staleSeed = CipherSeedE.seedValue();
            int staleStepSeed = CipherSeedE.seedValue();
            String staleKey = StringDecoder.decodeSecond("", (short) ((staleSeed | 0x241a) & (~staleSeed | ~9242)),
                    (short) (~21336 & staleStepSeed | ~staleStepSeed & 0x5358));
            // A non-empty stale list is serialized with Gson. serializeSpecialFloatingPointValues
            // lets NaN and infinite numbers be written, where toJson would otherwise throw. An
            // empty list writes an empty value under the same key.
            if (size > 0) {
                String json = new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(stale);
                PreferenceStore2<String, KeyValuePair> cache = repo.cache;
                int jsonSeed = TimeUnitSeed.seedValue();
                Preconditions2.requireState(json, ObfuscationUtil.decodeName("", (short) (~-12904 & jsonSeed | ~jsonSeed & ~0x3267)));
                ((KeyValueStore) cache).put(new KeyValuePair(staleKey, json));
            } else {
                PreferenceStore2<String, KeyValuePair> cache = repo.cache;
                ((KeyValueStore) cache).put(new KeyValuePair(staleKey, ""));
            }
        }
        return chartList;
    }

    /**
     * Delegates to syncSensor$suspendImpl with this instance as repo.
     */
    public Object syncSensor(UUID defaultDevice, Continuation2<? super LabelText> $completion) {
        return syncSensor$suspendImpl(this, defaultDevice, $completion);
    }

    /**
     * Runs SubscriptionCancel remotely for the given id and deletes the sharer from the store only
     * after that call has returned, so the local delete always follows the remote step.
     */
    public static Object syncSensor$suspendImpl(SensorSyncRepository repo, UUID defaultDevice, Continuation2 $completion) {
        SharersRemoveContinuation $continuation;
        if ($completion instanceof SharersRemoveContinuation) {
            $continuation = (SharersRemoveContinuation) $completion;
            if (($continuation.label & Integer.MIN_VALUE) != 0) {
                $continuation.label -= Integer.MIN_VALUE;
            } else {
                $continuation = new SharersRemoveContinuation(repo, $completion);
            }
        } else {
            $continuation = new SharersRemoveContinuation(repo, $completion);
        }
        Object $result = $continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                CacheWriter.throwOnFailure($result);
                Navigator coroutineContext = repo.coroutineContext;
                SubscriptionCancel callback = new SubscriptionCancel(repo, defaultDevice);
                $continuation.repo = repo;
                $continuation.uuid = defaultDevice;
                $continuation.label = 1;
                if (CoroutineBuildersKt.awaitRetrying(coroutineContext, callback, $continuation) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                defaultDevice = (UUID) $continuation.uuid;
                repo = (SensorSyncRepository) $continuation.repo;
                CacheWriter.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(ObfuscationUtil.decodeName("", (short) (IntSourceF.seedValue() ^ 0x2afe)));
        }
        ((RealmResultList) repo.database).deleteSharer(defaultDevice);
        return LabelText.INSTANCE;
    }

    /**
     * Delegates to loadSensorDetails$suspendImpl with this instance as repo.
     */
    public Object loadSensorDetails(UUID key, boolean update, Continuation2<? super ChartConfig> $completion) {
        return loadSensorDetails$suspendImpl(this, key, update, $completion);
    }

    /**
     * With update true, a full sync with the default feature runs first; its list is discarded and
     * the sharer for key is then read from the store. With update false there is no remote call,
     * and step 1 is reached only through the update path.
     */
    public static Object loadSensorDetails$suspendImpl(SensorSyncRepository repo, UUID key, boolean update, Continuation2 $completion) {
        RefreshSubscriptionContinuation $continuation;
        if ($completion instanceof RefreshSubscriptionContinuation) {
            $continuation = (RefreshSubscriptionContinuation) $completion;
            if (($continuation.label & Integer.MIN_VALUE) != 0) {
                $continuation.label -= Integer.MIN_VALUE;
            } else {
                $continuation = new RefreshSubscriptionContinuation(repo, $completion);
            }
        } else {
            $continuation = new RefreshSubscriptionContinuation(repo, $completion);
        }
        Object $result = $continuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch ($continuation.label) {
            case 0:
                CacheWriter.throwOnFailure($result);
                if (update) {
                    $continuation.repo = repo;
                    $continuation.uuid = key;
                    $continuation.label = 1;
                    // mask 1 selects the default feature, the same as fetchAllSubscriptions.
                    if (fetchSubscriptions$default(repo, null, $continuation, 1, null) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            case 1:
                key = (UUID) $continuation.uuid;
                repo = (SensorSyncRepository) $continuation.repo;
                CacheWriter.throwOnFailure($result);
                break;
            default:
                int seed = TimeUnitSeed.seedValue();
                short errorKey = (short) ((seed | 0xffffe30c) & (~seed | ~-7412));
                int[] codes = new int["".length()];
                EncodedString reader = new EncodedString("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(codec.decode(ch) - (errorKey + errorKey + length));
                    length++;
                }
                throw new IllegalStateException(new String(codes, 0, length));
        }
        // Read from the store after any sync, so the sharer reflects what that sync wrote.
        return ((RealmResultList) repo.database).getSharer(key);
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to T lets checked exceptions
     * leave methods that do not declare them. The RuntimeException return type exists only so
     * callers can write throw rethrow$(e), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
