/*
 * SessionManager keeps injected services and a key-value cache, derives two name-based UUIDs at
 * construction, and sends every operation through one private invoke method whose switch picks a
 * branch from the remainder of an int code. Some branches fetch an account record and an app
 * message through ApiService and copy their fields into the cache; others read those cached
 * entries back to answer status, support, readiness, validity and update questions, or update a
 * counter and a time stamp. Failed network calls and caught IOExceptions are logged as records in
 * the store. The cache is the only state the branches share, so what a reading branch returns
 * depends on what earlier writing branches left there. The cache and store are cast to
 * KeyValueStore and CommunicationRecorder at each use, so the injected objects must also be those
 * types or each such branch throws ClassCastException.
 */
package app.ui;

import androidx.annotation.WorkerThread;

import com.fendaria.follow.database.realm.KeyValueStore;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionManager {
    /**
     * Used only by the two network branches, which build a call, execute it at once and inspect
     * its Result.
     */
    public final ApiService api;
    /**
     * Supplies the UUID sent as the first argument of both network requests.
     */
    public final ProfileRecord authProvider;
    /**
     * Not final; the branch that returns it reads it inside synchronized(this), so any writer of
     * this field should lock on the same instance.
     */
    public AppInfo deviceInfo;
    /**
     * Every access casts this to KeyValueStore and reads with get or writes with putAll; a missing
     * key yields a null pair, which each reader turns into a null value.
     */
    public final PreferenceStore2<String, KeyValuePair> cache;
    /**
     * Read as now().getTime(), so all time comparisons below are in epoch milliseconds.
     */
    public final Clock clock;
    /**
     * Cast to CommunicationRecorder whenever a failure is recorded as a label plus error text.
     */
    public final BulkDataHelper store;
    /**
     * Added to the current time when a refresh deadline is stored; not final, so it can be changed
     * after construction before that branch runs.
     */
    public long cacheDurationMillis;
    /**
     * Compared with the account's message cache id during refresh and with a cached value in the
     * validity check.
     */
    public final UUID installId;
    /**
     * Written into the cache in place of the message cache id when the account reports
     * VALID_ENVIRONMENT_WARN.
     */
    public final UUID deviceId;

    /**
     * Each of the six arguments is passed to Constants.requireArgument together with its own text,
     * built just before the call, and all six checks run before any field is assigned.
     */
    @Inject
    public SessionManager(ApiService api, ProfileRecord authProvider, AppInfo deviceInfo,
                          PreferenceStore2<String, KeyValuePair> cache, Clock clock, BulkDataHelper store) {
        // The cast keeps only the low 16 bits of the XOR result, so 0x12345 becomes 0x2345 and a
        // result with bit 15 set becomes negative.
        short apiShift = (short) (IntSource.nextValue() ^ 0x2c00);
        short apiOffset = (short) (IntSource.nextValue() ^ 0x3149);
        // The array is sized to the input length because every input character yields exactly one
        // output code.
        int[] apiCodes = new int["".length()];
        CharCursor apiCursor = new CharCursor("");
        int apiLength = 0;
        while (apiCursor.hasNext()) {
            int ch = apiCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is lowered by shift plus its index plus offset; with shift 3 and
            // offset 2, the character at index 1 is lowered by 6.
            apiCodes[apiLength] = codec.fromCode(codec.toCode(ch) - (apiShift + apiLength) - apiOffset);
            apiLength++;
        }
        Constants.requireArgument(api, new String(apiCodes, 0, apiLength));

        // Same per-character scheme as above, but the amount is XORed with a key table entry.
        short profileShift = (short) (IntSourceB2.nextValue() ^ 0xffffd753);
        int[] profileCodes = new int["".length()];
        CharCursor profileCursor = new CharCursor("");
        int profileLength = 0;
        while (profileCursor.hasNext()) {
            int ch = profileCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short[] table = KeyTable.TABLE;
            // The index wraps modulo the table length, so with a 4-entry table the character at
            // index 5 uses entry 1.
            short key = table[profileLength % table.length];
            profileCodes[profileLength] = codec.fromCode(codec.toCode(ch) - ((profileShift + profileLength) ^ key));
            profileLength++;
        }
        Constants.requireArgument(authProvider, new String(profileCodes, 0, profileLength));

        // Here the text for the check comes from KeyTable.decode with a single seed instead of an
        // inline loop.
        Constants.requireArgument(deviceInfo, KeyTable.decode("", (short) (SeedProvider.nextValue() ^ 0x2e64)));

        short cacheShift = (short) (IntSourceB2.nextValue() ^ 0xffffb048);
        short cacheOffset = (short) (IntSourceB2.nextValue() ^ 0xffffb278);
        int[] cacheCodes = new int["".length()];
        CharCursor cacheCursor = new CharCursor("");
        int cacheLength = 0;
        while (cacheCursor.hasNext()) {
            int ch = cacheCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This variant adds shift, index and offset to each code instead of subtracting them.
            cacheCodes[cacheLength] = codec.fromCode(cacheShift + cacheLength + codec.toCode(ch) + cacheOffset);
            cacheLength++;
        }
        Constants.requireArgument(cache, new String(cacheCodes, 0, cacheLength));

        short clockShift = (short) (MaskProvider.nextValue() ^ ~0xf19);
        int[] clockCodes = new int["".length()];
        CharCursor clockCursor = new CharCursor("");
        int clockLength = 0;
        while (clockCursor.hasNext()) {
            int ch = clockCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift counts three times, so with shift 2 the character at index 1 is lowered by
            // 7.
            clockCodes[clockLength] = codec.fromCode(codec.toCode(ch) - (clockShift + clockShift + clockShift + clockLength));
            clockLength++;
        }
        Constants.requireArgument(clock, new String(clockCodes, 0, clockLength));

        short storeShift = (short) (OffsetProvider.nextValue() ^ ~0x6870);
        int[] storeCodes = new int["".length()];
        CharCursor storeCursor = new CharCursor("");
        int storeLength = 0;
        while (storeCursor.hasNext()) {
            int ch = storeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds shift plus index; with shift 5 the character at index 0 is raised by 5 and the
            // one at index 2 by 7.
            storeCodes[storeLength] = codec.fromCode(storeShift + storeLength + codec.toCode(ch));
            storeLength++;
        }
        Constants.requireArgument(store, new String(storeCodes, 0, storeLength));

        this.api = api;
        this.authProvider = authProvider;
        this.deviceInfo = deviceInfo;
        this.cache = cache;
        this.clock = clock;
        this.store = store;
        // 24 hours converts to 86,400,000 milliseconds.
        this.cacheDurationMillis = TimeUnit.HOURS.toMillis(24L);

        // installShift and installStep feed the loop below, where the amount grows with index
        // times step before the table XOR.
        short installShift = (short) (OffsetProvider.nextValue() ^ 0xffffaaa2);
        short installStep = (short) (OffsetProvider.nextValue() ^ ~0xfd);
        int[] installCodes = new int["".length()];
        CharCursor installCursor = new CharCursor("");
        int installLength = 0;
        while (installCursor.hasNext()) {
            int ch = installCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short[] table = KeyTable.TABLE;
            short key = table[installLength % table.length];
            installCodes[installLength] = codec.fromCode(codec.toCode(ch) - ((installLength * installStep + installShift) ^ key));
            installLength++;
        }
        // nameUUIDFromBytes gives a name-based UUID from an MD5 hash, so the same text always
        // yields the same installId across runs; getBytes uses the platform default charset.
        this.installId = UUID.nameUUIDFromBytes(new String(installCodes, 0, installLength).getBytes());
        // deviceId is derived the same way from text produced by KeyTable.decodeString.
        this.deviceId = UUID.nameUUIDFromBytes(KeyTable.decodeString("", (short) (IntSource.nextValue() ^ 0x1743)).getBytes());
    }

    /**
     * Each private helper passes a fixed code to invoke and casts the result; a null result passes
     * the cast, but a branch returning another type throws ClassCastException.
     */
    private final AppMessage getSession(UUID cacheId) {
        return (AppMessage) this.invoke(207417, cacheId);
    }

    /**
     * Cast to CachedMessage; the refresh branch treats a null result as an account that could not
     * be obtained.
     */
    private final CachedMessage getAccount() {
        return (CachedMessage) this.invoke(406184);
    }

    /**
     * Its result is turned into a string that is compared with, or stored as, the cached device
     * info.
     */
    private final AppInfo getDeviceInfo() {
        return (AppInfo) this.invoke(108036);
    }

    /**
     * Both the status branch and the support and validity checks read the environment level
     * through this helper.
     */
    private final WarningLevel getEnvironmentStatus() {
        return (WarningLevel) this.invoke(259272);
    }

    /**
     * Result is discarded; called before and after the refresh branch's cache writes.
     */
    private final void refreshEnvironment() {
        this.invoke(393224);
    }

    /**
     * Called at the start of the branches that read the environment level, before they read it.
     */
    private final void ensureReady() {
        this.invoke(73471);
    }

    // Each operation is selected by the remainder of its code.
    private Object invoke(int param, Object... args) {
        Object outcome = null;
        // The divisor is recomputed on every call from IntSource.nextValue(); a remainder matching
        // no case, including any negative remainder, reaches default and returns null.
        switch (param % (0x119c49ba ^ IntSource.nextValue())) {
            // Fetches the account, maybe fetches a message, writes their fields into the cache and
            // returns whether this all finished.
            case 1:
                {
                    // Runs refreshEnvironment first whenever isReady reports false.
                    if (!this.isReady()) {
                        this.refreshEnvironment();
                    }
                    // Stays false on every path except the one that ends after the final
                    // refreshEnvironment call.
                    boolean refreshed = false;
                    // Breaking out of done skips the error logging below and returns the current
                    // refreshed value; breaking out of failed falls into the logging with error
                    // set.
                    done: {
                        IOException error;
                        failed: {
                            CachedMessage account;
                            boolean sameCacheId;
                            try {
                                // Lets the handler below catch an IOException thrown without a declaration.
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A null account ends the branch with false, nothing logged and
                                // nothing written.
                                account = this.getAccount();
                                if (account == null) {
                                    break done;
                                }
                                // When the account's message cache id equals installId, no message
                                // is fetched at all.
                                sameCacheId = Constants.equal(account.getMessageCacheId(), this.installId);
                            } catch (IOException e) {
                                error = e;
                                break failed;
                            }
                            short cacheIdShift = (short) (SeedProvider.nextValue() ^ 0x7f47);
                            int[] cacheIdCodes = new int["".length()];
                            CharCursor cacheIdCursor = new CharCursor("");
                            int cacheIdLength = 0;
                            while (cacheIdCursor.hasNext()) {
                                int ch = cacheIdCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                short[] table = KeyTable.TABLE;
                                cacheIdCodes[cacheIdLength] = codec.fromCode(codec.toCode(ch) - (table[cacheIdLength % table.length] ^ (cacheIdShift + cacheIdLength)));
                                cacheIdLength++;
                            }
                            // This key is read below to compare the stored message cache id and is
                            // later written with the new one.
                            String cacheIdKey = new String(cacheIdCodes, 0, cacheIdLength);
                            AppMessage session;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                session = null;
                                boolean fetchSession;
                                // A message is fetched only when the account id differs from
                                // installId and from the cached value; a cached value of "A" with
                                // an account id of "A" skips the fetch and leaves session null.
                                if (!sameCacheId) {
                                    String cacheId = account.getMessageCacheId().toString();
                                    // A missing entry gives a null stored value, which
                                    // Constants.equal compares against the account id.
                                    KeyValuePair storedCacheId = (KeyValuePair) ((KeyValueStore) this.cache).get(cacheIdKey);
                                    fetchSession = !Constants.equal(cacheId, storedCacheId == null ? null : storedCacheId.getValue());
                                } else {
                                    fetchSession = false;
                                }
                                if (fetchSession) {
                                    session = this.getSession(account.getMessageCacheId());
                                    // A failed fetch ends the branch with false before any cache
                                    // write has happened.
                                    if (session == null) {
                                        break done;
                                    }
                                }
                            } catch (IOException e) {
                                error = e;
                                break failed;
                            }

                            // The device info string goes through Constants.requireState before it
                            // is cached under its own key.
                            String deviceInfoValue = this.getDeviceInfo().toString();
                            short deviceCheckShift = (short) (MaskProvider.nextValue() ^ 0xffffb9ea);
                            int[] deviceCheckCodes = new int["".length()];
                            CharCursor deviceCheckCursor = new CharCursor("");
                            int deviceCheckLength = 0;
                            while (deviceCheckCursor.hasNext()) {
                                int ch = deviceCheckCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                deviceCheckCodes[deviceCheckLength] = codec.fromCode(deviceCheckShift + deviceCheckShift + deviceCheckLength + codec.toCode(ch));
                                deviceCheckLength++;
                            }
                            Constants.requireState(deviceInfoValue, new String(deviceCheckCodes, 0, deviceCheckLength));
                            short deviceKeyShift = (short) (ShiftProvider.nextValue() ^ 0x45b8);
                            short deviceKeyOffset = (short) (ShiftProvider.nextValue() ^ 0x1528);
                            int[] deviceKeyCodes = new int["".length()];
                            CharCursor deviceKeyCursor = new CharCursor("");
                            int deviceKeyLength = 0;
                            while (deviceKeyCursor.hasNext()) {
                                int ch = deviceKeyCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                deviceKeyCodes[deviceKeyLength] = codec.fromCode(deviceKeyShift + deviceKeyLength + codec.toCode(ch) + deviceKeyOffset);
                                deviceKeyLength++;
                            }
                            String deviceInfoKey = new String(deviceKeyCodes, 0, deviceKeyLength);
                            ((KeyValueStore) this.cache).putAll(new KeyValuePair(deviceInfoKey, deviceInfoValue));

                            // Stored as the enum constant's name, the form that
                            // WarningLevel.valueOf accepts.
                            String validity = account.getValidity().name();
                            short validityShift = (short) (MaskProvider.nextValue() ^ 0xfffffc26);
                            int[] validityCodes = new int["".length()];
                            CharCursor validityCursor = new CharCursor("");
                            int validityLength = 0;
                            while (validityCursor.hasNext()) {
                                int ch = validityCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                validityCodes[validityLength] = codec.fromCode(codec.toCode(ch) - (validityShift + validityShift + validityShift + validityLength));
                                validityLength++;
                            }
                            String validityKey = new String(validityCodes, 0, validityLength);
                            ((KeyValueStore) this.cache).putAll(new KeyValuePair(validityKey, validity));

                            // Written under cacheIdKey, the same key read at the comparison above,
                            // so the next refresh compares against this value.
                            String messageCacheId = account.getMessageCacheId().toString();
                            short cacheIdCheckShift = (short) (MaskProvider.nextValue() ^ ~0x254a);
                            int[] cacheIdCheckCodes = new int["".length()];
                            CharCursor cacheIdCheckCursor = new CharCursor("");
                            int cacheIdCheckLength = 0;
                            while (cacheIdCheckCursor.hasNext()) {
                                int ch = cacheIdCheckCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                cacheIdCheckCodes[cacheIdCheckLength] = codec.fromCode(cacheIdCheckShift + cacheIdCheckLength + codec.toCode(ch));
                                cacheIdCheckLength++;
                            }
                            Constants.requireState(messageCacheId, new String(cacheIdCheckCodes, 0, cacheIdCheckLength));
                            ((KeyValueStore) this.cache).putAll(new KeyValuePair(cacheIdKey, messageCacheId));

                            // Both keys are built here because both the warning branch and the
                            // message branch below write to them.
                            WarningLevel level = account.getValidity();
                            String frequencyKey = StringDecoder.decode("",
                                    (short) (SaltProvider.nextValue() ^ ~0x1e0e),
                                    (short) (SaltProvider.nextValue() ^ ~0x30f2));
                            String maxDisplaysKey = KeyTable.decodeString("",
                                    (short) (SaltProvider.nextValue() ^ 0xffffeb0e));
                            // For this level, cacheIdKey is overwritten with deviceId, replacing
                            // the value just written, and frequency and maximum displays are set
                            // to 1.
                            if (level == WarningLevel.VALID_ENVIRONMENT_WARN) {
                                String deviceIdValue = this.deviceId.toString();
                                short deviceIdShift = (short) (SeedProvider.nextValue() ^ 0x63a3);
                                int deviceIdSeed = SeedProvider.nextValue();
                                Constants.requireState(deviceIdValue,
                                        TextCipher.decode("", deviceIdShift, (short) (deviceIdSeed ^ 0x22b2)));
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(cacheIdKey, deviceIdValue));
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(maxDisplaysKey, String.valueOf(1)));
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(frequencyKey, String.valueOf(1)));
                            }
                            // Non-null only when a message was fetched above; its frequency and
                            // maximum-display values then replace any written by the warning
                            // branch just before.
                            if (session != null) {
                                // The upgrade URL, culture and message text are each stored under
                                // their own key.
                                String upgradeUrl = session.getAppUpgradeUrl();
                                String upgradeUrlKey = StringUnscrambler.unscramble("",
                                        (short) (ShiftProvider.nextValue() ^ 0x78be),
                                        (short) (ShiftProvider.nextValue() ^ 0x6921));
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(upgradeUrlKey, upgradeUrl));

                                String culture = session.getCulture();
                                short cultureShift = (short) (MaskProvider.nextValue() ^ ~0x31bf);
                                int[] cultureCodes = new int["".length()];
                                CharCursor cultureCursor = new CharCursor("");
                                int cultureLength = 0;
                                while (cultureCursor.hasNext()) {
                                    int ch = cultureCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    cultureCodes[cultureLength] = codec.fromCode(cultureShift + cultureShift + cultureShift + cultureLength + codec.toCode(ch));
                                    cultureLength++;
                                }
                                String cultureKey = new String(cultureCodes, 0, cultureLength);
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(cultureKey, culture));

                                String message = session.getMessage();
                                short messageShift = (short) (IntSourceB2.nextValue() ^ 0xffffff9c);
                                int messageSeed = IntSourceB2.nextValue();
                                String messageKey = LiteralDecoder.decode("",
                                        messageShift, (short) (messageSeed ^ ~0x78c6));
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(messageKey, message));

                                // The display frequency is stored as its decimal string.
                                String frequency = String.valueOf(session.getMessageDisplayFrequency());
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(frequencyKey, frequency));

                                int maxDisplays = session.getMaxMessageDisplays();
                                // A maximum of 0 is stored as 1, so 0 becomes "1" while 5 stays
                                // "5"; negative values are stored unchanged.
                                int displays = maxDisplays == 0 ? 1 : maxDisplays;
                                ((KeyValueStore) this.cache).putAll(new KeyValuePair(maxDisplaysKey, String.valueOf(displays)));
                            }
                            // Runs after every cache write so that it sees the values written
                            // above.
                            this.refreshEnvironment();
                            refreshed = true;
                            break done;
                        }
                        // Reached only through break failed, so error is always set here; the
                        // error text is recorded under a label built by the loop below, and
                        // refreshed stays false.
                        String errorText = error.toString();
                        CommunicationRecorder recorder = (CommunicationRecorder) this.store;
                        short errorShift = (short) (MaskProvider.nextValue() ^ ~0x2a83);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            errorCodes[errorLength] = codec.fromCode((errorLength ^ errorShift) + codec.toCode(ch));
                            errorLength++;
                        }
                        recorder.addRecord(new String(errorCodes, 0, errorLength), errorText);
                    }
                    // Boxed into a Boolean for callers that unbox the result.
                    outcome = refreshed;
                    break;
                }
            // Collects the environment level and three cached values into a Descriptor; each
            // missing value becomes null rather than failing.
            case 2:
                {
                    this.ensureReady();
                    // ensureReady runs first, so the status is read only after that call returns.
                    WarningLevel environmentLevel = this.getEnvironmentStatus();
                    KeyValueStore keyValueStore = (KeyValueStore) this.cache;
                    short levelShift = (short) (SeedProvider.nextValue() ^ 0x667d);
                    int[] levelCodes = new int["".length()];
                    CharCursor levelCursor = new CharCursor("");
                    int levelLength = 0;
                    while (levelCursor.hasNext()) {
                        int ch = levelCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        levelCodes[levelLength] = codec.fromCode(codec.toCode(ch) - (levelShift ^ levelLength));
                        levelLength++;
                    }
                    KeyValuePair firstPair = (KeyValuePair) keyValueStore.get(new String(levelCodes, 0, levelLength));
                    // A missing pair and a pair holding null both give null here.
                    String first = firstPair == null ? null : firstPair.getValue();
                    KeyValueStore secondStore = (KeyValueStore) this.cache;
                    int secondSeed = KeyProvider.nextValue();
                    KeyValuePair secondPair = (KeyValuePair) secondStore.get(StringUnscrambler.lookup("",
                            (short) (secondSeed ^ 0x21ab), (short) (KeyProvider.nextValue() ^ 0x67a7)));
                    String second = secondPair == null ? null : secondPair.getValue();
                    KeyValuePair thirdPair = (KeyValuePair) ((KeyValueStore) this.cache)
                            .get(TextCipher.findString("", (short) (IntSourceB2.nextValue() ^ 0xffffa603)));
                    String third = thirdPair != null ? thirdPair.getValue() : null;
                    outcome = new Descriptor(environmentLevel, first, second, third);
                    break;
                }
            // True for every level except INVALID_UNSUPPORTED_ENVIRONMENT, read after ensureReady.
            case 3:
                this.ensureReady();
                outcome = this.getEnvironmentStatus() != WarningLevel.INVALID_UNSUPPORTED_ENVIRONMENT;
                break;
            // True when the looked-up key has no entry or its value is null; any stored string
            // gives false.
            case 4:
                {
                    KeyValueStore keyValueStore = (KeyValueStore) this.cache;
                    short readyShift = (short) (SaltProvider.nextValue() ^ 0xffffaed8);
                    int[] readyCodes = new int["".length()];
                    CharCursor readyCursor = new CharCursor("");
                    int readyLength = 0;
                    while (readyCursor.hasNext()) {
                        int ch = readyCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        readyCodes[readyLength] = codec.fromCode(codec.toCode(ch) - (readyShift + readyShift + readyLength));
                        readyLength++;
                    }
                    KeyValuePair pair = (KeyValuePair) keyValueStore.get(new String(readyCodes, 0, readyLength));
                    outcome = (pair == null ? null : pair.getValue()) == null;
                    break;
                }
            // Starts from true and can only switch to false; when the status is
            // INVALID_UNSUPPORTED_ENVIRONMENT none of the checks run and the result stays true.
            case 5:
                {
                    this.ensureReady();
                    WarningLevel unsupported = WarningLevel.INVALID_UNSUPPORTED_ENVIRONMENT;
                    WarningLevel status = this.getEnvironmentStatus();
                    boolean valid = true;
                    if (unsupported != status) {
                        String installValue = this.installId.toString();
                        KeyValueStore keyValueStore = (KeyValueStore) this.cache;
                        int installSeed = ShiftProvider.nextValue();
                        KeyValuePair installPair = (KeyValuePair) keyValueStore.get(ArchiveUtils.transformChars("",
                                (short) (installSeed ^ 0x2202), (short) (ShiftProvider.nextValue() ^ 0x60ee)));
                        // A cached value equal to installId makes the result false without reading
                        // the count or time.
                        if (Constants.equal(installValue, installPair == null ? null : installPair.getValue())) {
                            valid = false;
                        } else {
                            KeyValueStore countStore = (KeyValueStore) this.cache;
                            KeyValuePair countPair = (KeyValuePair) countStore.get(CryptoUtils.decodeString("",
                                    (short) (SaltProvider.nextValue() ^ ~0x7007),
                                    (short) (SaltProvider.nextValue() ^ 0xffff993b)));
                            String countText;
                            int count;
                            // A missing count is treated as 0; a stored value that is not an
                            // integer makes Integer.parseInt throw NumberFormatException.
                            if (countPair != null && (countText = countPair.getValue()) != null) {
                                count = Integer.parseInt(countText);
                            } else {
                                count = 0;
                            }
                            // Any count of zero or below, including a missing one, gives false.
                            if (count <= 0) {
                                valid = false;
                            } else {
                                long time = this.clock.now().getTime();
                                KeyValueStore timeStore = (KeyValueStore) this.cache;
                                KeyValuePair timePair = (KeyValuePair) timeStore.get(CharTable.decode("",
                                        (short) (OffsetProvider.nextValue() ^ 0xfffff377)));
                                String timeText;
                                long nextTime;
                                if (timePair != null && (timeText = timePair.getValue()) != null) {
                                    nextTime = Long.parseLong(timeText);
                                } else {
                                    nextTime = 0L;
                                }
                                // False while the stored time is still ahead of now: with now 1000
                                // and a stored 1500 the difference is 500 and the result is false,
                                // while a stored 1000 or a missing time keeps it true.
                                if (nextTime - time > 0L) {
                                    valid = false;
                                }
                            }
                        }
                    }
                    outcome = valid;
                    break;
                }
            // Returns true unless the cached device info matches the current one and the cached
            // expiry has not yet passed.
            case 6:
                {
                    KeyValuePair cacheIdPair = (KeyValuePair) ((KeyValueStore) this.cache)
                            .get(KeyTable.decode("", (short) (IntSource.nextValue() ^ 0x37a)));
                    String storedDeviceInfo = cacheIdPair == null ? null : cacheIdPair.getValue();
                    // The current device info string is compared with the cached one; a missing
                    // entry compares as null.
                    boolean sameDevice = Constants.equal(this.getDeviceInfo().toString(), storedDeviceInfo);
                    boolean update = true;
                    if (sameDevice) {
                        KeyValueStore keyValueStore = (KeyValueStore) this.cache;
                        KeyValuePair expiryPair = (KeyValuePair) keyValueStore.get(EncodedText.decode("",
                                (short) (MaskProvider.nextValue() ^ ~0x508e), (short) (MaskProvider.nextValue() ^ ~0x926)));
                        String expiryText;
                        long expiry;
                        if (expiryPair != null && (expiryText = expiryPair.getValue()) != null) {
                            expiry = Long.parseLong(expiryText);
                        } else {
                            expiry = 0L;
                        }
                        // With expiry 2000, a now of 1999 gives -1 and no update, 2001 needs one;
                        // a missing expiry counts as 0, so any positive now needs an update.
                        if (this.clock.now().getTime() - expiry <= 0L) {
                            update = false;
                        }
                    }
                    outcome = update;
                    break;
                }
            // Decrements a cached counter and stores a new time equal to now plus a cached
            // interval; nothing is returned, so callers receive null.
            case 7:
                {
                    KeyValueStore keyValueStore = (KeyValueStore) this.cache;
                    short countShift = (short) (SaltProvider.nextValue() ^ 0xffff83d9);
                    int[] countCodes = new int["".length()];
                    CharCursor countCursor = new CharCursor("");
                    int countLength = 0;
                    while (countCursor.hasNext()) {
                        int ch = countCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        countCodes[countLength] = codec.fromCode(codec.toCode(ch) - (countShift + countShift + countShift + countLength));
                        countLength++;
                    }
                    String countKey = new String(countCodes, 0, countLength);
                    KeyValuePair countPair = (KeyValuePair) keyValueStore.get(countKey);
                    // A missing counter or one holding null counts as 0, so the first decrement
                    // stores "-1".
                    int remaining = 0;
                    if (countPair != null) {
                        String countText = countPair.getValue();
                        if (countText != null) {
                            remaining = Integer.parseInt(countText);
                        }
                    }
                    // Written back before the time is computed, so the counter changes even if
                    // parsing the interval later throws.
                    remaining = remaining - 1;
                    ((KeyValueStore) this.cache).putAll(new KeyValuePair(countKey, String.valueOf(remaining)));
                    long currentTime = this.clock.now().getTime();
                    KeyValuePair intervalPair = (KeyValuePair) ((KeyValueStore) this.cache)
                            .get(KeyTable.find("", (short) (IntSource.nextValue() ^ 0x54dd)));
                    // A missing interval counts as 0, so the stored time equals now.
                    long intervalSeconds = 0L;
                    if (intervalPair != null) {
                        String intervalText = intervalPair.getValue();
                        if (intervalText != null) {
                            intervalSeconds = Long.parseLong(intervalText);
                        }
                    }
                    // The interval is in seconds: 3600 seconds with now at 1000 gives 3,601,000.
                    long updateTime = TimeUnit.SECONDS.toMillis(intervalSeconds) + currentTime;
                    String updateTimeStr = String.valueOf(updateTime);
                    short timeShift = (short) (OffsetProvider.nextValue() ^ 0xffffa9c8);
                    short timeStep = (short) (OffsetProvider.nextValue() ^ ~0x7bf5);
                    int[] timeCodes = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeLength = 0;
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] table = KeyTable.TABLE;
                        short key = table[timeLength % table.length];
                        timeCodes[timeLength] = codec.fromCode(codec.toCode(ch) - ((timeLength * timeStep + timeShift) ^ key));
                        timeLength++;
                    }
                    ((KeyValueStore) this.cache).putAll(new KeyValuePair(new String(timeCodes, 0, timeLength), updateTimeStr));
                    break;
                }
            // Fetches the app message for the UUID in args[0]; callers must pass at least one
            // argument of type UUID.
            case 9:
                {
                    UUID cacheId = (UUID) args[0];
                    // The default locale's language may be replaced before it is sent, depending
                    // on which of three cases it matches.
                    String culture = Locale.getDefault().getLanguage();
                    if (culture != null) {
                        int hashCode = culture.hashCode();
                        // The hash comparison only narrows the choice; the equals check that
                        // follows confirms the match, since different strings can share a hash.
                        if (hashCode == 3365) {
                            short matchShift = (short) (ShiftProvider.nextValue() ^ 0x3e1c);
                            int[] matchCodes = new int["".length()];
                            CharCursor matchCursor = new CharCursor("");
                            int matchLength = 0;
                            while (matchCursor.hasNext()) {
                                int ch = matchCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                matchCodes[matchLength] = codec.fromCode((matchShift ^ matchLength) + codec.toCode(ch));
                                matchLength++;
                            }
                            // Only on an exact match is culture replaced with the text built by
                            // the next loop.
                            if (culture.equals(new String(matchCodes, 0, matchLength))) {
                                short replaceShift = (short) (SeedProvider.nextValue() ^ 0x3df);
                                int[] replaceCodes = new int["".length()];
                                CharCursor replaceCursor = new CharCursor("");
                                int replaceLength = 0;
                                while (replaceCursor.hasNext()) {
                                    int ch = replaceCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    replaceCodes[replaceLength] = codec.fromCode(codec.toCode(ch) - (replaceLength ^ replaceShift));
                                    replaceLength++;
                                }
                                culture = new String(replaceCodes, 0, replaceLength);
                            }
                        } else if (hashCode == 3374) {
                            short matchShift = (short) (IntSource.nextValue() ^ 0x35aa);
                            int[] matchCodes = new int["".length()];
                            CharCursor matchCursor = new CharCursor("");
                            int matchLength = 0;
                            while (matchCursor.hasNext()) {
                                int ch = matchCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                matchCodes[matchLength] = codec.fromCode(matchShift + matchShift + matchShift + matchLength + codec.toCode(ch));
                                matchLength++;
                            }
                            // Same hash-then-equals pattern, with the replacement produced by
                            // LiteralDecoder.
                            if (culture.equals(new String(matchCodes, 0, matchLength))) {
                                culture = LiteralDecoder.decode("", (short) (OffsetProvider.nextValue() ^ 0xffff8713),
                                        (short) (OffsetProvider.nextValue() ^ 0xffffefb0));
                            }
                        } else if (hashCode == 3391) {
                            short matchShift = (short) (IntSource.nextValue() ^ 0x40b7);
                            short matchOffset = (short) (IntSource.nextValue() ^ 0x3914);
                            int[] matchCodes = new int["".length()];
                            CharCursor matchCursor = new CharCursor("");
                            int matchLength = 0;
                            while (matchCursor.hasNext()) {
                                int ch = matchCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                matchCodes[matchLength] = codec.fromCode(matchShift + matchLength + codec.toCode(ch) - matchOffset);
                                matchLength++;
                            }
                            // Same pattern again; here StringUnscrambler supplies the replacement.
                            if (culture.equals(new String(matchCodes, 0, matchLength))) {
                                int replaceSeed = IntSource.nextValue();
                                culture = StringUnscrambler.unscramble("", (short) (replaceSeed ^ 0x3fa4),
                                        (short) (IntSource.nextValue() ^ 0x36bd));
                            }
                        }
                    }
                    // The request carries the user UUID, the message cache id and the language
                    // joined with the default locale's country.
                    ApiCall<AppMessage> request = this.api.fetchAppMessage(this.authProvider.getUuid(), cacheId,
                            culture + "" + Locale.getDefault().getCountry());
                    // execute runs the call on the current thread and returns a Result.
                    Result<AppMessage> response = request.execute();
                    // On success the fetched message is returned at once and nothing is logged.
                    if (response.isSuccess()) {
                        outcome = (AppMessage) response.getValue();
                        break;
                    }
                    String url = request.request().url().toString();
                    short urlShift = (short) (MaskProvider.nextValue() ^ ~0x5305);
                    short urlStep = (short) (MaskProvider.nextValue() ^ 0xffffd9ef);
                    int[] urlCodes = new int["".length()];
                    CharCursor urlCursor = new CharCursor("");
                    int urlLength = 0;
                    while (urlCursor.hasNext()) {
                        int ch = urlCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] table = KeyTable.TABLE;
                        short key = table[urlLength % table.length];
                        int mixed = urlShift + urlShift + urlLength * urlStep;
                        urlCodes[urlLength] = codec.fromCode((mixed ^ key) + codec.toCode(ch));
                        urlLength++;
                    }
                    // The request URL goes through Constants.requireState before it is recorded
                    // with the error text.
                    Constants.requireState(url, new String(urlCodes, 0, urlLength));
                    String errorText = String.valueOf(response.getError());
                    ((CommunicationRecorder) this.store).addRecord(url, errorText);
                    // A failed call returns null, which the refresh branch treats as an
                    // unavailable message.
                    outcome = null;
                    break;
                }
            // Same request, log and return pattern as the message fetch, here sending the user
            // UUID and the device info.
            case 10:
                {
                    ApiCall<CachedMessage> request = this.api.fetchCachedMessage(this.authProvider.getUuid(), this.getDeviceInfo());
                    Result<CachedMessage> response = request.execute();
                    // A successful result is returned directly; a failure is logged and returns
                    // null.
                    if (response.isSuccess()) {
                        outcome = (CachedMessage) response.getValue();
                        break;
                    }
                    String url = request.request().url().toString();
                    short urlShift = (short) (MaskProvider.nextValue() ^ 0xffffa2b4);
                    int[] urlCodes = new int["".length()];
                    CharCursor urlCursor = new CharCursor("");
                    int urlLength = 0;
                    while (urlCursor.hasNext()) {
                        int ch = urlCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        short[] table = KeyTable.TABLE;
                        short key = table[urlLength % table.length];
                        int mixed = key ^ (urlShift + urlShift + urlLength);
                        urlCodes[urlLength] = codec.fromCode(mixed + codec.toCode(ch));
                        urlLength++;
                    }
                    // As in the message fetch, the URL is checked with requireState before being
                    // recorded.
                    Constants.requireState(url, new String(urlCodes, 0, urlLength));
                    String errorText = String.valueOf(response.getError());
                    ((CommunicationRecorder) this.store).addRecord(url, errorText);
                    outcome = null;
                    break;
                }
            // Holds the instance lock only for the read, so it excludes writers that use the same
            // lock.
            case 11:
                synchronized (this) {
                    outcome = this.deviceInfo;
                }
                break;
            case 12:
                {
                    // Reads a cached level name and turns it back into a WarningLevel.
                    KeyValueStore keyValueStore = (KeyValueStore) this.cache;
                    short levelShift = (short) (IntSourceB2.nextValue() ^ ~0x1744);
                    int[] levelCodes = new int["".length()];
                    CharCursor levelCursor = new CharCursor("");
                    int levelLength = 0;
                    while (levelCursor.hasNext()) {
                        int ch = levelCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        levelCodes[levelLength] = codec.fromCode(codec.toCode(ch) - (levelShift + levelShift + levelLength));
                        levelLength++;
                    }
                    KeyValuePair levelPair = (KeyValuePair) keyValueStore.get(new String(levelCodes, 0, levelLength));
                    String levelName;
                    if (levelPair == null) {
                        levelName = null;
                    } else {
                        levelName = levelPair.getValue();
                    }
                    // A missing level name is passed to Constants.requireNonNull before valueOf,
                    // which throws IllegalArgumentException for any name that is not a constant.
                    Constants.requireNonNull(levelName);
                    outcome = WarningLevel.valueOf(levelName);
                    break;
                }
            // Stores a deadline one cache duration ahead; with the 24-hour default and now at 1000
            // it is 86,401,000.
            case 13:
                {
                    // Reads System.currentTimeMillis directly, so a substituted clock does not
                    // change this value.
                    long refreshTime = System.currentTimeMillis() + this.cacheDurationMillis;
                    String stateValue = String.valueOf(refreshTime);
                    int firstSeed = IntSourceB2.nextValue();
                    int secondSeed = IntSourceB2.nextValue();
                    String refreshKey = ArchiveUtils.transformChars("",
                            (short) (firstSeed ^ ~0xabb), (short) (secondSeed ^ ~0xb84));
                    ((KeyValueStore) this.cache).putAll(new KeyValuePair(refreshKey, stateValue));
                    break;
                }
            // Throws IllegalStateException when isReady reports true; otherwise it does nothing
            // and returns null.
            case 14:
                if (this.isReady()) {
                    int firstSeed = IntSource.nextValue();
                    int secondSeed = IntSource.nextValue();
                    String message = CryptoUtils.decodeString("",
                            (short) (firstSeed ^ 0x3d62), (short) (secondSeed ^ 0x2337));
                    throw new IllegalStateException(message);
                }
                break;
            // Unmatched remainders return null at once, skipping the shared return below.
            default:
                return null;
        }
        return outcome;
    }

    /**
     * Unboxes the result, so a null result throws NullPointerException.
     */
    @WorkerThread
    public boolean refresh() {
        return (Boolean) this.invoke(272224);
    }

    /**
     * Casts without unboxing, so a null result comes back as null.
     */
    public Descriptor getStatus() {
        return (Descriptor) this.invoke(367287);
    }

    /**
     * Unboxes the Boolean result; a null result throws NullPointerException.
     */
    public boolean isSupported() {
        return (Boolean) this.invoke(362967);
    }

    /**
     * Also called by the refresh branch and the branch that throws IllegalStateException, so its
     * answer steers both.
     */
    public boolean isReady() {
        return (Boolean) this.invoke(319758);
    }

    /**
     * Unboxes the branch's Boolean, which throws NullPointerException if the branch returns null.
     */
    public boolean isSessionValid() {
        return (Boolean) this.invoke(77783);
    }

    /**
     * Unboxes the result like the other boolean wrappers.
     */
    public boolean needsUpdate() {
        return (Boolean) this.invoke(64821);
    }

    /**
     * Discards the result of invoke.
     */
    public void markChecked() {
        this.invoke(112353);
    }

    /**
     * Forwards any code and arguments unchanged, so the caller must supply whatever arguments the
     * selected branch reads, such as a UUID in args[0].
     */
    public Object dispatch(int param, Object... args) {
        return this.invoke(param, args);
    }
}
