/*
 * Holds the dashboard state and the refresh, upload, sync and clear results for a screen as
 * observable values, and starts background work in its own coroutine scope. The constructor checks
 * its four dependencies, aliases each mutable holder to a read-only field, and seeds the dashboard
 * state from the clock and the stored subscriptions. Every public method and static accessor
 * forwards a fixed id to one of two dispatchers, which reduce the id by a runtime modulus and
 * switch on the result. Main-thread entry points set a Pending status and launch a task. Static
 * completion callbacks post Idle and turn a CallOutcome into an AlertEvent carrying a SaveResult.
 */
package app.ui;

import androidx.annotation.MainThread;

import java.util.Date;
import java.util.Map;

public final class SyncViewModel extends BaseViewModel implements ContextHolder {
    public final DateSource clock;
    public final SessionStore dataStore;
    public final Navigator tracker;
    public final IxsaLorController account;
    /**
     * Written only on refresh paths: cases 8 and 9 set Pending, and static cases 16 and 22 post
     * Idle.
     */
    public final PopupLiveData<LoadState> refreshStatus;
    /**
     * Receives the AlertEvent built by static case 22 from a finished refresh.
     */
    public final PopupLiveData<AlertEvent<SaveResult>> clearResult;
    /**
     * Set to Pending by case 2 before an upload task launches; static case 20 posts Idle when the
     * upload finishes.
     */
    public final PopupLiveData<LoadState> uploadStatus;
    public final PopupLiveData<AlertEvent<SaveResult>> syncResult;
    public final PopupLiveData<DashboardState> uiState;
    public final PopupLiveData<DetailEvent<Date, Boolean>> dateValidator;
    /**
     * Created once in the constructor; case 1289 joins it with the main dispatcher to form the
     * coroutine context, and case 12 cancels work through ScopeCancellation.
     */
    public final ServiceScope scope;
    /**
     * Each exposed field below is assigned the same object as its mutable counterpart, so a value
     * set on one is seen through the other.
     */
    public final PopupLiveData<DashboardState> exposedUiState;
    public final ObservableData<LoadState> exposedRefreshStatus;
    public final ObservableData<AlertEvent<SaveResult>> exposedClearResult;
    public final ObservableData<LoadState> exposedUploadStatus;
    public final ObservableData<AlertEvent<SaveResult>> exposedSyncResult;
    public final ObservableData<DetailEvent<Date, Boolean>> exposedDateValidator;

