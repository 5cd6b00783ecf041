package app.ui;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.UUID;

public final class SharerDetailViewModel extends BaseViewModel implements ContextHolder {

    public final DateSource dataSource;
    public final SessionStore api;
    public final IxsaLorController preferences;

    public final PopupLiveData<LoadState> loadState = new PopupLiveData<>();
    public final PopupLiveData<AlertEvent<SaveResult>> resultState = new PopupLiveData<>();
    public final PopupLiveData<DatedRecord> userLiveData = new PopupLiveData<>();
    public final PopupLiveData<DetailEvent<Date, Boolean>> validityLiveData = new PopupLiveData<>();

    public final ServiceScope coroutineScopeContext;

    public SharerDetailViewModel(DateSource dataSource, ThreadPools session,
            SessionStore api, IxsaLorController preferences) {
        Preconditions2.requireArgument(dataSource,
                StringDecoder.decode("", (short) (MaskSource.value() ^ 0xffff85d4)));
        int sessionSeed = OffsetSource.value();
        Preconditions2.requireArgument(session,
                TextDecoder.decode("", (short) ((sessionSeed | 0xffffe45f) & (~sessionSeed | ~-7073))));
        int apiSeed = ShiftSource.value();
        int apiKey = ShiftSource.value();
        Preconditions2.requireArgument(api,
                TextDecoder.decodeKeyed("", (short) ((apiSeed | 0xffffab38) & (~apiSeed | ~-21704)),
                (short) (~-23072 & apiKey | ~apiKey & ~0x5a1f)));
        int preferencesSeed = SaltSource.value();
        Preconditions2.requireArgument(preferences,
                LabelDecoder.decode("", (short) (~26015 & preferencesSeed | ~preferencesSeed & 0x659f)));
        this.dataSource = dataSource;
        this.session = session;
        this.api = api;
        this.preferences = preferences;
        coroutineScopeContext = CoroutineHelpers.createJob(null, 1, null);

        this.userData = userLiveData;
        this.loadStateLiveData = loadState;
        this.resultLiveData = resultState;
        this.validityData = validityLiveData;
    }

    public static final ThreadPools sessionOf(SharerDetailViewModel viewModel) {
        return (ThreadPools) staticDispatch(73466, viewModel);
    }

    public static final void handleResult(SharerDetailViewModel viewModel, Object payload) {
        staticDispatch(324089, viewModel, payload);
    }

    public static final IxsaLorController preferencesOf(SharerDetailViewModel viewModel) {
        return (IxsaLorController) staticDispatch(47547, viewModel);
    }

    public static final SessionStore apiOf(SharerDetailViewModel viewModel) {
        return (SessionStore) staticDispatch(73474, viewModel);
    }

    public static final DateSource dataSourceOf(SharerDetailViewModel viewModel) {
        return (DateSource) staticDispatch(341377, viewModel);
    }

    public static final PopupLiveData userLiveDataOf(SharerDetailViewModel viewModel) {
        return (PopupLiveData) staticDispatch(311131, viewModel);
    }

    public static final PopupLiveData validityLiveDataOf(SharerDetailViewModel viewModel) {
        return (PopupLiveData) staticDispatch(99403, viewModel);
    }

    public final PopupLiveData<DatedRecord> getUserData() {
        return (PopupLiveData) instanceDispatch(272224);
    }

    public final void loadUser(UUID id) {
        instanceDispatch(142595, id);
    }

    public final void refreshUser(UUID id, boolean alreadyPending) {
        instanceDispatch(380251, id, alreadyPending);
    }

    /**
     * Stamps the current record with the current date, posts the pending state unless
     * {@code alreadyPending} is set, and launches the account update.
     */
    private final void updateAccount(UUID id, boolean forceUpdate, boolean alreadyPending) {
        instanceDispatch(95077, id, forceUpdate, alreadyPending);
    }

    public final LiveData<DetailEvent<Date, Boolean>> getValidityLiveData() {
        return (LiveData) instanceDispatch(146918);
    }

    @MainThread
    public final void checkValidity(UUID accountId) {
        instanceDispatch(4326, accountId);
    }

    public final LiveData<AlertEvent<SaveResult>> getResultLiveData() {
        return (LiveData) instanceDispatch(56179);
    }

    public final LiveData<LoadState> getLoadStateLiveData() {
        return (LiveData) instanceDispatch(151242);
    }

    public final ThreadPools session;
    // Exposed views of the live data above
    public final PopupLiveData<DatedRecord> userData;
    public final LiveData<LoadState> loadStateLiveData;
    public final LiveData<AlertEvent<SaveResult>> resultLiveData;
    public final LiveData<DetailEvent<Date, Boolean>> validityData;

    @Override
    public ScopeContext getCoroutineContext() {
        return (ScopeContext) instanceDispatch(53141);
    }

