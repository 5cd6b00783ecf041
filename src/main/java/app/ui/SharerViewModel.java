package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import java.util.UUID;


/**
 * The sharer settings screens' view model: loads a sharer's settings from the sharers repository and saves
 * the alert settings, the graph height, the name and the picture through it.
 */
public final class SharerViewModel extends BaseViewModel implements ContextHolder {
    public final SessionStore repository;
    public final BulkDataUtil bulkDataUtil;
    public final Navigator navigator;
    public final MutableLiveData<TripleHolder> settingsData = new MutableLiveData<>();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    public final MutableLiveData<AlertEvent<SaveResult>> saveEvent = new MutableLiveData<>();
    public final ServiceScope scope = CoroutineHelpers.createJob(null, 1, null);
    /** Where a save's coroutine ends; its result was already posted by the block. */
    public final Continuation2<Object> completion = new Continuation2<Object>() {
        @Override
        public Object getContext() {
            return null;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    public SharerViewModel(SessionStore repository, BulkDataUtil bulkDataUtil, Navigator navigator) {
        this.repository = repository;
        this.bulkDataUtil = bulkDataUtil;
        this.navigator = navigator;
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return scope.plus(UiDispatchers.main());
    }

    @Override
    public void onCleared() {
        scope.cancel();
    }

    public static SessionStore getSessionStore(SharerViewModel viewModel) {
        return viewModel.repository;
    }

    public static SessionStore getRepository(SharerViewModel viewModel) {
        return viewModel.repository;
    }

    /** Turns a save's outcome into the event the screen shows and ends the progress. */
    public static void postValue(SharerViewModel viewModel, Object outcome) {
        SaveResult result;
        if (outcome instanceof ValueHolder) {
            result = SaveResult.Success;
        } else if (outcome instanceof NoConnectionOutcome) {
            result = SaveResult.NoInternet;
        } else {
            result = SaveResult.ServerError;
        }
        viewModel.saveEvent.postValue(new AlertEvent<>(result));
        viewModel.loadState.postValue(LoadState.Idle);
    }

    public static void setStatus(SharerViewModel viewModel, Object outcome) {
        postValue(viewModel, outcome);
    }

    public void load(UUID sharerId) {
        settingsData.setValue(((SensorSyncRepository) repository).getSensor(sharerId));
    }

    public LiveData<TripleHolder> getSettingsData() {
        return settingsData;
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }

    public LiveData<AlertEvent<SaveResult>> getSaveEvent() {
        return saveEvent;
    }

    /** Saves one alert's settings (the type says which) to the server and the database. */
    public void save(TripleHolder settings, NotificationType type) {
        loadState.setValue(LoadState.Pending);
        CoroutineHelpers.launch(this, null, null,
                owner -> new SaveSharerDescriptionContinuation(this, settings, type, null).invoke(owner, completion), 3, null);
    }

    public void updateHeight(TripleHolder settings, NotificationType type) {
        save(settings, type);
    }

    /** Saves the sharer's name and picture. */
    public void saveImageAndName(TripleHolder profile) {
        loadState.setValue(LoadState.Pending);
        CoroutineHelpers.launch(this, null, null,
                owner -> new SaveImageAndNameContinuation(this, profile, null).invoke(owner, completion), 3, null);
    }
}
