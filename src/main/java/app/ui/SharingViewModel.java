/*
 * View-model state for a sharing screen, held as observable streams that screens read and that
 * repository callbacks and a coroutine write. Three static helpers each map an outcome payload to
 * a UI event: ValueHolder means success, NoConnectionOutcome means no internet, ErrorOutcome means
 * a server error, and any other payload throws. The inviteState, saveResult and errorEvent streams
 * are created lazily, on the first observe or get call. Coroutines run under one job on the main
 * dispatcher, and the job is cancelled when the view model is cleared.
 */
package app.ui;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import java.util.Map;
import java.util.UUID;

public final class SharingViewModel extends BaseViewModel implements ContextHolder {
    /**
     * These three stay null until observeInviteState, observeSaveResult or getErrorEvent creates
     * them, so the matching post helpers need that call to have happened first.
     */
    public PopupLiveData<AcceptAction<ErrorCode, TripleHolder>> inviteState;
    public PopupLiveData<AlertEvent<SaveResult>> saveResult;
    public PopupLiveData<ErrorDetail> errorEvent;
    public final ApiClient repository;
    public final SessionStore dataHolder;
    public final BulkDataUtil bulkDataUtil;
    public final Navigator tracker;
    /**
     * Each private/public pair below points at the same object: status is statusLiveData and
     * result is resultLiveData, exposed as the read-only type.
     */
    public final PopupLiveData<LoadState> statusLiveData;
    public final PopupLiveData<AlertEvent<SaveResult>> resultLiveData;
    public final ObservableData<LoadState> status;
    public final ObservableData<AlertEvent<SaveResult>> result;
    public final PopupLiveData<Integer> followerCountLiveData;
    public final PopupLiveData<Integer> followerCount;
    public final ServiceScope scope;

    public SharingViewModel(ApiClient repository, SessionStore dataHolder, BulkDataUtil bulkDataUtil, Navigator tracker) {
        this.repository = repository;
        this.dataHolder = dataHolder;
        this.bulkDataUtil = bulkDataUtil;
        this.tracker = tracker;
        statusLiveData = new PopupLiveData<>();
        resultLiveData = new PopupLiveData<>();
        status = statusLiveData;
        result = resultLiveData;
        followerCountLiveData = new PopupLiveData<>();
        followerCount = followerCountLiveData;
        // One job backs every coroutine launched here, so cancelling it in onCleared stops all of
        // them together.
        scope = CoroutineHelpers.createJob(null, 1, null);
    }

    public static final SessionStore getDataHolder(SharingViewModel viewModel) {
        return viewModel.dataHolder;
    }

    public static final PopupLiveData getFollowerCountLiveData(SharingViewModel viewModel) {
        return viewModel.followerCountLiveData;
    }

    /**
     * Success becomes Success, no connection becomes NoInternet and an error becomes ServerError,
     * each wrapped in an AlertEvent on saveResult.
     */
    public static final void postSaveResult(SharingViewModel viewModel, Object payload) {
        PopupLiveData<AlertEvent<SaveResult>> saveResult = viewModel.saveResult;
        AlertEvent event;
        if (payload instanceof ValueHolder) {
            event = new AlertEvent<>(SaveResult.Success);
        } else if (payload instanceof NoConnectionOutcome) {
            event = new AlertEvent<>(SaveResult.NoInternet);
        } else {
            if (!(payload instanceof ErrorOutcome)) {
                throw new IllegalRecordException();
            }
            // The error detail goes out on errorEvent before the alert, and errorEvent exists only
            // if getErrorEvent was called.
            viewModel.errorEvent.postValue(((ErrorOutcome) payload).getValue());
            event = new AlertEvent<>(SaveResult.ServerError);
        }
        saveResult.postValue(event);
    }

    public static final void postInviteState(SharingViewModel viewModel, Object notificationPayload) {
        PopupLiveData<AcceptAction<ErrorCode, TripleHolder>> inviteState = viewModel.inviteState;
        AcceptAction state;
        if (notificationPayload instanceof ValueHolder) {
            BulkDataUtil bulkDataUtil = viewModel.bulkDataUtil;
            ValueHolder success = (ValueHolder) notificationPayload;
            // A successful invite's record is stored through bulkDataUtil before the success state
            // is posted.
            bulkDataUtil.add(bulkDataUtil.addNotificationSettingsRecord((TripleHolder) success.getValue()));
            TripleHolder record = (TripleHolder) success.getValue();
            state = new SuccessResult<>(record);
        } else if (notificationPayload instanceof NoConnectionOutcome) {
            state = new ErrorResult<>(ErrorCode.NoInternet);
        } else {
            if (!(notificationPayload instanceof ErrorOutcome)) {
                throw new IllegalRecordException();
            }
            ErrorDetail value = ((ErrorOutcome) notificationPayload).getValue();
            // Only a ServerError carries a code. InvitationExpired maps to InviteExpiredError, a
            // null code maps to ServerError, and any other detail type also falls back to
            // ServerError.
            if (value instanceof ServerError) {
                ServerCode serverCode = ((ServerError) value).getServerCode();
                ErrorCode errorCode;
                if (serverCode == null) {
                    errorCode = ErrorCode.ServerError;
                } else {
                    switch (serverCode) {
                        case InvitationNotWaiting:
                        case InvitationIdNotFound:
                        case InvitationNoLongerValid:
                        case InvitationExpired:
                            errorCode = ErrorCode.InviteExpiredError;
                            break;
                        default:
                            errorCode = ErrorCode.ServerError;
                            break;
                    }
                }
                state = new ErrorResult<>(errorCode);
            } else {
                state = new ErrorResult<>(ErrorCode.ServerError);
            }
        }
        inviteState.postValue(state);
    }

