/*
 * Saves alert-related values in a key-value cache and starts background alert tasks on the
 * injected Navigator, sending every public call through a numbered dispatcher. Each public method
 * passes a fixed id and its arguments to handle, or to handleStatic for the static accessors. The
 * dispatcher reduces the id modulo a value mixed from DispatchSeed and runs the matching case; ids
 * that match no case return null. Asynchronous cases give CoroutineBuildersKt.launch the caller's
 * callback and a task object holding this instance, so tasks reach the stores through the public
 * fields.
 */
package app;

import com.fendaria.follow.database.realm.KeyValueStore;

import java.util.UUID;

import javax.inject.Inject;
import app.ui.CallOutcome;
import app.ui.AccountStore;
import app.ui.AcknowledgeAlertTask;
import app.ui.AlertCallback;
import app.ui.AlertHandler;
import app.ui.AlertNotifier;
import app.ui.Callback2;
import app.ui.CharCodec;
import app.ui.CharStream;
import app.ui.Clock;
import app.ui.CoroutineBuildersKt;
import app.ui.DateSource;
import app.ui.DeviceTokenUpdater;
import app.ui.DispatchSeed;
import app.ui.KeyValuePair;
import app.ui.LabelText;
import app.ui.Navigator;
import app.ui.NoOpCallback;
import app.ui.NotificationTypeUpdater;
import app.ui.ObserveCompletion;
import app.ui.PageStore;
import app.ui.PreferenceStore2;
import app.ui.SessionRecord;
import app.ui.StringTable;
import app.ui.AcknowledgeAllAlertsTask;
import app.ui.AlertReceivedTask;

public class NetworkStatus {

    public final AccountStore session;

    /**
     * Cast to KeyValueStore whenever a value is read or written, so the injected object must also
     * be of that type or the cast throws ClassCastException.
     */
    public final PreferenceStore2<String, KeyValuePair> cache;

    /**
     * Cast to AlertNotifier when an alert record is processed.
     */
    public final AlertHandler client;

    public final PageStore pages;

    /**
     * Cast to Clock to read the current time that is saved next to the date.
     */
    public final DateSource account;

    /**
     * Passed to every launch call, together with the caller's callback and the task.
     */
    public final Navigator scheduler;

    @Inject
    public NetworkStatus(AccountStore session, PreferenceStore2<String, KeyValuePair> cache, AlertHandler client, PageStore pages, DateSource account, Navigator scheduler) {
        this.session = session;
        this.cache = cache;
        this.client = client;
        this.pages = pages;
        this.account = account;
        this.scheduler = scheduler;
    }

    public void sendRequest(String minDate) {
        // Any value returned by the case that runs is discarded.
        handle(146918, minDate);
    }

    public void observe(String minDate, Callback2<? super CallOutcome, LabelText> action) {
        handle(384574, minDate, action);
    }

    public void fetch(UUID sessionId, UUID tokenId, Callback2<? super CallOutcome, LabelText> action) {
        handle(410501, sessionId, tokenId, action);
    }

    public String describeState(SessionRecord record) {
        // The cast assumes the case that runs yields a String or null.
        return (String) handle(198774, record);
    }

    public void subscribe(Callback2<? super CallOutcome, LabelText> action) {
        handle(4324, action);
    }

    public String getCachedValue() {
        return (String) handle(77785);
    }