    @Override
    public void onCleared() {
        instanceDispatch(129642);
    }

    @Override
    public Object dispatch(int methodType, Object... objects) {
        return instanceDispatch(methodType, objects);
    }

    public static Object staticDispatch(int methodType, Object... objects) {
        Object result = null;
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 9:
                result = ((SharerDetailViewModel) objects[0]).session;
                break;
            case 14:
                {
                    SharerDetailViewModel viewModel = (SharerDetailViewModel) objects[0];
                    Object payload = objects[1];

                    viewModel.loadState.postValue(LoadState.Idle);

                    // Map the outcome to the result shown to the user
                    AlertEvent simpleEvent;

                    if (payload instanceof ValueHolder) {
                        simpleEvent = new AlertEvent<>(SaveResult.Success);
                    } else if (payload instanceof NoConnectionOutcome) {
                        simpleEvent = new AlertEvent<>(SaveResult.NoInternet);
                    } else {
                        if (!(payload instanceof ErrorOutcome)) {
                            throw new IllegalRecordException();
                        }
                        simpleEvent = new AlertEvent<>(SaveResult.ServerError);
                    }

                    viewModel.resultState.postValue(simpleEvent);
                    break;
                }
            case 16:
                result = ((SharerDetailViewModel) objects[0]).preferences;
                break;
            case 17:
                result = ((SharerDetailViewModel) objects[0]).api;
                break;
            case 18:
                result = ((SharerDetailViewModel) objects[0]).dataSource;
                break;
            case 19:
                result = ((SharerDetailViewModel) objects[0]).userLiveData;
                break;
            case 20:
                result = ((SharerDetailViewModel) objects[0]).validityLiveData;
                break;
            default:
                return null;
        }
        return result;
    }

    private Object instanceDispatch(int methodType, Object... objects) {
        Object result = null;
        int reduced = methodType % (0x119c49ba ^ Constants.value());
        switch (reduced) {
            case 1:
                result = userData;
                break;
            case 2:
                {
                    UUID id = (UUID) objects[0];
                    short seed = (short) (BiasSource.value() ^ 0xcc4);
                    int[] codes = new int["".length()];
                    CharCursor chars = new CharCursor("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = seed;
                        int carry = seed;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(code - (sum + length));
                        length = (length & 1) + (length | 1);
                    }
                    Preconditions2.requireArgument(id, new String(codes, 0, length));

                    this.userLiveData.setValue(new DatedRecord(
                            ((Clock) dataSource).now(),
                            ((SensorSyncRepository) api).getSubscriptionStatus(id)));
                    updateAccount(id, true, false);
                    break;
                }
            case 3:
                {
                    UUID id = (UUID) objects[0];
                    boolean alreadyPending = (Boolean) objects[1];
                    short seed = (short) (ShiftSource.value() ^ 0xffffdde3);
                    int key = ShiftSource.value();
                    Preconditions2.requireArgument(id,
                            MessageDecoder.decode("", seed, (short) (~-10741 & key | ~key & ~0x29f4)));

                    updateAccount(id, false, alreadyPending);
                    break;
                }
            case 4:
                result = validityData;
                break;
            case 5:
                {
                    UUID id = (UUID) objects[0];
                    int seed = SeedSource.value();
                    int key = SeedSource.value();
                    Preconditions2.requireArgument(id,
                            NameDecoder.decode("", (short) (~-8954 & seed | ~seed & ~0x22f9),
                            (short) (~-30383 & key | ~key & ~0x76ae)));

                    updateAccount(id, true, false);
                    break;
                }
            case 6:
                result = resultLiveData;
                break;
            case 7:
                result = loadStateLiveData;
                break;
            case 12:
                ScopeCancellation.cancel(this, null, 1);
                break;
            case 15:
                {
                    UUID id = (UUID) objects[0];
                    boolean forceUpdate = (Boolean) objects[1];
                    boolean alreadyPending = (Boolean) objects[2];

                    Date now = ((Clock) dataSource).now();

                    PopupLiveData<DatedRecord> userLiveData = this.userLiveData;
                    DatedRecord record = userLiveData.getValue();
                    userLiveData.setValue(record != null ? DatedRecord.copyWith(record, now, null, 2) : null);

                    if (!alreadyPending) {
                        loadState.postValue(LoadState.Pending);
                    }

                    CoroutineHelpers.launch(this, null, null, owner -> new SharerRefreshContinuation(this, id, now, forceUpdate, null)
                            .invoke(owner, new BlockingContinuation()), 3, null);
                    break;
                }
            case 1289:
                result = this.coroutineScopeContext.plus(UiDispatchers.main());
                break;
            default:
                return super.dispatch(reduced, objects);
        }
        return result;
    }

}