    /**
     * On every outcome the result is posted and status then moves to Complete, ending the Pending
     * set by sendInvitation.
     */
    public static final void postSendResult(SharingViewModel viewModel, Object payload) {
        PopupLiveData<AlertEvent<SaveResult>> resultLiveData = viewModel.resultLiveData;
        AlertEvent event;
        if (payload instanceof ValueHolder) {
            Navigator tracker = viewModel.tracker;
            // dataHolder must really be a SensorSyncRepository, or this cast throws. With 3
            // subscriptions, count is "3".
            String count = String.valueOf(((SensorSyncRepository) viewModel.dataHolder).getSubscriptions().size());
            // decode the event parameter key
            int seed1 = ObfuscationSeed.value();
            short base = (short) (~-3350 & seed1 | ~seed1 & ~0xd15);
            int seed2 = ObfuscationSeed.value();
            short step = (short) ((seed2 | 0xfffff9cd) & (~seed2 | ~-1587));
            // The array holds one slot per char of the source, and only the first index slots are
            // filled.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                int offset = index * step;
                // Since (a|b)&(~a|~b) equals a XOR b, each code point is shifted back by offset
                // XOR base, with offset growing by step per position.
                codes[index] = codec.encode(decoded - ((offset | base) & (~offset | ~base)));
                // Because (a&1)+(a|1) equals a+1, this simply advances index by one.
                index = (index & 1) + (index | 1);
            }
            String key = new String(codes, 0, index);
            // The tracked event carries a single parameter, the subscription count under the built
            // key.
            Map map = CollectionUtils.mapOf(new DetailEvent(key, count));
            short nameKey = (short) (ObfuscationMask.value() ^ 0x2261);
            int mask = ObfuscationMask.value();
            tracker.navigate(StringDecoder.decode("", nameKey, (short) (~30969 & mask | ~mask & 0x78f9)), map);
            event = new AlertEvent<>(SaveResult.Success);
        } else if (payload instanceof NoConnectionOutcome) {
            event = new AlertEvent<>(SaveResult.NoInternet);
        } else {
            if (!(payload instanceof ErrorOutcome)) {
                throw new IllegalRecordException();
            }
            event = new AlertEvent<>(SaveResult.ServerError);
        }
        resultLiveData.postValue(event);
        viewModel.statusLiveData.postValue(LoadState.Complete);
    }

    /**
     * Created on first request, and it does not register any callback.
     */
    public final ObservableData<ErrorDetail> getErrorEvent() {
        if (errorEvent == null) {
            errorEvent = new PopupLiveData<>();
        }
        return errorEvent;
    }

    /**
     * Only the first call registers the repository callback. A later call with a different id
     * returns the existing stream and does not observe the new id.
     */
    public final ObservableData<AlertEvent<SaveResult>> observeSaveResult(UUID id) {
        if (saveResult == null) {
            saveResult = new PopupLiveData<>();
            repository.observe(id, new ActionLambda(this));
        }
        return saveResult;
    }

    public final void sendInvitation(String displayName) {
        // Pending is posted before the coroutine starts, so observers see loading even if the send
        // finishes quickly.
        statusLiveData.postValue(LoadState.Pending);
        CoroutineHelpers.launch(this, null, null, owner -> new UserInsertCoroutine(this, displayName, null).invoke(owner, null), 3, null);
    }

    public final ObservableData<AcceptAction<ErrorCode, TripleHolder>> observeInviteState(UUID id) {
        if (inviteState == null) {
            inviteState = new PopupLiveData<>();
            // The stream starts as an ErrorResult carrying Pending, so observers see a waiting
            // state before the repository callback delivers a real outcome.
            inviteState.setValue(new ErrorResult<>(ErrorCode.Pending));
            repository.observeInvite(id, new InviteStateCallback(this));
        }
        return inviteState;
    }

    public final PopupLiveData<Integer> getFollowerCount() {
        return this.followerCount;
    }

    public final ObservableData<AlertEvent<SaveResult>> getResult() {
        return this.result;
    }

    public final ObservableData<LoadState> getStatus() {
        return this.status;
    }

    public final void refresh() {
        // Reads the same subscription list that postSendResult counts, so it also needs dataHolder
        // to be a SensorSyncRepository.
        followerCountLiveData.setValue(((SensorSyncRepository) dataHolder).getSubscriptions().size());
    }

    @Override
    public ScopeContext getCoroutineContext() {
        // The job plus the main dispatcher means launched work runs on the UI thread and is
        // cancelled with the job.
        return scope.plus(UiDispatchers.main());
    }

    @Override
    public void onCleared() {
        // After this, coroutines launched through this view model's context are cancelled.
        scope.cancel();
    }
}