    /**
     * Lets a caller choose the id directly; the array is forwarded unchanged, so the casts inside
     * the case that runs decide which argument types it needs.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public PageStore getPagesStore() {
        return (PageStore) handle(324076);
    }

    public final void refresh(SessionRecord record) {
        handle(82101, record);
    }

    public void requestWithCallback(String minDate, Callback2<? super CallOutcome, LabelText> action) {
        handle(427788, minDate, action);
    }

    public static final PageStore getPages(NetworkStatus status) {
        // Static route into handleStatic for reading the field from outside the instance; an id
        // that matches no case gives null.
        return (PageStore) handleStatic(38901, status);
    }

    public static final AccountStore getSession(NetworkStatus status) {
        return (AccountStore) handleStatic(77789, status);
    }

    // 按编号分派到各个实例方法的实现
    private Object handle(int id, Object... args) {
        // The divisor is recomputed from DispatchSeed on every call, and all ids used here are
        // positive, so the remainder is never negative.
        switch (id % (0x119c49ba ^ DispatchSeed.get())) {
            case 1: {
                return pages;
            }
            case 2: {
                SessionRecord record = (SessionRecord) args[0];
                // Only an invalid record triggers fetch, and the no-op callback means its outcome
                // is not reported anywhere.
                if (!record.isValid()) {
                    fetch(record.getSessionId(), record.getTokenId(), NoOpCallback.INSTANCE);
                }
                return null;
            }
            case 3: {
                Callback2 action = (Callback2) args[0];
                // The task receives this instance so it can use the stores, and the caller's
                // callback receives the task's outcome.
                CoroutineBuildersKt.launch(action, scheduler, new AcknowledgeAllAlertsTask(this));
                return null;
            }
            case 4: {
                String minDate = (String) args[0];
                PreferenceStore2<String, KeyValuePair> store = this.cache;
                // 运行时解码第一个键名
                short keySalt = (short) (KeyNameSeed.get() ^ 0xffffc39f);
                // Salt and step are derived from KeyNameSeed again on every call.
                short keyStep = (short) (KeyNameSeed.get() ^ 0xffffbcdf);
                int[] keyCodes = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int offset = keyLength * keyStep;
                    // The masked expression equals keySalt XOR offset, so each code is shifted
                    // back by the salt combined with position times step; for example, position 2
                    // with step 3 gives offset 6.
                    keyCodes[keyLength] = codec.fromCode(code - (~keySalt & offset | ~offset & keySalt));
                    keyLength++;
                }
                String key = new String(keyCodes, 0, keyLength);
                KeyValuePair pair = new KeyValuePair(key, minDate);
                ((KeyValueStore) store).put(pair);
                PreferenceStore2<String, KeyValuePair> store1 = this.cache;
                // The current time, as text, is stored under a second key next to the date.
                String accountId = ((Clock) account).now().toString();
                // 运行时解码第二个键名
                int seed = StoreKeySeed.get();
                // This expression equals seed XOR 19943.
                short idSalt = (short) ((seed | 0x4de7) & (~seed | ~19943));
                int[] idKeyCodes = new int["".length()];
                CharStream idKeyStream = new CharStream("");
                int idKeyLength = 0;
                while (idKeyStream.hasNext()) {
                    int ch = idKeyStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = StringTable.TABLE;
                    // The table is indexed by position modulo its length, so its values repeat for
                    // longer keys.
                    short tableValue = table[idKeyLength % table.length];
                    int offset = idSalt + idKeyLength;
                    idKeyCodes[idKeyLength] = codec.fromCode(code - (~offset & tableValue | ~tableValue & offset));
                    // (n & 1) + (n | 1) equals n + 1; for example, 2 gives 0 + 3 = 3, so this line
                    // is a plain increment.
                    idKeyLength = (idKeyLength & 1) + (idKeyLength | 1);
                }
                String idKey = new String(idKeyCodes, 0, idKeyLength);
                KeyValuePair idPair = new KeyValuePair(idKey, accountId);
                ((KeyValueStore) store1).put(idPair);
                return null;
            }
            case 5: {
                String minDate = (String) args[0];
                Callback2 action = (Callback2) args[1];
                CoroutineBuildersKt.launch(action, scheduler, new DeviceTokenUpdater(this, minDate));
                return null;
            }
            case 6: {
                UUID sessionId = (UUID) args[0];
                UUID tokenId = (UUID) args[1];
                Callback2 action = (Callback2) args[2];
                // The task constructor takes tokenId before sessionId, the reverse of the
                // parameter order.
                CoroutineBuildersKt.launch(action, scheduler, new AcknowledgeAlertTask(this, tokenId, sessionId));
                return null;
            }
            case 7: {
                KeyValueStore store = (KeyValueStore) this.cache;
                int seed = StoreKeySeed.get();
                // The second argument equals seed XOR 30989.
                KeyValuePair pair = (KeyValuePair) store.get(StringTable.decode("", (short) (~30989 & seed | ~seed & 0x790d)));
                // A key with no stored pair yields null rather than an exception.
                return pair == null ? null : pair.getValue();
            }
            case 8: {
                SessionRecord record = (SessionRecord) args[0];
                AlertHandler handler = this.client;
                AlertCallback callback = new AlertCallback(this);
                ((AlertNotifier) handler).processAlert(record, callback);
                if (!record.isValid()) {
                    UUID sessionId = record.getSessionId();
                    UUID tokenId = record.getTokenId();
                    NoOpCallback defaultAction = NoOpCallback.INSTANCE;
                    // An invalid record also starts a task with a no-op callback, so the task's
                    // result is discarded.
                    CoroutineBuildersKt.launch(defaultAction, scheduler, new AlertReceivedTask(this, tokenId, sessionId));
                }
                // Exactly one branch applies: a valid record returns the text built below, and an
                // invalid one returns its region.
                if (record.isValid()) {
                    // 运行时解码返回的文本
                    int seed = TextSeed.get();
                    short salt = (short) ((seed | 0xffffadf8) & (~seed | ~-21000));
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int mask = salt ^ length;
                        // (mask & code) + (mask | code) equals mask + code, where mask mixes the
                        // salt with the position.
                        codes[length] = codec.fromCode((mask & code) + (mask | code));
                        int carry = 1;
                        // This loop adds 1 to length without using +; from 3 it goes through 2,
                        // then 0, and ends at 4 once the carry is 0.
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    return new String(codes, 0, length);
                }
                // Reached only for an invalid record.
                return record.getRegion();
            }
            case 9: {
                String minDate = (String) args[0];
                Callback2 action = (Callback2) args[1];
                // bind attaches ObserveCompletion, which keeps minDate and the caller's callback
                // for when the update finishes.
                CoroutineBuildersKt.launch(action, scheduler, new NotificationTypeUpdater(this)).bind(new ObserveCompletion(this, minDate, action));
                return null;
            }
            default: {
                return null;
            }
        }
    }

    // 按编号读取实例的字段
    private static Object handleStatic(int id, Object... args) {
        // Uses the same modulus as handle, so these ids follow the same seed.
        switch (id % (0x119c49ba ^ DispatchSeed.get())) {
            case 11: {
                return ((NetworkStatus) args[0]).session;
            }
            case 12: {
                return ((NetworkStatus) args[0]).pages;
            }
            // Any other id gives null, and the callers' casts pass that null through.
            default: {
                return null;
            }
        }
    }
}