    public SyncViewModel(DateSource clock, SessionStore dataStore, Navigator tracker, IxsaLorController account) {
        super();
        // Each argument is null-checked with an encoded message.
        int clockSeed = SeedSource.value();
        // Because (a | b) & (~a | ~b) equals a ^ b, the key is the seed XOR 0x13e2, cut to a
        // short.
        short clockKey = (short) ((clockSeed | 0x13e2) & (~clockSeed | ~5090));
        // The output array has one slot per char of the source, and each code point read fills at
        // most one slot, so writes stay in bounds.
        int[] clockCodes = new int["".length()];
        CodePointReader clockReader = new CodePointReader("");
        int clockLength = 0;
        while (clockReader.hasNext()) {
            int codePoint = clockReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = clockKey + clockKey;
            int carry = clockKey;
            // Carry loop that adds carry into shift until no carry is left; starting from 2 * key
            // plus key, shift ends as 3 * key, for example 15 when the key is 5.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Since (x & y) + (x | y) equals x + y, each code is the decoded value minus (3 * key
            // + index); with key 5 at index 2, 17 is subtracted.
            clockCodes[clockLength] = codec.encode(decoded - ((shift & clockLength) + (shift | clockLength)));
            int step = 1;
            // Same carry loop that adds 1 to clockLength, moving the write index on only after the
            // slot is filled.
            while (step != 0) {
                int next = clockLength ^ step;
                step = (clockLength & step) << 1;
                clockLength = next;
            }
        }
        // Only the filled prefix of the array becomes the message, so unused slots are never read.
        Preconditions2.requireArgument(clock, new String(clockCodes, 0, clockLength));
        int storeSeed = MaskSource.value();
        // ~-16663 is 0x4116, so this expression is the bitwise complement of the seed XOR 0x4116.
        short storeKey = (short) (~-16663 & storeSeed | ~storeSeed & ~0x4116);
        int[] storeCodes = new int["".length()];
        CodePointReader storeReader = new CodePointReader("");
        int storeLength = 0;
        while (storeReader.hasNext()) {
            int codePoint = storeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The first carry loop makes sum equal key + index and the second adds the decoded
            // value, so each code is key + index + decoded.
            int sum = storeKey;
            int carry = storeLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (decoded != 0) {
                int next = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = next;
            }
            storeCodes[storeLength] = codec.encode(sum);
            // (n & 1) + (n | 1) equals n + 1, advancing the write index by one.
            storeLength = (storeLength & 1) + (storeLength | 1);
        }
        Preconditions2.requireArgument(dataStore, new String(storeCodes, 0, storeLength));
        short trackerKey = (short) (SeedSource.value() ^ 0x268);
        int trackerSeed = SeedSource.value();
        Preconditions2.requireArgument(tracker,
                LabelDecoder.decode("", trackerKey,
                (short) ((trackerSeed | 0x5d22) & (~trackerSeed | ~23842))));
        Preconditions2.requireArgument(account, OneKeyDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffbb69)));
        // Fields are assigned only after all four argument checks have passed.
        this.clock = clock;
        this.dataStore = dataStore;
        this.tracker = tracker;
        this.account = account;
        refreshStatus = new PopupLiveData<>();
        clearResult = new PopupLiveData<>();
        uploadStatus = new PopupLiveData<>();
        syncResult = new PopupLiveData<>();
        this.uiState = new PopupLiveData<>();
        dateValidator = new PopupLiveData<>();
        scope = CoroutineHelpers.createJob(null, 1, null);
        exposedUiState = this.uiState;
        exposedRefreshStatus = refreshStatus;
        exposedClearResult = clearResult;
        exposedUploadStatus = uploadStatus;
        this.exposedSyncResult = syncResult;
        exposedDateValidator = dateValidator;
        // Requires clock to be a Clock and dataStore a SensorSyncRepository at runtime, or the
        // casts throw; subscriptions are grouped once here, and later case 8 replaces only the
        // date.
        exposedUiState.setValue(new DashboardState(((Clock) this.clock).now(), TouchDelegateUtil.groupReadings(((SensorSyncRepository) this.dataStore).getSubscriptions())));
    }

    /**
     * Static accessors and callbacks pass a fixed id to dispatchStatic; which case runs depends on
     * the modulus, and an id that reaches no case returns null.
     */
    public static final IxsaLorController getAccount$p(SyncViewModel viewModel) {
        return (IxsaLorController) dispatchStatic(224707, viewModel);
    }

    /**
     * Completion callback for a background refresh; the outcome goes along with the view model in
     * args.
     */
    public static final void onBackgroundRefreshFinished(SyncViewModel viewModel, CallOutcome outcome) {
        dispatchStatic(116683, viewModel, outcome);
    }

    public static final void startRefresh(SyncViewModel viewModel, boolean withDate) {
        dispatchStatic(350018, viewModel, withDate);
    }

    /**
     * Routes through dispatchLocal, so launching follows the same id reduction as the public
     * methods.
     */
    private final void launchRefresh(boolean withDate) {
        dispatchLocal(8660, withDate);
    }

    public static final SessionStore getDataStore$p(SyncViewModel viewModel) {
        return (SessionStore) dispatchStatic(82118, viewModel);
    }

    public static final void onUploadFinished(SyncViewModel viewModel, CallOutcome outcome) {
        dispatchStatic(60514, viewModel, outcome);
    }

    public static final DateSource getClock$p(SyncViewModel viewModel) {
        return (DateSource) dispatchStatic(82120, viewModel);
    }

    public static final void onRefreshFinished(SyncViewModel viewModel, CallOutcome outcome) {
        dispatchStatic(34590, viewModel, outcome);
    }

    public static final PopupLiveData getUiState$p(SyncViewModel viewModel) {
        return (PopupLiveData) dispatchStatic(211752, viewModel);
    }

    public static final PopupLiveData getDateValidator$p(SyncViewModel viewModel) {
        return (PopupLiveData) dispatchStatic(216074, viewModel);
    }

    public static final PopupLiveData getRefreshStatus$p(SyncViewModel viewModel) {
        return (PopupLiveData) dispatchStatic(69161, viewModel);
    }

    // Routes instance calls by id; the id is reduced by a runtime modulus first.
    private Object dispatchLocal(int id, Object... args) {
        Object result = null;
        // The modulus is read from DispatchSource on every call, so ids map to cases only as
        // steadily as that value; a modulus of zero makes % throw ArithmeticException.
        int caseKey = id % (0x119c49ba ^ DispatchSource.value());
        switch (caseKey) {
            case 1:
                result = exposedUiState;
                break;
            case 2:
                {
                    // args[0] must be a Sharer, or the cast throws before any state changes.
                    Sharer descriptor = (Sharer) args[0];
                    int seed = UploadKeySource.value();
                    // ~-24968 is 0x6187, so the mask is the complement of the seed XOR 0x6187.
                    short mask = (short) (~-24968 & seed | ~seed & ~0x6187);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // (m & m) + (m | m) equals 2m, so offset is 3 * mask + index; with mask 1
                        // at index 0 the offset is 3, and the next line adds it to the decoded
                        // value.
                        int offset = (mask & mask) + (mask | mask) + mask + length;
                        codes[length] = codec.encode((offset & decoded) + (offset | decoded));
                        length++;
                    }
                    Preconditions2.requireArgument(descriptor, new String(codes, 0, length));
                    // Pending is set on the calling thread before the task starts, so observers
                    // see the busy state first; static case 20 later posts Idle.
                    uploadStatus.setValue(LoadState.Pending);
                    CoroutineHelpers.launch(this, null, null, new StopFollowingTask(this, descriptor, null), 3, null);
                    break;
                }
            case 3:
                result = this.exposedSyncResult;
                break;
            case 4:
                result = exposedUploadStatus;
                break;
            case 5:
                result = exposedDateValidator;
                break;
            case 6:
                result = exposedClearResult;
                break;
            case 7:
                result = exposedRefreshStatus;
                break;
            case 8:
                {
                    // Stamps the current time on the existing dashboard state and keeps its other
                    // fields; if no state is set yet, it stays null.
                    Date date = ((Clock) clock).now();
                    PopupLiveData<DashboardState> state = this.uiState;
                    DashboardState value = state.getValue();
                    state.setValue(value != null ? DashboardState.copy(value, date, null, 2) : null);
                    // Marks the refresh busy before launching; case 9 does the same without
                    // touching the dashboard date.
                    refreshStatus.setValue(LoadState.Pending);
                    launchRefresh(true);
                    break;
                }
            case 9:
                refreshStatus.setValue(LoadState.Pending);
                launchRefresh(false);
                break;
            case 12:
                ScopeCancellation.cancel(this, null, 1);
                break;
            case 18:
                {
                    // Unboxing throws NullPointerException if args[0] is null.
                    boolean withDate = (Boolean) args[0];
                    CoroutineHelpers.launch(this, null, null, new SyncRefreshTask(this, withDate, null), 3, null);
                    break;
                }
            case 1289:
                result = scope.plus(UiDispatchers.main());
                break;
            default:
                // Unmatched keys go to the base class as the reduced key, not the raw id.
                return super.dispatch(caseKey, args);
        }
        return result;
    }

    // Routes static accessors and completion callbacks by id.
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        // Uses the same runtime modulus as dispatchLocal, so both dispatchers shift together when
        // that value changes.
        switch (id % (0x119c49ba ^ DispatchSource.value())) {
            case 15:
                result = ((SyncViewModel) args[0]).account;
                break;
            case 16:
                {
                    SyncViewModel viewModel = (SyncViewModel) args[0];
                    CallOutcome outcome = (CallOutcome) args[1];
                    // Only resets the refresh status; no result event is posted for this outcome.
                    viewModel.refreshStatus.postValue(LoadState.Idle);
                    boolean succeeded = outcome instanceof SuccessOutcome;
                    break;
                }
            case 17:
                ((SyncViewModel) args[0]).launchRefresh(((Boolean) args[1]).booleanValue());
                break;
            case 19:
                result = ((SyncViewModel) args[0]).dataStore;
                break;
            case 20:
                {
                    SyncViewModel viewModel = (SyncViewModel) args[0];
                    CallOutcome outcome = (CallOutcome) args[1];
                    // Callbacks use postValue, while the main-thread entry points use setValue.
                    viewModel.uploadStatus.postValue(LoadState.Idle);
                    PopupLiveData<AlertEvent<SaveResult>> syncResult = viewModel.syncResult;
                    AlertEvent event;
                    // Maps SuccessOutcome to Success, NoConnectionOutcome to NoInternet and
                    // ErrorOutcome to ServerError; any other subtype throws after the Idle post
                    // but before anything reaches syncResult.
                    if (outcome instanceof SuccessOutcome) {
                        Navigator tracker = viewModel.tracker;
                        // The count is the number of subscriptions at callback time, turned into a
                        // string.
                        String count = String.valueOf(((SensorSyncRepository) viewModel.dataStore).getSubscriptions().size());
                        int firstSeed = EventKeySource.value();
                        // Both masks are the seed XOR a constant, 0x5047 and 0x466a.
                        short firstMask = (short) ((firstSeed | 0x5047) & (~firstSeed | ~20551));
                        int secondSeed = EventKeySource.value();
                        short secondMask = (short) ((secondSeed | 0x466a) & (~secondSeed | ~18026));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            // sum starts as firstMask + index, the loop adds the decoded value,
                            // and secondMask is then taken off; with masks 4 and 1 at index 2, the
                            // decoded value gains 5.
                            int sum = (firstMask & length) + (firstMask | length);
                            while (decoded != 0) {
                                int next = sum ^ decoded;
                                decoded = (sum & decoded) << 1;
                                sum = next;
                            }
                            codes[length] = codec.encode(sum - secondMask);
                            // (n & 1) + (n | 1) equals n + 1.
                            length = (length & 1) + (length | 1);
                        }
                        String propertyKey = new String(codes, 0, length);
                        // A one-entry map pairing the built key with the subscription count.
                        Map map = MapHelpers.mapOf(new DetailEvent(propertyKey, count));
                        int nameSeed = SeedSource.value();
                        int nameMask = SeedSource.value();
                        // The tracking call happens only on the success branch, before the event
                        // is built.
                        tracker.track(NameDecoder.decode("", (short) ((nameSeed | 0x5cc4) & (~nameSeed | ~23748)),
                                (short) ((nameMask | 0x79c4) & (~nameMask | ~31172))), map);
                        SaveResult saveResult = SaveResult.Success;
                        event = new AlertEvent<>(saveResult);
                    } else if (outcome instanceof NoConnectionOutcome) {
                        SaveResult saveResult = SaveResult.NoInternet;
                        event = new AlertEvent<>(saveResult);
                    } else {
                        if (!(outcome instanceof ErrorOutcome)) {
                            throw new IllegalRecordException();
                        }
                        SaveResult saveResult = SaveResult.ServerError;
                        event = new AlertEvent<>(saveResult);
                    }
                    syncResult.postValue(event);
                    break;
                }
            case 21:
                result = ((SyncViewModel) args[0]).clock;
                break;
            case 22:
                {
                    SyncViewModel viewModel = (SyncViewModel) args[0];
                    CallOutcome outcome = (CallOutcome) args[1];
                    // A refresh completion resets refreshStatus and reports its result through
                    // clearResult, not syncResult.
                    viewModel.refreshStatus.postValue(LoadState.Idle);
                    PopupLiveData<AlertEvent<SaveResult>> clearResult = viewModel.clearResult;
                    AlertEvent event;
                    if (outcome instanceof SuccessOutcome) {
                        SaveResult saveResult = SaveResult.Success;
                        event = new AlertEvent<>(saveResult);
                    } else if (outcome instanceof NoConnectionOutcome) {
                        SaveResult saveResult = SaveResult.NoInternet;
                        event = new AlertEvent<>(saveResult);
                    } else {
                        // Unknown outcome subtypes throw, leaving clearResult unchanged while
                        // refreshStatus is already Idle.
                        if (!(outcome instanceof ErrorOutcome)) {
                            throw new IllegalRecordException();
                        }
                        SaveResult saveResult = SaveResult.ServerError;
                        event = new AlertEvent<>(saveResult);
                    }
                    clearResult.postValue(event);
                    break;
                }
            case 23:
                result = ((SyncViewModel) args[0]).uiState;
                break;
            case 24:
                result = ((SyncViewModel) args[0]).dateValidator;
                break;
            case 25:
                result = ((SyncViewModel) args[0]).refreshStatus;
                break;
            default:
                return null;
        }
        return result;
    }

    public final PopupLiveData<DashboardState> getUiStateLive() {
        // Each getter passes a fixed id to dispatchLocal and casts what comes back; the case
        // reached depends on the runtime modulus.
        return (PopupLiveData) dispatchLocal(4322);
    }

    @MainThread
    public final void uploadItem(Sharer descriptor) {
        // Forwarded with the descriptor as the only argument, so the reached case reads it from
        // args[0].
        dispatchLocal(21607, descriptor);
    }

    public final ObservableData<AlertEvent<SaveResult>> getSyncResultLive() {
        return (ObservableData) dispatchLocal(341362);
    }

    public final ObservableData<LoadState> getUploadStatusLive() {
        return (ObservableData) dispatchLocal(164202);
    }

    public final ObservableData<DetailEvent<Date, Boolean>> getDateValidatorLive() {
        return (ObservableData) dispatchLocal(34573);
    }

    public final ObservableData<AlertEvent<SaveResult>> getClearResultLive() {
        return (ObservableData) dispatchLocal(263587);
    }

    public final ObservableData<LoadState> getRefreshStatusLive() {
        return (ObservableData) dispatchLocal(21612);
    }

    @MainThread
    public final void refresh() {
        // Refresh entry point; like the other main-thread methods it sets state through
        // dispatchLocal.
        dispatchLocal(298157);
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return (ScopeContext) dispatchLocal(139561);
    }

    @MainThread
    public final void syncAll() {
        dispatchLocal(423467);
    }

    @Override
    public void onCleared() {
        // Forwarded to dispatchLocal, where case 12 cancels the scope's work.
        dispatchLocal(419149);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Sends the raw id back into dispatchLocal, where it is reduced again by the modulus.
        return dispatchLocal(id, args);
    }
}
