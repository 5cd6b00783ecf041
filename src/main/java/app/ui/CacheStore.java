/*
 * Holds the injected account, cache and executor collaborators as a singleton and runs the
 * credential, login, session and cached-flag work on them. The constructor passes each argument to
 * Preconditions.requireArgument along with a message string built in place, stores them, and
 * builds cacheKey. Each public method forwards a fixed numeric id to the private dispatch, which
 * picks a case from the remainder of that id divided by a value taken from Constants.get(). The
 * static accessors read fields the same way through accessField. Cached records come from the
 * KeyValueStore view of cache, and longer work is handed to BackgroundTask on executor.
 */
package app.ui;

import androidx.annotation.WorkerThread;

import app.NetworkStatus;

import com.fendaria.follow.database.realm.KeyValueStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheStore {

    /**
     * Source of the current AccountCredentials; the credential refresh reads from it and writes
     * back through updateCredentials.
     */
    public final RegionInfo credentialStore;
    public final NetworkStatus account;
    public final AccountStore settings;
    public final Navigator executor;
    /**
     * Answers the stored-account and account-name queries in dispatch.
     */
    public final CredentialStore callbacks;
    public final ProfileRecord api;
    /**
     * Key-value cache of KeyValuePair records; dispatch casts it to KeyValueStore before each
     * lookup.
     */
    public final PreferenceStore2<String, KeyValuePair> cache;
    /**
     * Key of the record whose value isCachedFlagSet-style lookups parse as a boolean; it is built
     * once in the constructor.
     */
    public final String cacheKey;

    @Inject
    public CacheStore(ProfileRecord api,
                      RegionInfo credentialStore,
                      AccountStore settings,
                      PreferenceStore2<String, KeyValuePair> cache,
                      NetworkStatus account,
                      Navigator executor,
                      CredentialStore callbacks) {
        super();
        // Each block like this builds a check message one code point at a time: CharCodec maps the
        // code point to an index, the index is shifted by a key mixed with the position, and
        // fromIndex maps it back.
        short apiKey = (short) (IntSource.get() ^ 0xffffebc4);
        int[] apiChars = new int["".length()];
        CodePointIterator apiIterator = new CodePointIterator("");
        int apiLength = 0;
        while (apiIterator.hasNext()) {
            int codePoint = apiIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            apiChars[apiLength] = codec.fromIndex((apiKey ^ apiLength) + codec.toIndex(codePoint));
            // (n & 1) + (n | 1) equals n + 1, so this moves to the next slot; for n = 2 it gives 0
            // + 3 = 3.
            apiLength = (apiLength & 1) + (apiLength | 1);
        }
        Preconditions.requireArgument(api, new String(apiChars, 0, apiLength));
        int credentialSeed = SeedSource.get();
        short credentialKey = (short) (~11237 & credentialSeed | ~credentialSeed & 0x2be5);
        int[] credentialChars = new int["".length()];
        CodePointIterator credentialIterator = new CodePointIterator("");
        int credentialLength = 0;
        while (credentialIterator.hasNext()) {
            int codePoint = credentialIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            credentialChars[credentialLength] = codec.fromIndex(codec.toIndex(codePoint) - (credentialKey ^ credentialLength));
            // The carry loop adds 1 to credentialLength with xor and shifted and, one bit at a
            // time, until no carry is left.
            int carry = 1;
            while (carry != 0) {
                int sum = credentialLength ^ carry;
                carry = (credentialLength & carry) << 1;
                credentialLength = sum;
            }
        }
        Preconditions.requireArgument(credentialStore, new String(credentialChars, 0, credentialLength));
        short settingsBase = (short) (ConstantSource.get() ^ 0xfffff328);
        int settingsSeed = ConstantSource.get();
        short settingsStep = (short) (~-29953 & settingsSeed | ~settingsSeed & ~0x7500);
        int[] settingsChars = new int["".length()];
        CodePointIterator settingsIterator = new CodePointIterator("");
        int settingsLength = 0;
        while (settingsIterator.hasNext()) {
            int codePoint = settingsIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            short[] offsets = KeyTable.offsets;
            short offset = offsets[settingsLength % offsets.length];
            int mask = settingsBase + settingsBase + settingsLength * settingsStep;
            // ~mask & offset | ~offset & mask is mask xor offset, so each position mixes a
            // KeyTable offset, chosen cyclically by position, with the running mask.
            int value = ~mask & offset | ~offset & mask;
            // This loop adds index to value using binary carries, so the new code index is value +
            // index.
            while (index != 0) {
                int sum = value ^ index;
                index = (value & index) << 1;
                value = sum;
            }
            settingsChars[settingsLength] = codec.fromIndex(value);
            settingsLength = (settingsLength & 1) + (settingsLength | 1);
        }
        Preconditions.requireArgument(settings, new String(settingsChars, 0, settingsLength));
        int cacheSeed = ConstantSource.get();
        Preconditions.requireArgument(cache,
                StringDecoderA.decode("", (short) (~-22470 & cacheSeed | ~cacheSeed & ~0x57c5)));
        int accountSeed = Constants.get();
        short accountKey = (short) ((accountSeed | 0x70b) & (~accountSeed | ~1803));
        int[] accountChars = new int["".length()];
        CodePointIterator accountIterator = new CodePointIterator("");
        int accountLength = 0;
        while (accountIterator.hasNext()) {
            int codePoint = accountIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            int doubled = accountKey + accountKey;
            // (a & b) + (a | b) equals a + b, so the subtracted shift is doubled + accountLength;
            // for a = 5 and b = 3 it gives 1 + 7 = 8.
            accountChars[accountLength] = codec.fromIndex(index - ((doubled & accountLength) + (doubled | accountLength)));
            int carry = 1;
            while (carry != 0) {
                int sum = accountLength ^ carry;
                carry = (accountLength & carry) << 1;
                accountLength = sum;
            }
        }
        Preconditions.requireArgument(account, new String(accountChars, 0, accountLength));
        int executorSeed = CipherSeedB.get();
        short executorKey = (short) (~-31460 & executorSeed | ~executorSeed & ~0x7ae3);
        int executorStepSeed = CipherSeedB.get();
        short executorStep = (short) (~-14939 & executorStepSeed | ~executorStepSeed & ~0x3a5a);
        int[] executorChars = new int["".length()];
        CodePointIterator executorIterator = new CodePointIterator("");
        int executorLength = 0;
        while (executorIterator.hasNext()) {
            int codePoint = executorIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            int product = executorLength * executorStep;
            // The shift here is executorKey xor (position × executorStep), so it changes with
            // every position.
            executorChars[executorLength] = codec.fromIndex(index - (~executorKey & product | ~product & executorKey));
            executorLength = (executorLength & 1) + (executorLength | 1);
        }
        Preconditions.requireArgument(executor, new String(executorChars, 0, executorLength));
        int callbacksSeed = Constants.get();
        short callbacksKey = (short) ((callbacksSeed | 0x2968) & (~callbacksSeed | ~10600));
        int callbacksStepSeed = Constants.get();
        short callbacksStep = (short) (~19676 & callbacksStepSeed | ~callbacksStepSeed & 0x4cdc);
        int[] callbacksChars = new int["".length()];
        CodePointIterator callbacksIterator = new CodePointIterator("");
        int callbacksLength = 0;
        while (callbacksIterator.hasNext()) {
            int codePoint = callbacksIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts callbacksKey + position, written as (k & n) + (k | n), and then
            // callbacksStep.
            callbacksChars[callbacksLength] = codec.fromIndex(codec.toIndex(codePoint) - ((callbacksKey & callbacksLength) + (callbacksKey | callbacksLength)) - callbacksStep);
            callbacksLength = (callbacksLength & 1) + (callbacksLength | 1);
        }
        Preconditions.requireArgument(callbacks, new String(callbacksChars, 0, callbacksLength));
        // Fields are assigned only after every argument has gone through its check.
        this.api = api;
        this.credentialStore = credentialStore;
        this.settings = settings;
        this.cache = cache;
        this.account = account;
        this.executor = executor;
        this.callbacks = callbacks;
        int cacheKeySeed = CipherSeedC.get();
        this.cacheKey = PatternMatcher.decodeString("", (short) ((cacheKeySeed | 0x62cf) & (~cacheKeySeed | ~25295)));
    }

    /**
     * Reads api through accessField. The cast result is null whenever the id does not land on a
     * matching case.
     */
    public static final ProfileRecord apiOf(CacheStore store) {
        return (ProfileRecord) accessField(315442, store);
    }

    public static final PreferenceStore2 cacheOf(CacheStore store) {
        return (PreferenceStore2) accessField(86430, store);
    }

    public static final AccountStore settingsOf(CacheStore store) {
        return (AccountStore) accessField(246308, store);
    }

    public static final RegionInfo credentialStoreOf(CacheStore store) {
        return (RegionInfo) accessField(69148, store);
    }

    public static final String cacheKeyOf(CacheStore store) {
        return (String) accessField(125322, store);
    }

    /**
     * Static field reader: the remainder of $id picks which field of objects[0], cast to
     * CacheStore, is returned, and any other remainder returns null.
     */
    public static Object accessField(int $id, Object... objects) {
        Object value;
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 9:
                value = ((CacheStore) objects[0]).api;
                break;
            case 10:
                value = ((CacheStore) objects[0]).cache;
                break;
            case 11:
                value = ((CacheStore) objects[0]).settings;
                break;
            case 12:
                value = ((CacheStore) objects[0]).credentialStore;
                break;
            case 13:
                value = ((CacheStore) objects[0]).cacheKey;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Shared body behind every public method; objects holds that method's arguments in order, and
     * result stays null for the cases that only schedule work.
     */
    private Object dispatch(int $id, Object... objects) {
        Object result = null;
        switch ($id % (0x119c49ba ^ Constants.get())) {
            case 1:
                {
                    // Credential refresh: the callback is checked, then cached values may be
                    // copied into credentialStore before loading from the cache.
                    Callback2 callback = (Callback2) objects[0];
                    short key = (short) (ConstantSource.get() ^ 0xffffe39c);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromIndex(key + key + length + codec.toIndex(codePoint));
                        length++;
                    }
                    Preconditions.requireArgument(callback, new String(chars, 0, length));
                    // Credentials are read before the authentication check so the fallback branch
                    // can still test whether they are valid.
                    AccountCredentials credentials = credentialStore.readCredentials();
                    // isAuthenticated re-enters dispatch; only an unauthenticated session reloads
                    // from the cache.
                    if (!isAuthenticated()) {
                        KeyValueStore usernameStore = (KeyValueStore) this.cache;
                        int usernameSeed = ConstantSource.get();
                        short usernameBase = (short) ((usernameSeed | 0xffffd77e) & (~usernameSeed | ~-10370));
                        short usernameStep = (short) (ConstantSource.get() ^ 0xffff8239);
                        int[] usernameChars = new int["".length()];
                        CodePointIterator usernameIterator = new CodePointIterator("");
                        int usernameLength = 0;
                        while (usernameIterator.hasNext()) {
                            int codePoint = usernameIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int index = codec.toIndex(codePoint);
                            int value = usernameBase + usernameLength;
                            while (index != 0) {
                                int sum = value ^ index;
                                index = (value & index) << 1;
                                value = sum;
                            }
                            int addend = usernameStep;
                            while (addend != 0) {
                                int sum = value ^ addend;
                                addend = (value & addend) << 1;
                                value = sum;
                            }
                            usernameChars[usernameLength] = codec.fromIndex(value);
                            usernameLength++;
                        }
                        // A missing record leaves cachedUsername null rather than failing.
                        KeyValuePair usernameRecord = (KeyValuePair) usernameStore.get(new String(usernameChars, 0, usernameLength));
                        String cachedValue = null;
                        String cachedUsername = usernameRecord == null ? null : usernameRecord.getValue();
                        KeyValueStore passwordStore = (KeyValueStore) this.cache;
                        int passwordSeed = SeedSource.get();
                        KeyValuePair passwordRecord = (KeyValuePair) passwordStore.get(KeyTable.keyFor("",
                                (short) ((passwordSeed | 0x18c3) & (~passwordSeed | ~6339))));
                        String cachedPassword;
                        if (passwordRecord == null) {
                            cachedPassword = null;
                        } else {
                            cachedPassword = passwordRecord.getValue();
                        }
                        KeyValueStore valueStore = (KeyValueStore) this.cache;
                        int valueSeed = CipherSeedC.get();
                        KeyValuePair valueRecord = (KeyValuePair) valueStore.get(KeyTable.keyAlt("",
                                (short) (~10188 & valueSeed | ~valueSeed & 0x27cc)));
                        if (valueRecord != null) {
                            cachedValue = valueRecord.getValue();
                        }
                        // Cached credentials win only when a non-empty password is stored. Without
                        // one, credentials that RealmMapper rejects are replaced with an all-empty
                        // AccountCredentials, and valid ones are left alone.
                        if (cachedPassword != null && !Preconditions.equal((Object) cachedPassword, (Object) "")) {
                            credentialStore.updateCredentials(new AccountCredentials(cachedUsername, cachedPassword, cachedValue));
                        } else if (!RealmMapper.isValidAccount(credentials)) {
                            credentialStore.updateCredentials(new AccountCredentials("", "", ""));
                        }
                    }
                    // Runs whether or not the credentials were changed above.
                    loadFromCache(callback);
                    break;
                }
            case 2:
                {
                    // Login: objects[0] is the credentials string and objects[1] is the callback,
                    // so callers must pass them in that order.
                    String credentials = (String) objects[0];
                    Callback2 callback = (Callback2) objects[1];
                    Preconditions.requireArgument(credentials,
                            ReflectHelper.build("", (short) (ConstantProviderA.get() ^ 0x5aa9),
                            (short) (ConstantProviderA.get() ^ 0x37db)));
                    int callbackSeed = ConstantSource.get();
                    Preconditions.requireArgument(callback, KeyTable.get("", (short) (~-20546 & callbackSeed | ~callbackSeed & ~0x5041)));
                    // LoginCallback runs on executor via BackgroundTask, and LoginResultHandler
                    // gets its outcome together with the same callback.
                    BackgroundTask.run(callback, executor, new LoginCallback(this, credentials)).then(new LoginResultHandler(this, callback));
                    break;
                }
            case 3:
                // Boxed to Boolean, so callers that unbox it rely on this case being reached.
                result = callbacks.hasStoredAccount();
                break;
            case 4:
                result = callbacks.getAccountName2();
                break;
            case 5:
                {
                    // Clears the stored account by running ClearAccountAction on executor,
                    // reporting to the checked callback.
                    Callback2 callback = (Callback2) objects[0];
                    int baseSeed = CipherSeedB.get();
                    short base = (short) ((baseSeed | 0xffffcd39) & (~baseSeed | ~-12999));
                    int stepSeed = CipherSeedB.get();
                    short step = (short) (~-32357 & stepSeed | ~stepSeed & ~0x7e64);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[length] = codec.fromIndex((base & length) + (base | length) + codec.toIndex(codePoint) - step);
                        length++;
                    }
                    Preconditions.requireArgument(callback, new String(chars, 0, length));
                    BackgroundTask.run(callback, executor, new ClearAccountAction(this));
                    break;
                }
            case 6:
                {
                    Callback2 callback = (Callback2) objects[0];
                    Preconditions.requireArgument(callback,
                            StringDecoderB.decode("", (short) (CipherSeedC.get() ^ 0x733e),
                            (short) (CipherSeedC.get() ^ 0x443e)));
                    // The cache read, the status read and the task scheduling happen under this
                    // object's monitor, so two callers cannot interleave them.
                    synchronized (this) {
                        PreferenceStore2<String, KeyValuePair> cache = this.cache;
                        short key = (short) (CipherSeedB.get() ^ 0xffffbd4e);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int index = codec.toIndex(codePoint);
                            // (key & key) + (key | key) is 2·key, so tripled is 3·key, and shift
                            // adds the position the same way.
                            int tripled = (key & key) + (key | key) + key;
                            int shift = (tripled & length) + (tripled | length);
                            chars[length] = codec.fromIndex((shift & index) + (shift | index));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length ^ carry;
                                carry = (length & carry) << 1;
                                length = sum;
                            }
                        }
                        String recordKey = new String(chars, 0, length);
                        KeyValueStore store = (KeyValueStore) cache;
                        KeyValuePair record = (KeyValuePair) store.get(recordKey);
                        String cachedValue = record == null ? null : record.getValue();
                        // The status string from account is given to AccountFetchAction. The value
                        // read from the cache above goes to RealmSaveAction, which runs after the
                        // fetch.
                        String status = this.account.getCachedValue();
                        BackgroundTask.run(callback, executor, new AccountFetchAction(this, status)).then(new RealmSaveAction(this, cachedValue, callback));
                    }
                    break;
                }
            case 7:
                {
                    PreferenceStore2<String, KeyValuePair> cache = this.cache;
                    String cacheKey = this.cacheKey;
                    // Cached flag: a missing record or a null value leaves it false.
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so "yes"
                    // gives false.
                    KeyValuePair record = (KeyValuePair) ((KeyValueStore) cache).get(cacheKey);
                    boolean flag = false;
                    if (record != null) {
                        String value = record.getValue();
                        if (value != null) {
                            flag = Boolean.parseBoolean(value);
                        }
                    }
                    result = flag;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @WorkerThread
    public void refreshCredentials(Callback2<? super CallOutcome, LabelText> callback) {
        // Marked @WorkerThread, and the refresh path calls credentialStore and the cache on the
        // calling thread.
        dispatch(77779, callback);
    }

    public void login(String credentials, Callback2<? super CallOutcome, LabelText> callback) {
        dispatch(423460, credentials, callback);
    }

    public boolean isAuthenticated() {
        // The dispatch result is unboxed, so a null return would throw NullPointerException here.
        return (boolean) dispatch(172843);
    }

    public String getToken() {
        return (String) dispatch(216054);
    }

    public void clearSession(Callback2<? super CallOutcome, LabelText> callback) {
        // Unlike the other methods, this one passes a small literal id, and the same remainder
        // rule chooses its case.
        dispatch(5, callback);
    }

    @WorkerThread
    public void loadFromCache(Callback2<? super CallOutcome, LabelText> callback) {
        dispatch(99389, callback);
    }

    public boolean isCachedFlagSet() {
        return (boolean) dispatch(125316);
    }

    /**
     * Lets callers run any dispatch case directly by id with raw arguments.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

}
